/*
 * Binds one vehicle row of a playback overview list: vehicle number, location and an image chosen
 * from vehicle type and status. Rows whose status is NODATA hide their location and play views,
 * and all other rows show them.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView

import com.taltator.flitrack.vts.databinding.LayPlaybackOverviewBinding
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.models.DashboardDetailItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class PlaybackOverViewAdapter(private val mContext: Context):BaseRecyclerAdapter<DashboardDetailItem, LayPlaybackOverviewBinding>(LayPlaybackOverviewBinding::inflate) {

    private val imgHelper = ImageHelper(mContext)

    init {
        // Two selectors are passed, the vehicle number first and the location second.
        setFilterConsumer({it.vehicleNumber} , { it.location })
    }

    override fun populateItem(itemView: LayPlaybackOverviewBinding, item: DashboardDetailItem, position: Int) {
        itemView.txtVNo.text = item.vehicleNumber
        itemView.txtLocation.text = item.location
        imgHelper.getNewReportImage(itemView.imgVehicle, item.vehicleType, item.vehicleStatus)

        // Both branches set all three views, because a recycled row may still carry an earlier
        // item's visibility. The match ignores case, so "nodata" hides them too.
        if(item.vehicleStatus.equals("NODATA",true)){
            itemView.txtLocation.visibility = GONE
            itemView.imgLocation.visibility = GONE
            itemView.imgPlay.visibility = GONE
        }else{
            itemView.txtLocation.visibility = VISIBLE
            itemView.imgLocation.visibility = VISIBLE
            itemView.imgPlay.visibility = VISIBLE
        }

    }

    override fun getSpannableViews(itemView: LayPlaybackOverviewBinding): ArrayList<TextView> {
        return arrayListOf(itemView.txtLocation,itemView.txtVNo)
    }

}
