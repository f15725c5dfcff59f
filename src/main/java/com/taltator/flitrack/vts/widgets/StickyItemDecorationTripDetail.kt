/*
 * Draws section headers for a RecyclerView from one inflated header layout that is reused for
 * every section. getItemOffsets reserves the gap above each section row, and onDrawOver stamps the
 * header into that gap after the rows are drawn. SectionCallback supplies which adapter positions
 * start a section and the header text of each row. The header is measured to the parent's width
 * and mHeaderOffSet's height before each draw.
 */
package com.taltator.flitrack.vts.widgets

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.databinding.LayStickyHeaderTripDetailBinding

/**
 * Item decoration that leaves mHeaderOffSet pixels above each section's first row and draws the
 * section's header there; sticky headers stay at the top while their section scrolls under them.
 */
class StickyItemDecorationTripDetail(
    private val mHeaderOffSet: Int,
    private val mIsSticky: Boolean,
    private val mSectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

    private var mHeaderBinding: LayStickyHeaderTripDetailBinding? = null

    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): CharSequence
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Rows that are being removed report NO_POSITION and get no gap.
        if (position != RecyclerView.NO_POSITION && mSectionCallback.isSection(position)) {
            outRect.top = mHeaderOffSet
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The binding is inflated on the first draw and kept; later frames reuse it and only
        // change its text.
        val header = mHeaderBinding ?: LayStickyHeaderTripDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).also {
            mHeaderBinding = it
            fixLayoutSize(it.root, parent)
        }
        // An empty starting title makes the first visible row always draw its header, unless that
        // title is itself empty. This is how the top section's header stays on screen after its
        // first row has scrolled away.
        var previousHeader: CharSequence? = ""
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val title = mSectionCallback.getSectionHeader(position)
            header.listItemSectionText.text = title
            // For example, if rows 5 to 9 are titled B and row 5 is off screen, row 6 still gets B
            // drawn above it. Rows after that get a header only where isSection is true.
            if (previousHeader != title || mSectionCallback.isSection(position)) {
                fixLayoutSize(header.root, parent)
                c.save()
                // Sticky headers are clamped to y 0. For example, a child at top 20 under a 60 px
                // header draws the header at -40 when not sticky, but at 0 when sticky.
                val top = if (mIsSticky) maxOf(0, child.top - header.root.height) else child.top - header.root.height
                c.translate(0f, top.toFloat())
                header.root.draw(c)
                c.restore()
                previousHeader = title
            }
        }
    }

    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(mHeaderOffSet, View.MeasureSpec.EXACTLY)
        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
