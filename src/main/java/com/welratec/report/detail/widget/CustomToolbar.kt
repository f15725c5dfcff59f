/*
 * Toolbar that renames its title and, right after each menu inflation, the titles of the menu's
 * top-level items through RenameLabelUtility.setLabel.
 */
package com.welratec.report.detail.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.welratec.report.utils.RenameLabelUtility

open class CustomToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {

    private fun setMenuItem() {
        val iCount: Int = menu.size()

        if (iCount > 0) {
            for (iWalk in 0 until iCount) {
                // Each item is looked up again by its id before its title is replaced with the
                // renamed one.
                val mmMenuItem = menu.findItem(menu.getItem(iWalk).itemId)
                mmMenuItem.title = RenameLabelUtility.setLabel(mmMenuItem.title.toString())
            }
        }
    }

    override fun inflateMenu(resId: Int) {
        super.inflateMenu(resId)
        setMenuItem()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(if (title == null) null else RenameLabelUtility.setLabel(title.toString()))
    }
}
