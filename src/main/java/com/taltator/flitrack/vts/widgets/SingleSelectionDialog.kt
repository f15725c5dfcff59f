/*
 * Non-cancelable dialog that shows a SingleSelectionAdapter list under a toolbar with a back
 * arrow, plus an optional search box that filters rows by name. Callers supply items and the
 * current id through addData, and can set a title, search visibility and onItemClick. Tapping a
 * row copies the adapter's choice into selectedId, calls onItemClick with the id and name, and
 * dismisses the dialog. The back arrow and the back key reapply the stored selectedId to the
 * adapter before closing. name() and id() answer from an id-to-name table built from the added
 * items.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.DialogSingleSelectionBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.DefaultItem
import java.util.Hashtable

class SingleSelectionDialog(context: Context,theme:Int) : AppCompatDialog(context,theme) {
    val view=DialogSingleSelectionBinding.inflate(LayoutInflater.from(context))
    lateinit var adapter:SingleSelectionAdapter
        private set
    /**
     * Filled by addData and never cleared, so entries build up across calls, and a repeated id
     * keeps the last name given.
     */
    private val htData=Hashtable<Int,String>()

    /**
     * The renamed JVM accessors keep the property's generated setter from clashing with the
     * explicit setOnItemClick function below, which has the same signature.
     */
    @get:JvmName("onItemClickProperty") @set:JvmName("onItemClickProperty")

    var onItemClick: ((Int, String) -> Unit)? = null
    private var selectedId:Int=0
    init {
        setCancelable(false)
        setContentView(view.root)

        view.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        view.toolbar.toolbar.setNavigationOnClickListener {
            adapter.setSaveData(selectedId)
            dismiss()
        }

        // The back-arrow listener can refer to the lateinit adapter before this line because it
        // only runs after construction.
        adapter= SingleSelectionAdapter()
        view.rvData.adapter=adapter
        view.rvData.layoutManager=LinearLayoutManager(context)
        view.searchView.setOnQueryTextListener(MySearchChangeListener())
        adapter.setFilterConsumer(object :BaseRecyclerAdapter.FilterConsumer<DefaultItem>{
            override fun apply(item: DefaultItem): String {
                return item.name
            }
        })
        adapter.setOnItemClickListener(object : SingleSelectionAdapter.OnItemClickListener {
            override fun onItemClick(selectedValue: Int) {
                applyClickIntegration()
            }
        })
    }
    /**
     * The adapter's selection becomes the dialog's confirmed selection, and the callback runs
     * before dismiss, while the dialog is still showing.
     */
    private fun applyClickIntegration(){
        selectedId = adapter.selectedId
        adapter.setSaveData(selectedId)
        onItemClick?.invoke(selectedId,adapter.selectedName)
        dismiss()
    }

    fun setTitle(title:String){
        view.toolbar.toolbar.setTitle(title)
    }
    fun addData(items: ArrayList<DefaultItem>, checkId:Int){
        selectedId=checkId
        adapter.addData(items, selectedId)

        // Scrolls to the first item with the checked id; if none matches, the list stays where it
        // is.
        for(i in 0 until items.size){
            if(items[i].id == selectedId){
                view.rvData.scrollToPosition(i)
                break
            }
        }

        for (item in items) {
            htData[item.id] = item.name
        }
    }

    fun showSearch(isSearchEnable:Boolean){
        view.searchView.visibility=if (isSearchEnable) View.VISIBLE else View.GONE
    }


    override fun dismiss() {
        // Emptying the query and hiding the keyboard means the dialog opens with a blank search
        // box the next time it is shown.
        view.searchView.setQuery("",false)
        view.searchView.clearFocus()
        Utilty.hideKeyboard(context, view.rvData)

        super.dismiss()
    }

    override fun onBackPressed() {
        // Because the dialog is not cancelable, the superclass does not close it here; the
        // explicit dismiss below does.
        super.onBackPressed()
        adapter.setSaveData(selectedId)
        dismiss()
    }
    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            adapter.filter.filter(query)
            view.searchView.clearFocus()
            return true
        }
        override fun onQueryTextChange(newText: String): Boolean {
            // Filter errors are printed and swallowed, and returning true marks every query change
            // as handled.
            try {
                adapter.filter.filter(newText)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
    }

    fun name():String{
        // Example: with the table {3: "Car"}, selectedId 3 gives "Car" and selectedId 7 gives "",
        // so callers get an empty string when the id is not among the added items.
        return if(htData.size > 0 && htData.containsKey(selectedId)) htData[selectedId].toString() else ""
    }

    fun id():String{
        return if(htData.size > 0 && htData.containsKey(selectedId)) selectedId.toString() else ""
    }

    fun setSelection(checkId: Int) {
        // Changes the selection without calling onItemClick and without closing the dialog.
        selectedId=checkId
        adapter.setSaveData(selectedId)
    }

    fun searchHide(){
        view.searchView.visibility=View.GONE
    }






    // Accessors in the form the callers use them.
    fun setOnItemClick(value: ((Int, String) -> Unit)?) {
        onItemClick = value
    }

}
