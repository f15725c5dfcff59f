/*
 * Builds a row of equal-width tabs from a ViewPager's adapter, one per page and titled by the page
 * title. A tap on a tab turns the pager to that page, and a page listener recolours the tab text.
 * setTabText lets the owner retitle a tab later.
 */
package com.taltator.flitrack.vts.slideDatePicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.taltator.flitrack.vts.databinding.CustomTabBinding

/**
 * One tab per page of a ViewPager, showing the page titles; a tap turns to that page and the
 * current one is underlined in the indicator colour.
 */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Tab bindings in page order, so index i is page i.
     */
    private val tabs = ArrayList<CustomTabBinding>()
    private var indicatorColor = 0xFF1B9FCF.toInt()

    fun setSelectedIndicatorColors(color: Int) {
        // The colour reaches the text only at the next select, which setViewPager or a page change
        // runs; set it before setViewPager.
        indicatorColor = color
        tabs.forEach { it.root.invalidate() }
    }

    fun setViewPager(viewPager: ViewPager) {
        // Each call rebuilds the tabs but adds one more page listener to the pager.
        removeAllViews()
        tabs.clear()
        val adapter = viewPager.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = CustomTabBinding.inflate(LayoutInflater.from(context), this, false)
            tab.tabText.text = adapter.getPageTitle(i)
            tab.root.setOnClickListener { viewPager.currentItem = i }
            // A width of 0 with weight 1 shares the row equally among the tabs.
            addView(tab.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            tabs.add(tab)
        }
        select(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    fun setTabText(index: Int, text: CharSequence) {
        // An index without a tab is ignored, so a date-only picker's time tab update does nothing.
        tabs.getOrNull(index)?.tabText?.text = text
    }

    private fun select(position: Int) {
        tabs.forEachIndexed { index, tab ->
            tab.tabText.setTextColor(if (index == position) indicatorColor else 0xFF757575.toInt())
        }
    }
}
