/*
 * Binds the patrolman report table. Each bind first sets column 17 to a "--" placeholder with the
 * icon hidden. Only rows that have both a start and an end time get the playback icon and a tap
 * handler that passes the position and item to onPlaybackClick.
 */
package com.taltator.flitrack.vts.masteradapter

import android.view.View
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.models.PatrolManReportItem

class PatrolManSummaryAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<PatrolManReportItem>(fixTableLayout, titles, bottomText, cornerText) {

    init {

        setOnBindCellView { itemPosition, textViews, imageViews ->
            val obj = getItemAtPosition(itemPosition)
            val txtGoogleMap = textViews[17]
            val icGoogleMap = imageViews[17]

            // Set on every bind, so rows that fail displayPlayback always show the placeholder
            // rather than keeping whatever the cell held before.
            txtGoogleMap.text="--"
            icGoogleMap.visibility = View.GONE
            txtGoogleMap.visibility = View.VISIBLE

            if(displayPlayback(obj)){
                setImage(R.drawable.ic_playback_black,icGoogleMap,txtGoogleMap)
                // The click listener is attached only for rows that qualify.
                icGoogleMap.setOnClickListener {
                    onPlaybackClick?.invoke(itemPosition,obj)
                }
            }
        }
    }


    /**
     * Both times must be positive. A row with startTimeMillis 0 keeps the "--" placeholder even if
     * endTimeMillis is set.
     */
    private fun displayPlayback(item: PatrolManReportItem) =
        item.startTimeMillis > 0 && item.endTimeMillis > 0


    /**
     * Renames the property's JVM getter and setter so they do not collide with the explicit
     * setOnPlaybackClick method.
     */
    @get:JvmName("onPlaybackClickProperty") @set:JvmName("onPlaybackClickProperty")


    var onPlaybackClick: ((index:Int,item:PatrolManReportItem) -> Unit)? = null




    // Accessors in the form the callers use them.
    fun setOnPlaybackClick(value: ((index:Int,item:PatrolManReportItem) -> Unit)?) {
        onPlaybackClick = value
    }

}
