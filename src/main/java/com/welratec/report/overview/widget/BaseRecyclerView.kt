package com.welratec.report.overview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welratec.report.R

class BaseRecyclerView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private var mEmptyView: ViewGroup? = null
    private var idView = 0

    /**
     * Only count-changing callbacks are handled; range-changed and moved notifications leave
     * itemCount as it was, so the empty state cannot flip.
     */
    internal val observer: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            checkEmptyView()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            checkEmptyView()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            checkEmptyView()
        }
    }

    /**
     * Determines whether the empty view and recyclerView should be shown or hidden based on whether it has items.
     */
    private fun checkEmptyView() {
        // Without an empty view, visibility is never touched and the list stays as it is.
        if (mEmptyView != null) {
            if (adapter == null || adapter!!.itemCount == 0) {
                mEmptyView?.visibility = View.VISIBLE
            } else {
                mEmptyView?.visibility = View.GONE
            }

            // The list is hidden exactly when the empty view is shown, so the two are never
            // visible together.
            if (adapter == null || adapter!!.itemCount == 0) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Initialization
     *
     * @param attrs Properties
     */
    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val styledAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.BaseRecyclerView, 0, 0)
            try {
                // 0 means no empty view id was given; onAttachedToWindow skips the lookup then.
                idView = styledAttrs.getResourceId(R.styleable.BaseRecyclerView_emptyViewId, 0)
            } finally {
                styledAttrs.recycle()
            }
        }
        // Every constructor taking attrs forces a vertical LinearLayoutManager; the Context-only
        // constructor skips init and sets none.
        layoutManager = LinearLayoutManager(context)
        setHasFixedSize(true)
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (idView != 0) {
            // Looked up at attach time and only within the parent's subtree. With a nonzero id
            // this replaces any view passed earlier to setEmptyView.
            mEmptyView = (parent as ViewGroup).findViewById(idView)
            checkEmptyView()
        }
    }

    /**
     * Binding adapter
     *
     * @param adapter Adapter object
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // The old adapter must be read before super replaces it so the observer can be moved
        // across. The empty state is applied as soon as the new adapter is bound.
        val oldAdapter = getAdapter()
        super.setAdapter(adapter)
        oldAdapter?.unregisterAdapterDataObserver(observer)
        adapter?.registerAdapterDataObserver(observer)
        checkEmptyView()
    }

    /**
     * Binding view that is displayed when the list is empty (In case Error or Empty ).
     *
     * @param view View when the list is empty
     */
    fun setEmptyView(view: ViewGroup) {
        mEmptyView = view
        // Applies the current state now, since the observer only reacts to later changes.
        checkEmptyView()
    }

    /**
     * Initialization
     *
     * @param context Context object
     */
    constructor(context: Context) : super(context)
}
