/*
 * Binds the geofence trip summary table so that every row shows a playback icon in column 14.
 * Tapping the icon passes the row position and item to onPlaybackClick. The callback is read at
 * tap time, so it can be set at any point after construction.
 */
package com.taltator.flitrack.vts.masteradapter

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.models.GeofenceTripSummaryModel

class GeofenceTripSummaryAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<GeofenceTripSummaryModel>(fixTableLayout, titles, bottomText, cornerText) {

    init {
        setOnBindCellView { itemPosition, textViews, imageViews ->

            val obj = getItemAtPosition(itemPosition)
            // Index 14 is fixed, so the table needs at least 15 cell views per row.
            val txtPlayback = textViews[14]
            val icPlayback = imageViews[14]

            setImage(
                R.drawable.ic_playback_black,
                icPlayback,
                txtPlayback
            )



            // If onPlaybackClick is null, the tap does nothing.
            icPlayback.setOnClickListener {
                onPlaybackClick?.invoke(itemPosition, obj)
            }

        }
    }





    /**
     * Gives the property's JVM accessors another name so they do not clash with the explicit
     * setOnPlaybackClick below.
     */
    @get:JvmName("onPlaybackClickProperty") @set:JvmName("onPlaybackClickProperty")





    var onPlaybackClick: ((index: Int, item: GeofenceTripSummaryModel) -> Unit)? = null



    // Accessors in the form the callers use them.
    fun setOnPlaybackClick(value: ((index: Int, item: GeofenceTripSummaryModel) -> Unit)?) {
        onPlaybackClick = value
    }

}
