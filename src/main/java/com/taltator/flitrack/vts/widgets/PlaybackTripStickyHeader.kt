/*
 * Reserves space above section rows of a RecyclerView and paints an inflated header layout over
 * the list, showing a section title and up to four summary values. The header view is inflated,
 * looked up and measured once, on the first draw, then reused for every header. For each visible
 * child, onDrawOver rewrites the header's texts from SectionCallback and then draws it above that
 * child. getItemOffsets and onDrawOver both ask SectionCallback.isSection with the same adapter
 * positions, so the gap and the painted header land on the same rows.
 */
package com.taltator.flitrack.vts.widgets

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.R

class PlaybackTripStickyHeader(
    private val mLayoutId: Int,
    private val mHeaderOffSet: Int,
    private val mIsSticky: Boolean,
    private val mSectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

    private var mHeaderView: View? = null
    private var mHeaderDate: AppCompatTextView?=null
    private var mHeaderTotalTrips: AppCompatTextView? = null
    private var mHeaderTotalDistance: AppCompatTextView? = null
    private var mHeaderTotalDuration: AppCompatTextView? = null
    private var mHeaderTotalAlerts: AppCompatTextView? = null
    /**
     * Every method receives adapter positions as RecyclerView reports them, which can be
     * RecyclerView.NO_POSITION (-1) for a child that is being removed.
     */
    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): String?
         fun getHeaderValue(position: Int): ArrayList<String>
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        if (mSectionCallback.isSection(itemPosition)) {
            // Only section rows get the extra top gap; other rows keep whatever the superclass
            // set.
            outRect.top = mHeaderOffSet
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // The header is never attached to the view hierarchy, so it is inflated and sized by hand
        // here and then kept in the fields for every later frame.
        if (mHeaderView == null) {
            mHeaderView = LayoutInflater.from(parent.context)
                .inflate(mLayoutId, parent as ViewGroup, false)
            mHeaderDate=mHeaderView?.findViewById(R.id.tvDate)
            mHeaderTotalTrips=mHeaderView?.findViewById(R.id.tvSingleDateTotalTrip)
            mHeaderTotalDistance=mHeaderView?.findViewById(R.id.tvSingleDateTotalDistance)
            mHeaderTotalDuration=mHeaderView?.findViewById(R.id.tvSingleDateTotalDuration)
            mHeaderTotalAlerts=mHeaderView?.findViewById(R.id.tvSingleDateTotalAlerts)

            // Without this measure and layout pass the detached view has zero size, and drawHeader
            // would position and draw nothing useful.
            fixLayoutSize(mHeaderView,parent as ViewGroup)
        }
        // Starting from an empty string means the first child draws a header whenever its title
        // differs from "", including a null title.
        var previousHeader: String? = ""
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val title = mSectionCallback.getSectionHeader(position)
            // The single shared header view is refilled for each child before it is drawn, so each
            // drawn header shows the values of the child it sits above.
            mHeaderDate?.text=title
            var counter =0
            val headerValues=mSectionCallback.getHeaderValue(position)
             // Values map by index: 0 to trips, 1 to distance, 2 to duration, 3 to alerts. Extra
             // entries are ignored, and with fewer entries the remaining fields keep the text set
             // for an earlier child.
             for(headerValue in headerValues){
                 when(counter){
                     0->{
                         mHeaderTotalTrips?.text =headerValue
                     }
                     1->{
                         mHeaderTotalDistance?.text =headerValue
                     }
                     2->{
                         mHeaderTotalDuration?.text=headerValue
                     }
                     3->{
                         mHeaderTotalAlerts?.text=headerValue

                     }
                 }
                 counter++
             }

            // A header is drawn at the first child of each new title and again at every section
            // row, even when the title repeats.
            if (previousHeader != title || mSectionCallback.isSection(
                    position
                )
            ) {
                drawHeader(c, child, mHeaderView)
                previousHeader = title
            }

        }


    }

    private fun drawHeader(c: Canvas, child: View, headerView: View?) {
        // Saving and restoring the canvas keeps this translation from shifting anything drawn
        // after the header.
        c.save()
        if (mIsSticky) {
            // Example with child.top = 30 and a header height of 80: the sticky branch gives
            // max(0, -50) = 0, pinning the header to the list top, while the non-sticky branch
            // gives -50, leaving the header partly off-screen.
            c.translate(0f, Math.max(0, child.top - headerView!!.height).toFloat())
        } else {
            c.translate(0f, child.top.toFloat() - headerView!!.height)
        }
        headerView.draw(c)
        c.restore()
    }

    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        // Width is forced to the RecyclerView width, and height is left unconstrained so the
        // header takes its natural height.
        val widthSpec: Int =
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec: Int =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view!!.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        // Laying out at (0, 0) lets drawHeader position the header purely through canvas
        // translation.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
