/*
 * Shows a searchable, checkable list inside a non-cancelable dialog and reports the chosen ids and
 * a display label to a registered DialogSelectionIntegration. Callers load items with addData,
 * which also records the current id string. The adapter goes back to that string when the user
 * presses back or taps the navigation icon. The string is replaced only when Apply is pressed or
 * setSelection is called. Typing in the search box filters the adapter by each item's spinner
 * text, and every dismissal clears the query, its focus and the keyboard.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.MultiSelectionAdapter
import com.taltator.flitrack.vts.databinding.LayDialogMultiSelectionBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.interfaces.DialogSelectionIntegration
import com.taltator.flitrack.vts.models.SpinnerItem
import java.util.ArrayList

class MultiSelectionDialog(
    context: Context, theme: Int, isCheckIds: Boolean = false
) : AppCompatDialog(context, theme) {

    private val binding = LayDialogMultiSelectionBinding.inflate(LayoutInflater.from(context))
    var adapter: MultiSelectionAdapter? = null
        private set
    /**
     * Last committed selection, held as the adapter's id string; it is the value restored on
     * cancel and stays empty until addData, setSelection or Apply sets it.
     */
    private var checkId: String? = ""
    private var mContext: Context = context
    private var integration: DialogSelectionIntegration? = null


    init {
        this.setCancelable(false)
        this.setContentView(binding.root)
        mContext = context
        // Navigation acts as cancel: the adapter is told to drop unsaved checks and go back to
        // checkId before the dialog closes.
        binding.toolbar.toolbar.setNavigationOnClickListener {
            if (checkId != null && adapter != null) {
                adapter!!.setCancelData(checkId!!)
            }
            dismiss()
        }
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_apply)
        // Apply copies the checked ids into checkId and saves them in the adapter before
        // notifying, so a later cancel reverts to this new selection; returning false leaves the
        // menu event unconsumed.
        binding.toolbar.toolbar.setOnMenuItemClickListener { it ->
            if (it.itemId == R.id.menu_apply && this.isShowing) {
                // Get Selected Ids From Adapter
                checkId = adapter?.getCheckItemId(isCheckIds)
                //Saving In Adapter
                if (adapter != null) {
                    adapter!!.setSaveData(checkId)
                }
                //Send Integrations With Ids and Names
                if (integration != null) {
                    integration!!.onApplyClick(checkId!!, getName())
                }
                dismiss()
            }
            false
        }
        adapter = MultiSelectionAdapter(context)
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = LinearLayoutManager(context)


        binding.searchDataDialog.setOnQueryTextListener(MySearchChangeListener())
            // Search matches each item against its spinner text.
            adapter?.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<SpinnerItem> {
                override fun apply(item: SpinnerItem): String {
                    return item.getSpinnerText()
                }
            })
    }


    /**
     * Builds the label from the adapter's checked lists: a checked "0" id gives "All"; more than
     * two checked ids give the first name plus a count of the rest, e.g. names A, B, C give "A
     * +2"; otherwise the names are comma joined, e.g. "A,B", and nothing checked gives an empty
     * string.
     */
    fun getName(): String {
        val name: String
        name = if (adapter!!.checkItemIdList.contains("0")) {
            "All"
        } else if (adapter!!.checkItemIdList.size > 2) {
            (adapter!!.checkItemList.get(0) + "  +" + (adapter!!.checkItemList.size - 1).toString())
        } else {
            val nameBuilder = StringBuilder()
            for (nam in adapter!!.checkItemList) {
                if (nameBuilder.length > 0) {
                    nameBuilder.append("," + nam)
                } else {
                    nameBuilder.append(nam)
                }
            }
            nameBuilder.toString()
        }
        return name;
    }

    fun setTitle(title: String) {
        binding.toolbar.toolbar.title = title
    }

    fun addData(items: ArrayList<SpinnerItem>, checkId: String) {
        this.checkId = checkId
        if (adapter != null) {
            adapter!!.addData(items, checkId)
        }
    }

    override fun dismiss() {
        // Clears the query without submitting it, so the dialog reopens with no leftover search
        // text.
        binding.searchDataDialog.setQuery("", false)
        binding.searchDataDialog.clearFocus()
        Utilty.hideKeyboard(mContext, binding.rvData)
        super.dismiss()
    }

    /**
     * Back behaves like the navigation icon: unsaved checks are dropped in favour of checkId.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (checkId != null && adapter != null) {
            adapter!!.setCancelData(checkId!!)
        }
        dismiss()
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            adapter?.filter?.filter(query)
            binding.searchDataDialog.clearFocus();
            return true;
        }

        override fun onQueryTextChange(newText: String): Boolean {
            try {
                adapter?.filter?.filter(newText)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return true;
        }

    }

    /**
     * Same label rule for any given list, but without the "All" case: ["A","B","C"] gives "A  +2"
     * and ["A","B"] gives "A,B".
     */
    fun getName(list: List<String>): String {
        val name: String
        name = if (list.size > 2) {
            (list.get(0) + "  +" + (list.size - 1).toString())
        } else {
            val nameBuilder = StringBuilder()
            for (nam in list) {
                if (nameBuilder.length > 0) {
                    nameBuilder.append("," + nam)
                } else {
                    nameBuilder.append(nam)
                }
            }
            nameBuilder.toString()
        }
        return name
    }

    fun setClickIntegration(integration: DialogSelectionIntegration) {
        this.integration = integration
    }

    fun hideSearchView() {
        binding.searchDataDialog.visibility = View.GONE
    }

    /**
     * Sets both the committed id string and the adapter's saved state without notifying the
     * integration.
     */
    fun setSelection(checkId: String) {
        this.checkId = checkId
        if (adapter != null) {
            adapter!!.setSaveData(checkId)
        }
    }

    /**
     * Joins the checked ids with commas and leaves out "0": ["0","5","7"] gives "5,7", and a
     * missing adapter gives an empty string.
     */
    fun getAllIdsExceptZero(): String {
        val uniqueIds = StringBuilder()
        adapter?.checkItemIdList?.let { ids ->
            for (id in ids) {
                if (id != "0") {
                    if (uniqueIds.isNotEmpty()) {
                        uniqueIds.append("," + id.toString())
                    } else {
                        uniqueIds.append(id.toString())
                    }
                }
            }
        }
        return uniqueIds.toString()
    }





    // Accessors in the form the callers use them.
    val name: String
        /**
         * Renamed on the JVM because the getter for name would otherwise have the same signature
         * as getName().
         */
        @JvmName("nameProperty") get() = getName()

}
