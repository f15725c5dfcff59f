/*
 * Shows a non-cancelable dialog that lists the values of the speed string array, with two tabs
 * that choose whether the filter means ">=" or "<=". When a row is picked, the adapter calls
 * onSpeedSelected, which stores the index, sends the direction flag and the string at that index
 * to the registered OnSpeedClickIntegration, and then dismisses. The close icon and the back key
 * report the current choice the same way, but only when a listener exists and an index has been
 * set. iCheckValue and isSpeedGreater are the state that all three exit paths read.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.SpeedAdapter
import com.taltator.flitrack.vts.databinding.DialogPlaybackSpeedBinding

class DialogPlaybackSpeed(
    context: Context,
    theme: Int,
    speedUnit: String
) : AppCompatDialog(context, theme),
    SpeedAdapter.OnSpeedSelectedListener {

    val rootView: DialogPlaybackSpeedBinding = DialogPlaybackSpeedBinding.inflate(
        LayoutInflater.from(context)
    )
    private var clickIntegration: OnSpeedClickIntegration? = null
    private var speedAdapter: SpeedAdapter? = null
    /**
     * -1 means nothing has been chosen yet, so close and back skip the callback until
     * setSelectionPosition or a row pick sets a real index.
     */
    private var iCheckValue = -1
    /**
     * Starts as true to match the first tab, ">=", which is the one selected by default.
     */
    private var isSpeedGreater = true

    init {
        setContentView(rootView.root)

        // Taps outside the dialog do not dismiss it, so it closes only through the close icon, the
        // back override or a row pick.
        setCancelable(false)
        rootView.rvSpeed.layoutManager = LinearLayoutManager(context)
        speedAdapter = SpeedAdapter(
            context,
            context.resources.getStringArray(R.array.speed),
            speedUnit,
            this
        )
        rootView.rvSpeed.adapter = speedAdapter
        rootView.ivClose.setOnClickListener {
            if (clickIntegration != null && iCheckValue >= 0) {
                if (clickIntegration != null)
                    clickIntegration!!.onSpeedSelected(
                        isSpeedGreater,
                        getContext().resources.getStringArray(R.array.speed)[iCheckValue]
                    )
            }
            this@DialogPlaybackSpeed.dismiss()
        }

        rootView.tabLayoutSpeed.addTab(
            rootView.tabLayoutSpeed.newTab().setText(context.getString(R.string.speed) + " >=")
        )
        rootView.tabLayoutSpeed.addTab(
            rootView.tabLayoutSpeed.newTab().setText(context.getString(R.string.speed) + " <=")
        )
        rootView.tabLayoutSpeed.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 0 is ">=" and tab 1 is "<=", in the order they were added above.
                when (rootView.tabLayoutSpeed.selectedTabPosition) {
                    0 -> isSpeedGreater = true
                    1 -> isSpeedGreater = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }


    /**
     * Passes the index to the adapter so the row shows as checked, and lets close and back report
     * it.
     */
    fun setSelectionPosition(selectionPosition: Int) {
        iCheckValue = selectionPosition
        speedAdapter?.setSelectionPosition(selectionPosition)
    }

    fun selectTab(speedType: Int) {
        // A speedType of 0 maps to the "<=" tab, which is index 1, and sets isSpeedGreater to
        // false; any other value maps to ">=". The flag is set directly because selecting a tab
        // that is already selected only fires onTabReselected, which does nothing.
        isSpeedGreater = speedType != 0
        rootView.tabLayoutSpeed.getTabAt(if (speedType == 0) 1 else 0)?.select()
    }

    override fun onBackPressed() {
        if (clickIntegration != null && iCheckValue >= 0) {
            if (clickIntegration != null)

                clickIntegration!!.onSpeedSelected(
                    isSpeedGreater,
                    context.resources.getStringArray(R.array.speed)[iCheckValue]
                )
        }
        this@DialogPlaybackSpeed.dismiss()
    }

    interface OnSpeedClickIntegration {
        fun onSpeedSelected(isSpeedGreater: Boolean, checkValue: String)
    }

    /**
     * Until this is called, a row pick only records its index and leaves the dialog open.
     */
    internal fun setCheckIntegration(checkIntegration: OnSpeedClickIntegration) {
        this.clickIntegration = checkIntegration
    }

    /**
     * The position indexes the same speed array the adapter was built from, so the string passed
     * on matches the row the user tapped.
     */
    override fun onSpeedSelected(position: Int) {
        iCheckValue = position
        if (clickIntegration != null) {
            if (clickIntegration != null) {
                clickIntegration!!.onSpeedSelected(
                    isSpeedGreater,
                    context.resources.getStringArray(R.array.speed)[iCheckValue]
                )
            }
            this@DialogPlaybackSpeed.dismiss()
        }
    }
}
