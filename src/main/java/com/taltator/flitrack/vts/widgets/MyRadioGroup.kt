/*
 * Lays out children like a LinearLayoutCompat but allows only one checked item among every
 * Checkable it contains, including ones nested inside child ViewGroups. Each added child is
 * scanned once, and each Checkable found is registered and given a click listener. That listener
 * checks the clicked view, unchecks all others, records its id and notifies the listener.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.appcompat.widget.LinearLayoutCompat

class MyRadioGroup : LinearLayoutCompat {
    private var listener: OnCheckedChangeListener? = null
    /**
     * Id of the last clicked Checkable; it stays 0 until a click happens.
     */
    var checkedRadioButtonId: Int = 0
        private set
    var mCheckables: ArrayList<View> = ArrayList()
    private lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyle: Int
    ) : super(
        context, attrs, defStyle
    ) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {
        mContext = context
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        parseChild(child)
    }

    /**
     * Nested groups are walked only when they are added, so views put into them afterwards are not
     * registered. The click listener set here replaces any listener the view already had.
     */
    fun parseChild(child: View) {
        if (child is Checkable) {
            mCheckables.add(child)
            child.setOnClickListener { v ->
                for (i in 0 until mCheckables.size) {
                    val view = mCheckables[i] as Checkable
                    if (view == v) {
                        view.isChecked = true
                        checkedRadioButtonId = mCheckables[i].id
                        if (listener != null) {
                            listener!!.onCheckedChanged(checkedRadioButtonId)
                        }
                    } else {
                        view.isChecked = false
                    }
                }
            }
        } else if (child is ViewGroup) {
            parseChildren(child)
        }
    }

    /**
     * Unchecks the views only: checkedRadioButtonId keeps its value and no listener is called.
     */
    fun unCheckAll() {
        for (i in 0 until mCheckables.size) {
            (mCheckables[i] as Checkable).isChecked = false
        }
    }

    fun parseChildren(child: ViewGroup) {
        val len = child.childCount
        for (i in 0 until len) {
            val v = child.getChildAt(i)
            parseChild(v)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(checkedId: Int)
    }
}
