/*
 * Binds announcements in a recycler list. Each row shows the date and time, the description parsed
 * as HTML, a megaphone tinted by priority and an optional remote image. The description is the
 * only field given to the base adapter's filter consumer.
 */
package com.taltator.flitrack.vts.adapters

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayAnnouncementBinding
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.reports.announcement.AnnouncementItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class AnnouncementAdapter() : BaseRecyclerAdapter<AnnouncementItem, LayAnnouncementBinding>(LayAnnouncementBinding::inflate),
    Filterable {

    lateinit var mSessionHelper : SessionHelper
    init {
        setFilterConsumer({ it.desc })
    }

    override fun populateItem(binding: LayAnnouncementBinding, item: AnnouncementItem, position: Int) {

        // Built again on every bind from the base class context; its baseUrl is put in front of
        // the image path below.
        mSessionHelper = SessionHelper(context)
        binding.tvAnnouncementDate.text = item.date + " " + item.time
        binding.tvAnnouncementDetail.text = item.desc

        // Replaces the plain text set just above; from API 24 on, the compact HTML mode is used.
        binding.tvAnnouncementDetail.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(item.desc, Html.FROM_HTML_MODE_COMPACT)
        else
            Html.fromHtml(item.desc)

        // Only priorities 1, 2 and 3 set a tint; any other value leaves the icon's current color
        // filter as it is.
        when (item.priority) {
            1 -> binding.ivMegaphone.setColorFilter(ContextCompat.getColor(context, R.color.announcement_priority_high))
            2 -> binding.ivMegaphone.setColorFilter(ContextCompat.getColor(context, R.color.announcement_priority_medium))
            3 -> binding.ivMegaphone.setColorFilter(ContextCompat.getColor(context, R.color.announcement_priority_low))
        }

        // An empty path hides the image; otherwise Glide loads baseUrl plus the path and shows
        // ic_error_image if loading fails.
        if(item.imageUrl == ""){
            binding.ivAnnouncementDetail.visibility = View.GONE
        }else{
            binding.ivAnnouncementDetail.visibility = View.VISIBLE
            Glide.with(context).load(mSessionHelper.baseUrl + item.imageUrl).error(R.drawable.ic_error_image).into(binding.ivAnnouncementDetail)
        }

    }

    override fun getSpannableViews(itemView: LayAnnouncementBinding): ArrayList<TextView> {
        return arrayListOf(itemView.tvAnnouncementDetail)
    }
}
