/*
 * Shows a list of idle choices from the stoppage string array and reports the chosen index to an
 * OnIdleCheckIntegration callback. The adapter calls back into onStoppageSelected, which stores
 * the index, notifies the callback and dismisses. Pressing back re-sends the last stored index
 * instead, while the toolbar's navigation button only dismisses.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.StoppageAdapter
import com.taltator.flitrack.vts.databinding.DialogPlaybackStoppageBinding

class DialogPlaybackIdle(context: Context, theme: Int, defaultCheckValue: Int) : AppCompatDialog(context, theme),
    StoppageAdapter.OnStoppageSelectedListener {
    private val rootView: DialogPlaybackStoppageBinding
    private lateinit var stoppageAdapter: StoppageAdapter
    private var stoppageIntegration: OnIdleCheckIntegration? = null
    /**
     * Index of the current choice: it starts at the constructor's default and is the value sent
     * again on back press.
     */
    private var iCheckValue: Int = defaultCheckValue
    /**
     * Call only after construction, since it uses the adapter built in the init block. It moves
     * the highlighted row without notifying the callback.
     */
    fun setCheckValue(checkValueIndex: Int) {
        iCheckValue = checkValueIndex
        stoppageAdapter.setSelectionPosition(checkValueIndex)
        stoppageAdapter.notifyDataSetChanged()
    }

    fun setIdleIntegration(stoppageIntegration: OnIdleCheckIntegration) {
        this.stoppageIntegration = stoppageIntegration
    }

    override fun onStoppageSelected(position: Int) {
        iCheckValue = position
        stoppageIntegration?.let {
            stoppageIntegration!!.onIdleSelect(position)
        }
        dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        stoppageIntegration?.let {
            stoppageIntegration!!.onIdleSelect(iCheckValue)
        }
        dismiss()
    }

    interface OnIdleCheckIntegration {
        fun onIdleSelect(checkValue: Int)
    }

    init {
        rootView = DialogPlaybackStoppageBinding.inflate(LayoutInflater.from(context))
        setContentView(rootView.root)
        // Outside taps cannot close the dialog, so it closes only through a row choice, back or
        // the toolbar button.
        setCancelable(false)
        rootView.toolbar.toolbar.title = context.getString(R.string.idle) + " >="
        rootView.rvStoppage.layoutManager = LinearLayoutManager(context)
        val stoppageList: Array<String> = context.getResources().getStringArray(R.array.stoppage)
        stoppageAdapter = StoppageAdapter(context, stoppageList, this)
        rootView.rvStoppage.adapter = stoppageAdapter
        rootView.toolbar.toolbar.setNavigationOnClickListener(View.OnClickListener { view: View? -> dismiss() })
    }
}
