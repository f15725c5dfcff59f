/*
 * Binds the temperature detail summary table, setting an icon for AC status in column 2 and for
 * ignition status in column 3 of each row. Each icon comes from ImageHelper, based on the port
 * name and that row's status value.
 */
package com.taltator.flitrack.vts.masteradapter

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.models.TemperatureDetailSummaryItem

class MasterTemperatureDetailSummaryAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<TemperatureDetailSummaryItem>(fixTableLayout, titles, bottomText, cornerText) {

    /**
     * Built once from the table's context and reused for every cell bind.
     */
    private val imgHelper = ImageHelper(fixTableLayout.context)

    init {
        setOnBindCellView { itemPosition, textViews, imageViews ->

            val obj = getItemAtPosition(itemPosition)
            val txtAcStatus = textViews[2]
            val txtIgnitionStatus = textViews[3]

            val icAcStatus = imageViews[2]
            val icIgnitionStatus = imageViews[3]

            // Passes the port name "ac" with the row's acStatus, and puts the returned image into
            // the column 2 views.
            setImage(
                imgHelper.getDashboardDetailPortImage("ac", obj.acStatus),
                icAcStatus,
                txtAcStatus
            )

            // Same lookup as above, using the "ignition" port and ignitionStatus for column 3.
            setImage(
                imgHelper.getDashboardDetailPortImage("ignition", obj.ignitionStatus),
                icIgnitionStatus,
                txtIgnitionStatus
            )
        }
    }
}
