/*
 * Drives a frozen-pane table: a body RecyclerView, a left column showing each row's first value,
 * an optional checkbox column, and a header row and a bottom row built from the column titles. The
 * shown rows, which all three vertical lists index into, are kept apart from the full set that the
 * filter searches; sort, reverse and append change both in the same order. Header, body and bottom
 * mirror each other's horizontal scroll, and the side lists follow the body's vertical scroll and
 * forward their drags to it. Header clicks sort here unless the caller's title callback takes
 * over.
 */
package com.welratec.report.overview.adapter

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.LAYOUT_DIRECTION_RTL
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import report.table.binding.ItemTableBinding
import report.table.binding.ItemTableTitleBinding
import report.table.binding.TableCheckboxBinding
import com.welratec.report.R
import com.welratec.report.detail.widget.CustomTextView
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.holder.TableViewHolder
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.interfaces.ITableViewSwipe
import com.welratec.report.overview.interfaces.ScrollChangeListener
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import com.welratec.report.overview.widget.TableLineBg
import java.util.Collections
import java.util.Hashtable

/**
 * The column titles must hold at least one entry, since column 0 sizes the corner and the left
 * column, and each row's tableRowData needs one entry per title. The bottom texts are used only
 * when their count equals the title count.
 */
open class BaseTableAdapter<T : ITableData>(
    private val tableLayout: FixTableLayout,
    private var mTitle: ArrayList<TitleItem>,
    private val alBottomText: ArrayList<TitleItem>,
    private val cornerText: String
) :
    RecyclerView.Adapter<TableViewHolder>(), Filterable {

    /**
     * Child views of the table layout, fetched once; the adapter sets their adapters, listeners
     * and visibility.
     */
    private val swipeRefresh = tableLayout.binding.swipeRefresh
    private val titleView = tableLayout.binding.titleView
    private val bottomView = tableLayout.binding.bottomView
    private val leftViews = tableLayout.binding.leftViews
    private val recyclerView = tableLayout.binding.recyclerView
    private val cornerView = tableLayout.binding.leftTopView
    private val cornerBottomView = tableLayout.binding.leftBottomView
    private val hsMain = tableLayout.binding.horizontalScroll
    private val rvCheckBox = tableLayout.binding.checkboxRecyclerView
    private val viewTopCheckbox = tableLayout.binding.topCheckboxView
    private val groupCheckbox = tableLayout.binding.checkboxGroup

    /**
     * Guards mCopyObjects, which the filter copies on its worker thread, and the list swaps done
     * by sort.
     */
    private val mLock = Any()
    /**
     * Rows currently shown; every position given to the body, left and checkbox adapters indexes
     * this list, and a filter result replaces it with a new list.
     */
    private var data: ArrayList<T> = arrayListOf()
    /**
     * Full row set searched by the filter; sort, reverse, addData and clear keep it in step with
     * the shown rows, so a new search returns rows in the current order.
     */
    private val mCopyObjects: ArrayList<T> = arrayListOf()
    private val filterConsumer: ArrayList<FilterConsumer<T>> = arrayListOf()
    /**
     * Set by enableSwipeRefresh; until then the scroll listener never turns pull-to-refresh on.
     */
    private var isEnable = false
    /**
     * Maps a column index to its sort flag, with at most one entry after a sortable header click,
     * because the other keys are dropped first. false means the column was just sorted ascending
     * and shows the up arrow; true means reversed and shows the down arrow.
     */
    private val htSorting: Hashtable<Int, Boolean> = Hashtable()
    /**
     * Maps a position to its checked state, keyed by position in the shown rows rather than by
     * row, so after sorting or filtering a check stays on the same line even if a different row
     * lands there.
     */
    val htCheck: Hashtable<Int, Boolean> = Hashtable()
    /**
     * Sort icons of the corner cell and of every header cell, in that order, so that clear can
     * blank them all.
     */
    private val alImageSort: ArrayList<ImageView> = arrayListOf()
    private var iTableViewSwipe: ITableViewSwipe? = null
    /**
     * Indices of the columns marked searchable, filled by initViews; the filter looks only at
     * these columns.
     */
    val alSearchIndex: ArrayList<Int> = arrayListOf()
    /**
     * Header label last made bold, so that clear can set it back to the default typeface.
     */
    private var tvBoldTextView: CustomTextView? = null

    init {

        // Pull-to-refresh starts disabled; onScrolled turns it on only after enableSwipeRefresh
        // and while the first row is fully visible.
        swipeRefresh.isEnabled = false
        // The refresh indicator is switched off as soon as the callback returns.
        swipeRefresh.setOnRefreshListener {
            if (iTableViewSwipe != null) {
                iTableViewSwipe!!.onSwipeRefresh(swipeRefresh)
                swipeRefresh.isRefreshing = false
            }
        }

        // Kept in a local because the body scroll listener asks it for the first fully visible
        // row.
        val manager = LinearLayoutManager(tableLayout.context)
        recyclerView.layoutManager = manager
        leftViews.layoutManager = LinearLayoutManager(tableLayout.context)
        rvCheckBox.layoutManager = LinearLayoutManager(tableLayout.context)

        // Reports true only for a completed single tap, which is how the two side lists tell a tap
        // from a drag.
        val detector =
            GestureDetector(tableLayout.context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        return true
                    }
                })

        // A tap on the left column reports the tapped row through onItemClick; every other event
        // goes to the body list, so dragging the left column scrolls the body, which then moves
        // the left column in step. Returning true keeps the left column from scrolling on its own.
        leftViews.setOnTouchListener(View.OnTouchListener { v, event ->
            if (detector.onTouchEvent(event)) {
                val childView = leftViews.findChildViewUnder(event.x, event.y)

                if (childView != null && detector.onTouchEvent(event)) {

                    // Guards the lookup when there are no shown rows.
                    if (data.size > 0) {
                        onItemClick?.invoke(
                            leftViews.getChildAdapterPosition(childView),
                            data[leftViews.getChildAdapterPosition(childView)]
                        )
                    }
                }
            } else {
                recyclerView.onTouchEvent(event)
            }

            true
        })

        // A tap on the checkbox column flips that position's entry in htCheck; any other event
        // goes to the body, as it does for the left column.
        rvCheckBox.setOnTouchListener(View.OnTouchListener { v, event ->
            if (detector.onTouchEvent(event)) {
                val childView = rvCheckBox.findChildViewUnder(event.x, event.y)

                if (childView != null && detector.onTouchEvent(event)) {
                    val position = rvCheckBox.getChildAdapterPosition(childView)
                    // Bound positions already have an entry from CheckboxAdapter, so a tap flips
                    // it: for example false becomes true, and onCheckChange gets (position, row,
                    // true). A position without an entry is set to false.
                    if (htCheck.containsKey(position))
                        htCheck[position]?.let { htCheck[position] = !it }
                    else
                        htCheck[position] = false

                    // The whole checkbox list is redrawn before the callback, so the box already
                    // shows the new state.
                    rvCheckBox.adapter?.notifyDataSetChanged()
                    htCheck[position]?.let {
                        onCheckChange?.invoke(position, getItemAtPosition(position), it)
                    }
                }

            } else {
                recyclerView.onTouchEvent(event)
            }

            true
        })

        val listener: ScrollChangeListener = object : ScrollChangeListener {
            override fun onScrollChanged(
                view: View,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Keep the header, body and bottom rows horizontally in sync
                if (view === titleView) {
                    hsMain.scrollTo(scrollX, scrollY)
                    bottomView.scrollTo(scrollX, scrollY)

                } else if (view === hsMain) {
                    titleView.scrollTo(scrollX, scrollY)
                    bottomView.scrollTo(scrollX, scrollY)

                } else if (view === bottomView) {
                    hsMain.scrollTo(scrollX, scrollY)
                    titleView.scrollTo(scrollX, scrollY)
                }
            }
        }

        bottomView.setScrollChangeListener(listener)
        hsMain.setScrollChangeListener(listener)
        titleView.setScrollChangeListener(listener)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Keeps the left column and the checkbox column at the body's vertical offset.
                // This only lines up because every row in all three lists has the same height (fitRowHeight).
                leftViews.scrollBy(0, dy)
                rvCheckBox.scrollBy(0, dy)
                // The pull is allowed only while row 0 is fully in view; for example, after
                // scrolling down so that row 0 is cut off, the swipe stays disabled until the list
                // is back at the top.
                if (isEnable) {
                    swipeRefresh.isEnabled = manager.findFirstCompletelyVisibleItemPosition() == 0
                }
            }
        })
        // The body adapter is attached before initViews, which attaches the left and checkbox
        // adapters.
        recyclerView.adapter = this
        // The bottom row and its corner cell follow isShowBottom.
        bottomView.visibility = if (tableLayout.isShowBottom) VISIBLE else GONE
        cornerBottomView.visibility = if (tableLayout.isShowBottom) VISIBLE else GONE
        initViews()

    }


    /**
     * Builds the corner cells, one header cell and one bottom cell per title, attaches the side
     * adapters and wires the header clicks. It only adds views, so resetTitle empties the
     * containers before calling it again.
     */
    private fun initViews() {

        // Column 0's width in dp converted to pixels; for example, 100 dp at density 2.0 gives 200
        // px. The corner cells use it so that they line up with the left column.
        val titleWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            mTitle[0].width.toFloat(),
            titleView.context.resources.displayMetrics
        ).toInt()

        // A fixed 60 dp, the same width that CheckboxAdapter gives its cells.
        val checkWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            60.toFloat(),
            titleView.context.resources.displayMetrics
        ).toInt()

        val checkboxBinding =
            TableCheckboxBinding.inflate(
                LayoutInflater.from(tableLayout.binding.leftTopView.context),
                cornerView,
                false
            )
        val itemBinding =
            ItemTableTitleBinding.inflate(
                LayoutInflater.from(tableLayout.binding.leftTopView.context),
                cornerView,
                false
            )
        // The corner cell takes the header height, so it matches the header cells beside it.
        itemBinding.root.layoutParams = ViewGroup.LayoutParams(
            titleWidth,
            tableLayout.headerCellHeight.toInt()
        )
        itemBinding.root.background = TableLineBg.getTopLeftCornerBackground(
            tableLayout.dividerColorHeader, tableLayout.horizontalHeaderBackgroundColor,
            tableLayout.isUpLine
        )
        checkboxBinding.root.background = TableLineBg.getTopLeftCornerBackground(
            tableLayout.dividerColorHeader, tableLayout.horizontalHeaderBackgroundColor,
            tableLayout.isUpLine
        )
        viewTopCheckbox.background = TableLineBg.getTopLeftCornerBackground(
            tableLayout.dividerColorHeader, tableLayout.horizontalHeaderBackgroundColor,
            tableLayout.isUpLine
        )
        checkboxBinding.root.layoutParams = ViewGroup.LayoutParams(
            checkWidth,
            tableLayout.headerCellHeight.toInt()
        )
        cornerView.addView(itemBinding.root)
        val textView = itemBinding.label
        val textImage = itemBinding.sortIcon

        val titleLay = itemBinding.titleLayout
        titleLay.gravity = Gravity.CENTER
        // The corner shows cornerText, while column 0's title still gets its own header cell in
        // the loop below.
        textView.text = cornerText
        textView.gravity = Gravity.CENTER
        textView.setTextColor(tableLayout.horizontalHeaderTextColor)

        // The corner's sort icon goes first in alImageSort, ahead of one icon per column.
        alImageSort.add(textImage)

        val itemBottomBinding =
            ItemTableBinding.inflate(
                LayoutInflater.from(tableLayout.binding.leftBottomView.context),
                cornerBottomView,
                false
            )
        itemBottomBinding.root.layoutParams = ViewGroup.LayoutParams(
            titleWidth,
            tableLayout.headerCellHeight.toInt()
        )
        itemBottomBinding.root.background = TableLineBg.getBottomLeftCornerBackground(
            tableLayout.dividerColor,
            tableLayout.bottomHeaderBackgroundColor
        )
        tableLayout.binding.leftBottomView.addView(itemBottomBinding.root)

        // For example, 5 titles with 4 bottom texts leaves the bottom corner and every bottom cell
        // blank.
        itemBottomBinding.text.text = if (alBottomText.size == mTitle.size) {
            alBottomText[0].name

        } else {
            ""
        }

        itemBottomBinding.text.setTextColor(tableLayout.bottomHeaderTextColor)
        itemBottomBinding.root.gravity = Gravity.CENTER_HORIZONTAL

        // When the checkbox column is hidden, CheckboxAdapter is never attached, so the notify
        // calls on rvCheckBox.adapter do nothing.
        groupCheckbox.visibility = if (tableLayout.isShowCheckbox) VISIBLE else GONE
        viewTopCheckbox.visibility = if (tableLayout.isShowCheckbox) VISIBLE else GONE

        leftViews.adapter = LeftViewAdapter()
        if (tableLayout.isShowCheckbox) {
            rvCheckBox.adapter = CheckboxAdapter()
        }

        // First child of the header scroll view; its children are the header cells in column
        // order, so child i belongs to column i.
        val titleContext = titleView.getChildAt(0) as LinearLayout
        // Shared click listener for all header cells; the tag on each cell carries its column
        // index and title.
        val onClickTitleTextView = View.OnClickListener { v ->
            // The tag holds the column index and the column title
            val tag =
                v.tag as Array<*>
            val iIndex = (tag)[0].toString().toInt()
            // Non-sortable columns skip the sorting and both callbacks, but their label is still
            // made bold below.
            if (mTitle[iIndex].sorting) {
                // Drops every other column's state so a newly clicked column starts over; for
                // example, {2=true} plus a click on column 4 gives {4=false} and an ascending
                // sort.
                htSorting.keys.retainAll(setOf(iIndex))
                // A caller's onTitleClick sorts by its own comparator through sort(position, ...),
                // which reads the flag set here; without one the cells' texts are compared.
                if (htSorting.containsKey(iIndex)) {
                    // A second click on the same column flips the flag and, without onTitleClick,
                    // only reverses the rows instead of sorting them again.
                    htSorting[iIndex] = htSorting[iIndex]!!.not()
                    if (onTitleClick == null) reverse()
                } else {
                    htSorting[iIndex] = false
                    if (onTitleClick == null) sort(object : Comparator<T> {
                        override fun compare(o1: T, o2: T): Int {
                            return if (mTitle[iIndex].fieldDataType == FieldDataType.DOUBLE) {
                                (o1.tableRowData[iIndex].rowValue.toDouble()).compareTo(o2.tableRowData[iIndex].rowValue.toDouble())
                            } else {
                                o1.tableRowData[iIndex].rowValue.compareTo(
                                    o2.tableRowData[iIndex].rowValue,
                                    true
                                )
                            }
                        }
                    })
                }
                val bLast = htSorting[iIndex]!!
                Log.e("bLast", "onTitleClick: " + bLast)
                // onTitleClick receives the header cell's text view; onTitleItemClick receives the
                // column's keyItem and no view.
                onTitleClick?.invoke(iIndex, (tag)[1].toString(), v.findViewById(android.R.id.text1))
                onTitleItemClick?.invoke(
                    (tag)[0].toString().toInt(),
                    (tag)[1].toString(),
                    mTitle[iIndex].keyItem,
                    null
                )
            }

            // Restyles every header cell: the clicked one turns bold and, if its column is
            // sortable, shows the arrow for its flag; all the others go back to normal with no
            // arrow.
            val count = titleContext.childCount
            if (count > 0) {
                var i = 0
                while (i < count) {
                    val v = titleContext.getChildAt(i)
                    val tv = v.findViewById<CustomTextView>(android.R.id.text1)
                    val image =
                        v.findViewById<ImageView>(R.id.iv_sort)
                    if ((tag)[0].toString().toInt() == i) {
                        tv.typeface = Typeface.DEFAULT_BOLD
                        tvBoldTextView = tv
                        if (htSorting[iIndex] != null) {
                            val bLast = htSorting[iIndex]!!
                            image.setImageResource(if (bLast) R.drawable.ic_sort_drop_down_arrow else R.drawable.ic_sort_drop_up_arrow)
                        }
                    } else {
                        tv.typeface = Typeface.DEFAULT
                        image.setImageResource(0)
                    }
                    // Any click outside column 0 also clears the corner's bold label and arrow.
                    if ((tag)[0].toString().toInt() != 0) {
                        textView.typeface = Typeface.DEFAULT
                        textImage.setImageResource(0)
                    }
                    i++
                }
            }
        }

        // A corner click runs the same sort steps for column 0, but shows the arrow on the corner
        // and clears the bold text and arrows on every header cell, column 0's included.
        cornerView.setOnClickListener {
            val iIndex = 0
            if (mTitle[iIndex].sorting) {
                htSorting.keys.retainAll(setOf(iIndex))
                if (htSorting.containsKey(iIndex)) {
                    val bLast = htSorting[iIndex]!!.not()
                    htSorting[iIndex] = bLast
                    if (onTitleClick == null) reverse()
                } else {
                    htSorting[iIndex] = false
                    if (onTitleClick == null) sort(object : Comparator<T> {
                        override fun compare(o1: T, o2: T): Int {

                            return if (mTitle[iIndex].fieldDataType == FieldDataType.DOUBLE) {
                                (o1.tableRowData[0].rowValue.toDouble()).compareTo(o2.tableRowData[0].rowValue.toDouble())

                            } else {
                                o1.tableRowData[0].rowValue.compareTo(
                                    o2.tableRowData[0].rowValue,
                                    true
                                )
                            }
                        }
                    })
                }
                if (htSorting[iIndex] != null) {
                    val bLast = htSorting[iIndex]!!
                    textImage.setImageResource(if (bLast) R.drawable.ic_sort_drop_down_arrow else R.drawable.ic_sort_drop_up_arrow)
                }
                val bLast1 = htSorting[iIndex]!!
                Log.e("bLast", "onTitleClick: " + bLast1)
                onTitleClick?.invoke(iIndex, cornerText, textView)
                onTitleItemClick?.invoke(
                    iIndex,
                    cornerText,
                    mTitle[0].keyItem,
                    textView
                )
            }
            textView.typeface = Typeface.DEFAULT_BOLD
            tvBoldTextView = textView
            val count = titleContext.childCount
            if (count > 0) {
                var i = 0
                while (i < count) {
                    val v = titleContext.getChildAt(i)
                    val tv = v.findViewById<CustomTextView>(android.R.id.text1)
                    val image =
                        v.findViewById<ImageView>(R.id.iv_sort)
                    image.setImageResource(0)
                    tv.typeface = Typeface.DEFAULT
                    i++
                }
            }

        }

        // One header cell per title; the tag written below is what onClickTitleTextView parses.
        mTitle.forEachIndexed { index, title ->

            val item = intArrayOf(index)
            val titleBinding = ItemTableTitleBinding.inflate(
                LayoutInflater.from(titleView.context),
                titleView,
                false
            )
            // Header, bottom and body cells of a column all use this same conversion of
            // title.width, which keeps the columns aligned while they scroll together.
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                title.width.toFloat(),
                titleView.context.resources.displayMetrics
            ).toInt()
            titleBinding.root.layoutParams = ViewGroup.LayoutParams(
                width,
                tableLayout.headerCellHeight.toInt()
            )

            val text = titleBinding.label
            val image = titleBinding.sortIcon
            text.text = title.name


            text.setTextColor(tableLayout.horizontalHeaderTextColor)

            alImageSort.add(image)

            titleContext.addView(titleBinding.root)
            titleBinding.root.background = TableLineBg.getHeaderBackground(
                tableLayout.dividerColorHeader,
                tableLayout.horizontalHeaderBackgroundColor,
                tableLayout.isUpLine
            )
            titleBinding.root.setOnClickListener(onClickTitleTextView)
            titleBinding.root.tag = arrayOf(item[0].toString(), title.name)


            // Lets the caller restyle each header label after its text has been set.
            onTitleReset?.invoke(text, item[0])

            // Columns are added in order, so alSearchIndex stays ascending.
            if (title.isSearchable) {
                alSearchIndex.add(item[0])
            }
        }

        // One bottom cell per column, with the header's width and height.
        val bottomContext = bottomView.getChildAt(0) as LinearLayout

        for (item in 0..mTitle.size - 1) {

            val itemBottomContentBinding = ItemTableBinding.inflate(
                LayoutInflater.from(bottomView.context),
                bottomView,
                false
            )

            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                mTitle[item].width.toFloat(),
                titleView.context.resources.displayMetrics
            ).toInt()
            itemBottomContentBinding.root.layoutParams = ViewGroup.LayoutParams(
                width,
                tableLayout.headerCellHeight.toInt()
            )

            val text = itemBottomContentBinding.text
            text.text = if (alBottomText.size == mTitle.size) {
                alBottomText[item].name

            } else {
                ""
            }

            text.setTextColor(tableLayout.bottomHeaderTextColor)
            bottomContext.addView(itemBottomContentBinding.root)
            itemBottomContentBinding.root.background = TableLineBg.getBottomBackground(
                tableLayout.dividerColor,
                tableLayout.bottomHeaderBackgroundColor
            )
            itemBottomContentBinding.root.tag =
                arrayOf(item.toString(), mTitle[item].name)
        }
    }


    /**
     * Each row is a horizontal LinearLayout with one cell per title, at the column width and at
     * cellHeight; fitRowHeight may raise that height when the row is bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableViewHolder {
        val itemLinearLayout =
            LinearLayout(
                parent.context
            )
        itemLinearLayout.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        for (index in 0..mTitle.size - 1) {
            val contentBinding = ItemTableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Vertical centring is combined with the column's own horizontal gravity.
            contentBinding.root.gravity = Gravity.CENTER_VERTICAL or mTitle[index].valueGravity
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                mTitle[index].width.toFloat(),
                parent.context.resources.displayMetrics
            ).toInt()

            contentBinding.root.layoutParams = ViewGroup.LayoutParams(
                width,
                tableLayout.cellHeight.toInt()
            )
            itemLinearLayout.addView(contentBinding.root, index)

        }
        return TableViewHolder(itemLinearLayout)
    }

    private fun getItemId() {

    }


    /**
     * True for the same reference, or when both items are non-null and equal by equals.
     */
    private fun isContentTheSame(oldItem: T?, newItem: T?): Boolean {
        return oldItem === newItem || oldItem != null && oldItem == newItem
    }

    private fun isItemTheSame(oldItem: T?, newItem: T?): Boolean {
        if (oldItem == null && newItem == null) {
            return true
        }
        return if (oldItem == null || newItem == null) {
            false
        } else getItemId().equals(getItemId())
    }

    /**
     * Shows a filter result: only the shown rows are replaced, the full set stays as it was, and
     * all three lists redraw.
     */
    private fun notifyData(mData: ArrayList<T>) {
        data = mData
        recyclerView.adapter?.notifyDataSetChanged()
        leftViews.adapter?.notifyDataSetChanged()
        rvCheckBox.adapter?.notifyDataSetChanged()
        tableLayout.requestLayout()
        tableLayout.invalidate()
    }

    private fun requireNotNullItem(item: T?) {
        checkNotNull(item) { "null items are not allowed" }
    }

    /**
     * Both lists are reversed, so the shown rows and the full set keep the same order.
     */
    private fun reverse() {
        data.reverse()
        synchronized(mLock) { mCopyObjects.reverse() }
        notifyLoadData()
    }

    /**
     * A null list clears everything. Otherwise the diff is computed against the current rows
     * before they are replaced, since its callbacks read data; a null element throws
     * IllegalStateException partway through the copy.
     */
    private fun swap(newObjects: List<T>?) {
        if (newObjects == null) {
            clear()

        } else {
            synchronized(mLock) {
                val result1 =
                    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                        override fun getOldListSize(): Int {
                            return data.size
                        }

                        override fun getNewListSize(): Int {
                            return newObjects.size
                        }

                        override fun areItemsTheSame(
                            oldItemPosition: Int,
                            newItemPosition: Int
                        ): Boolean {
                            return isItemTheSame(
                                data[oldItemPosition],
                                newObjects[newItemPosition]
                            )
                        }

                        override fun areContentsTheSame(
                            oldItemPosition: Int,
                            newItemPosition: Int
                        ): Boolean {
                            return isContentTheSame(
                                data[oldItemPosition],
                                newObjects[newItemPosition]
                            )
                        }
                    })

                data.clear()
                for (newObject in newObjects) {
                    requireNotNullItem(newObject)
                    this.data.add(newObject)
                }
                result1.dispatchUpdatesTo(this)
            }
        }


    }

    /**
     * Works like swap, but replaces the full row set that the filter searches.
     */
    private fun swapSearch(newObjects: List<T>?) {
        if (newObjects == null) {
            clear()

        } else {
            synchronized(mLock) {
                val result1 =
                    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                        override fun getOldListSize(): Int {
                            return mCopyObjects.size
                        }

                        override fun getNewListSize(): Int {
                            return newObjects.size
                        }

                        override fun areItemsTheSame(
                            oldItemPosition: Int,
                            newItemPosition: Int
                        ): Boolean {
                            return isItemTheSame(
                                mCopyObjects[oldItemPosition],
                                newObjects[newItemPosition]
                            )
                        }

                        override fun areContentsTheSame(
                            oldItemPosition: Int,
                            newItemPosition: Int
                        ): Boolean {
                            return isContentTheSame(
                                mCopyObjects[oldItemPosition],
                                newObjects[newItemPosition]
                            )
                        }
                    })

                mCopyObjects.clear()
                for (newObject in newObjects) {
                    requireNotNullItem(newObject)
                    this.mCopyObjects.add(newObject)
                }
                result1.dispatchUpdatesTo(this)
            }
        }

    }


    /**
     * Appends to both lists, so the new rows appear even while a filter is active, then redraws
     * and jumps to the top.
     */
    fun addData(mData: ArrayList<T>) {
        data.addAll(mData)
        synchronized(mLock) { mCopyObjects.addAll(mData) }
        recyclerView.adapter?.notifyDataSetChanged()
        leftViews.adapter?.notifyDataSetChanged()
        rvCheckBox.adapter?.notifyDataSetChanged()

        tableLayout.post {
            // In right-to-left layouts the header is scrolled fully left at once and fully right
            // 300 ms later.
            if (tableLayout.context.resources.configuration.layoutDirection == LAYOUT_DIRECTION_RTL) {
                Handler(Looper.getMainLooper()).post {
                    titleView.fullScroll(
                        View.FOCUS_LEFT
                    )
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    titleView.fullScroll(
                        View.FOCUS_RIGHT
                    )
                }, 300)
            }

            tableLayout.requestLayout()
            tableLayout.invalidate()
        }
        recyclerView.scrollToPosition(0)
        recyclerView.invalidate()
        tableLayout.requestLayout()
        tableLayout.invalidate()
    }

    /**
     * Returns early when there are no rows at all, so sort arrows, bold text and sort state stay
     * as they are in that case.
     */
    fun clear() {
        if (data.isEmpty() && mCopyObjects.isEmpty()) return

        synchronized(mLock) {
            // The count is taken before clearing, because itemCount reads data; the checks are
            // dropped too, since their positions no longer exist.
            val size = itemCount
            data.clear()
            mCopyObjects.clear()
            htCheck.clear()
            notifyItemRangeRemoved(0, size)
        }

        alImageSort.forEach { image ->
            image.setImageResource(0)
        }
        tvBoldTextView?.typeface = Typeface.DEFAULT
        htSorting.clear()
        notifyLoadData()
    }

    /**
     * Pull-to-refresh becomes possible from the next body scroll that leaves the first row fully
     * visible.
     */
    fun enableSwipeRefresh(iTableViewSwipe: ITableViewSwipe) {
        this.iTableViewSwipe = iTableViewSwipe
        isEnable = true
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread, so it works on a copy of the full set taken
             * under the lock. An empty query, or no searchable column, returns every row.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val alTemp = arrayListOf<T>()
                val filterResults = FilterResults()
                val rows = synchronized(mLock) { ArrayList(mCopyObjects) }
                if (charSequence.isEmpty() || alSearchIndex.isEmpty()) {
                    alTemp.addAll(rows)
                } else {
                    // A row is kept if any searchable column contains the query, ignoring case,
                    // and the break adds it only once; for example, the query "AB" keeps a row
                    // whose searchable value is "xabx".
                    for (itemsModel in rows) {
                        for (item in alSearchIndex) {
                            if (itemsModel.tableRowData[item].rowValue.lowercase().contains(
                                    charSequence.toString().lowercase()
                                )
                            ) {
                                alTemp.add(itemsModel)
                                break
                            }
                        }
                    }
                }
                filterResults.count = alTemp.size
                filterResults.values = alTemp
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Runs on the main thread and puts the matched rows on screen.
                notifyData(filterResults.values as ArrayList<T>)
            }
        }
    }

    /**
     * Indexes the shown rows; a position out of range throws.
     */
    fun getItemAtPosition(position: Int): T {
        return data[position]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns the live list, not a copy.
     */
    fun getItemData(): ArrayList<T> {
        return data
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }


    /**
     * Keys are positions in the current data; checked keys beyond the shown rows are skipped.
     */
    fun getSelectedPosition(): ArrayList<T> {
        val tmp = arrayListOf<T>()
        htCheck.forEach {
            if (it.value && it.key < data.size) {
                tmp.add(getItemAtPosition(it.key))
            }
        }
        return tmp
    }

    /**
     * Redraws all three lists without changing the data.
     */
    fun notifyLoadData() {
        recyclerView.adapter?.notifyDataSetChanged()
        rvCheckBox.adapter?.notifyDataSetChanged()
        leftViews.adapter?.notifyDataSetChanged()
    }

    /**
     * Fills each cell from the row's value at the same index, so tableRowData needs at least one
     * entry per title.
     */
    override fun onBindViewHolder(holder: TableViewHolder, position: Int) {
        val parent = holder.itemView as LinearLayout

        val tvList = arrayListOf<TextView>()
        val imgList = arrayListOf<ImageView>()

        for (i in 0..mTitle.size - 1) {

            val v = parent.getChildAt(i)
            val tv =
                v.findViewById<TextView>(android.R.id.text1)
            val image =
                v.findViewById<ImageView>(android.R.id.icon)

            // When a row's first value is custom text, that text appears in cell 1 only, later
            // cells hide their text and icon, and cells 1 onward are painted in the custom colour;
            // cell 0 is not changed in this branch.
            if (getItemAtPosition(position).tableRowData[0].isCustomText) {
                if (i > 0) {
                    if (i == 1) {
                        tv.visibility = VISIBLE
                        image.visibility = GONE
                        tv.setTextColor(tableLayout.customCellTextColor)
                        tv.text = getItemAtPosition(position).tableRowData[0].customText

                    } else {
                        tv.visibility = GONE
                        image.visibility = GONE
                    }
                    v.setBackgroundColor(tableLayout.customCellBackgroundColor)

                }

            } else {
                v.setBackground(
                    TableLineBg.getCellBackground(
                        tableLayout.dividerColor,
                        tableLayout.cellBackgroundColor
                    )
                )

                tv.setTextColor(tableLayout.cellTextColor)
                tv.gravity = mTitle[i].valueGravity
                tv.text = getItemAtPosition(position).tableRowData[i].rowValue

            }
            tvList.add(tv)
            imgList.add(image)

        }
        // Runs after the default binding, with the text and icon views in column order, so the
        // caller can override any cell.
        onBindCellView?.invoke(position, tvList, imgList)
        // Every cell of the row is passed on, so they all end at one height.
        fitRowHeight(position, (0 until parent.childCount).map { parent.getChildAt(it) }, recyclerView)
    }

    /** Each row's height, kept for the body, the left column and the checkbox column alike. */
    private val rowHeights = java.util.IdentityHashMap<T, Int>()

    /**
     * Gives a row's [cells] the height of its tallest cell, at least cellHeight. When a row grows,
     * the same row of the other two lists is bound again, so the three columns stay in line.
     */
    private fun fitRowHeight(position: Int, cells: List<View>, list: RecyclerView) {
        // Heights are keyed by the row object, not its position, so a height follows its row
        // through sorting and filtering; IdentityHashMap keeps equal but separate rows apart.
        val row = getItemAtPosition(position)
        // Starts from the stored height, so a row never shrinks below what any of the three lists
        // needed.
        var height = rowHeights[row] ?: tableLayout.cellHeight.toInt()
        for (cell in cells) {
            // Each cell is measured at its fixed width with unbounded height; for example, a
            // cellHeight of 48 px and a cell whose text wraps to 72 px gives 72.
            cell.measure(
                View.MeasureSpec.makeMeasureSpec(cell.layoutParams.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            height = maxOf(height, cell.measuredHeight)
        }
        // put returns the previous height. If the body binds first, there is no entry and 72 > 48,
        // so the left and checkbox lists rebind that row; when they bind, 72 is already stored and
        // put returns 72, so nothing more is posted and the loop ends.
        if (height > (rowHeights.put(row, height) ?: tableLayout.cellHeight.toInt())) {
            for (other in listOf(recyclerView, leftViews, rvCheckBox).filter { it !== list }) {
                // Posted so the rebind happens outside this bind pass; it is skipped if by then
                // the position holds a different row or no longer exists.
                other.post { if (position < data.size && data[position] === row) other.adapter?.notifyItemChanged(position) }
            }
        }
        // All cells of the row get the final height.
        cells.forEach { it.layoutParams.height = height }
    }

    /**
     * Rebuilds the header, corner and bottom from the new titles while keeping the rows. The body
     * adapter is detached and attached again, so the body creates new row views with the new
     * column count.
     */
    fun resetTitle(alTitle: ArrayList<TitleItem>) {

        cornerView.removeAllViews()
        (titleView.getChildAt(0) as LinearLayout).removeAllViews()
        cornerBottomView.removeAllViews()
        (bottomView.getChildAt(0) as LinearLayout).removeAllViews()
        alImageSort.clear()
        alSearchIndex.clear()
        recyclerView.adapter = null

        mTitle = alTitle
        initViews()
        recyclerView.adapter = this
        notifyLoadData()
        notifyDataSetChanged()

    }

    fun setFilterConsumer(vararg filterConsumer: FilterConsumer<T>) {
        this.filterConsumer.addAll(filterConsumer.toList())
    }

    /**
     * Shows an icon in place of a cell's text; intended for use from the bind callbacks.
     */
    fun setImage(res: Int, imageView: ImageView, textView: TextView) {
        imageView.setImageResource(res)
        imageView.visibility = VISIBLE
        textView.visibility = GONE
    }

    /**
     * Intended for callers that handle onTitleClick: when the column's flag is true the rows are
     * only reversed; otherwise both lists are sorted with the comparator. Because each click flips
     * the flag, repeated clicks on one column give sort, reverse, then sort again.
     */
    fun sort(position: Int, comparator: Comparator<in T>) {

        val tmpData = ArrayList(data)
        val tmpObjects = ArrayList(mCopyObjects)

        if (htSorting.containsKey(position)) {
            if (htSorting[position]!!) {
                data.reverse()
                synchronized(mLock) { mCopyObjects.reverse() }
                notifyLoadData()
                return
            }
        }
        Log.e("sort", "sort rev " + position)
        // Copies are sorted so the diff in swap can compare the old and new order;
        // Collections.sort is stable, so equal rows keep their relative order.
        Collections.sort(tmpData, comparator)
        Collections.sort(tmpObjects, comparator)
        swap(tmpData)
        swapSearch(tmpObjects)
        notifyLoadData()
    }

    /**
     * Sorts both lists with the comparator, whatever htSorting holds.
     */
    fun sort(comparator: Comparator<in T>) {
        val tmpData = ArrayList(data)
        val tmpObjects = ArrayList(mCopyObjects)
        Collections.sort(tmpData, comparator)
        Collections.sort(tmpObjects, comparator)
        swap(tmpData)
        swapSearch(tmpObjects)
        notifyLoadData()
    }


    /**
     * Sets the given positions and redraws the checkbox column; onCheckChange is not called.
     */
    fun updateCheckBoxValue(isCheck: Boolean, positions: ArrayList<Int>) {
        positions.forEach {
            htCheck[it] = isCheck
        }
        rvCheckBox.adapter?.notifyDataSetChanged()
    }

    /**
     * The JvmName renames stop the generated setters from clashing on the JVM with the
     * setOnItemClick, setOnBindCellView and setOnTitleClick functions below.
     */
    @get:JvmName("onItemClickProperty") @set:JvmName("onItemClickProperty")

    var onItemClick: ((position: Int, item: T) -> Unit)? = null

    /**
     * Called after a tap on the checkbox column, with the new state.
     */
    var onCheckChange: ((position: Int, item: T, check: Boolean) -> Unit)? = null

    @get:JvmName("onBindCellViewProperty") @set:JvmName("onBindCellViewProperty")

    var onBindCellView: ((position: Int, cellBinder: ArrayList<TextView>, image: ArrayList<ImageView>) -> Unit)? =
        null

    /**
     * Called on each left-column bind, with its text, icon and root view.
     */
    var onBindCellLeftHeaderView: ((position: Int, binder: TextView, image: ImageView, view: View) -> Unit)? =
        null

    /**
     * Read only while initViews builds the header cells, which first happens during construction,
     * so a value set later takes effect on the next resetTitle.
     */
    var onTitleReset: ((textView: TextView, position: Int) -> Unit)? = null

    /**
     * While this is set, header clicks no longer sort or reverse the rows themselves; the caller
     * does that.
     */
    @get:JvmName("onTitleClickProperty") @set:JvmName("onTitleClickProperty")

    var onTitleClick: ((columnIndex: Int, title: String, textView: TextView) -> Unit)? = null

    /**
     * Called on every click of a sortable header cell, or of the corner when column 0 is sortable.
     */
    var onTitleItemClick: ((columnIndex: Int, title: String, keyItem: String, textView: TextView?) -> Unit)? =
        null

    fun interface FilterConsumer<T> {
        fun apply(item: T): String
    }


    /**
     * The left column: one cell per shown row, with column 0's value, width and header colours.
     */
    inner class LeftViewAdapter : RecyclerView.Adapter<LeftViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeftViewHolder {
            val itemBinding = ItemTableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                mTitle[0].width.toFloat(),
                parent.context.resources.displayMetrics
            ).toInt()

            itemBinding.root.layoutParams = ViewGroup.LayoutParams(
                width,
                tableLayout.cellHeight.toInt()
            )
            itemBinding.root.background = TableLineBg.getLeftHeaderBackground(
                tableLayout.dividerColorHeader,
                tableLayout.verticalHeaderBackgroundColor
            )
            itemBinding.root.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            return LeftViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: LeftViewHolder, position: Int) {
            val text = holder.binding.text
            val image = holder.binding.icon

            text.setTextColor(tableLayout.verticalHeaderTextColor)
            text.text = getItemAtPosition(position).tableRowData[0].rowValue

            text.gravity = Gravity.START
            // A 16 dp left padding for the icon.
            val left = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16.toFloat(),
                titleView.context.resources.displayMetrics
            ).toInt()
            text.gravity = Gravity.START
            image.setPadding(left, 0, 0, 0)

            onBindCellLeftHeaderView?.invoke(position, text, image, holder.binding.root)
            // The left cell's height is kept in line with the body and checkbox rows.
            fitRowHeight(position, listOf(holder.binding.root), leftViews)

        }

        override fun getItemCount(): Int {
            return data.size
        }

    }

    inner class LeftViewHolder(val binding: ItemTableBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LeftCheckBoxViewHolder(val binding: TableCheckboxBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * One checkbox per shown row, 60 dp wide, like the corner's top checkbox view.
     */
    inner class CheckboxAdapter : RecyclerView.Adapter<LeftCheckBoxViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeftCheckBoxViewHolder {
            val checkboxBinding =
                TableCheckboxBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                60.toFloat(),
                tableLayout.binding.titleView.context.resources.displayMetrics
            ).toInt()
            checkboxBinding.root.layoutParams = ViewGroup.LayoutParams(
                width,
                tableLayout.cellHeight.toInt()
            )
            checkboxBinding.root.background = TableLineBg.getLeftHeaderBackground(
                tableLayout.dividerColorHeader,
                tableLayout.verticalHeaderBackgroundColor
            )
            return LeftCheckBoxViewHolder(checkboxBinding)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: LeftCheckBoxViewHolder, position: Int) {
            val cBox = holder.binding.checkBox
            // No entry means unchecked; writing the value back gives every bound position an
            // entry, which the tap handler then flips.
            cBox.isChecked = if (htCheck.containsKey(position)) htCheck[position]!! else false
            htCheck[position] = cBox.isChecked
            // The checkbox cell's height is kept in line with the body and left rows.
            fitRowHeight(position, listOf(holder.binding.root), rvCheckBox)
        }

    }


    // Accessors in the form the callers use them.
    fun setOnItemClick(value: ((position: Int, item: T) -> Unit)?) {
        onItemClick = value
    }

    /**
     * Setting a callback here turns off the built-in sorting on header clicks.
     */
    fun setOnTitleClick(value: ((columnIndex: Int, title: String, textView: TextView) -> Unit)?) {
        onTitleClick = value
    }


    // Accessors in the form the callers use them.
    fun setOnBindCellView(value: ((position: Int, cellBinder: ArrayList<TextView>, image: ArrayList<ImageView>) -> Unit)?) {
        onBindCellView = value
    }

}
