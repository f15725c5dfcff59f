/*
 * Shows a non-cancelable dialog that lists the stoppage string array under a toolbar titled with
 * ">=". A row pick reports its position index, not the string, to OnStoppageCheckIntegration and
 * then dismisses. The back key reports whatever iCheckValue holds, which starts as the value
 * passed to the constructor and changes through setCheckValue or a pick. The toolbar's navigation
 * button dismisses without reporting anything.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.StoppageAdapter
import com.taltator.flitrack.vts.databinding.DialogPlaybackStoppageBinding

class DialogPlaybackStoppage(context: Context, theme: Int, defaultCheckValue: Int) :
    AppCompatDialog(context, theme), StoppageAdapter.OnStoppageSelectedListener {

    private val rootView: DialogPlaybackStoppageBinding = DialogPlaybackStoppageBinding.inflate(
        LayoutInflater.from(context)
    )
    /**
     * This is assigned in init, so setCheckValue can be called right after the dialog is
     * constructed.
     */
    private lateinit var stoppageAdapter: StoppageAdapter
    private var stoppageIntegration: OnStoppageCheckIntegration? = null
    /**
     * Back reports this value even if the user never picks a row, so the caller gets its own
     * default back.
     */
    private var iCheckValue: Int = defaultCheckValue

    init {
        setContentView(rootView.root)

        setCancelable(false)
        rootView.toolbar.toolbar.title = context.getString(R.string.stoppage) + " >="
        rootView.rvStoppage.layoutManager = LinearLayoutManager(context)
        stoppageAdapter = StoppageAdapter(
            context,
            context.resources.getStringArray(R.array.stoppage),
            this
        )
        rootView.rvStoppage.adapter = stoppageAdapter
        // Closes the dialog without calling the listener, so the caller keeps its previous value.
        rootView.toolbar.toolbar.setNavigationOnClickListener {
            this@DialogPlaybackStoppage.dismiss()
        }
    }


    interface OnStoppageCheckIntegration {
        fun onStoppageSelect(checkValue: Int)
    }

    fun setCheckValue(checkValueIndex: Int) {
        iCheckValue = checkValueIndex
        stoppageAdapter.setSelectionPosition(checkValueIndex)
        // Redraws every row so the check mark moves to the new index.
        stoppageAdapter.notifyDataSetChanged()
    }

    fun setStoppageIntegration(stoppageIntegration: OnStoppageCheckIntegration) {
        this.stoppageIntegration = stoppageIntegration
    }

    override fun onStoppageSelected(position: Int) {
        iCheckValue = position
        if (stoppageIntegration != null) {
            if (stoppageIntegration != null) {
                stoppageIntegration!!.onStoppageSelect(position)
            }
        }
        this@DialogPlaybackStoppage.dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (stoppageIntegration != null) {
            if (stoppageIntegration != null) {
                // Reports the stored index, which is the last pick or the last value given to
                // setCheckValue.
                stoppageIntegration!!.onStoppageSelect(iCheckValue)
            }
        }
        this@DialogPlaybackStoppage.dismiss()
    }
}
