package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.util.Locale

/**
 * Base of the app's list adapters: one view binding per row, filled in by [populateItem].
 *
 * [all] holds the rows shown and [copyAll] every row given through [addAll]; the [getFilter]
 * search keeps the rows whose [FilterConsumer] texts contain the query (ignoring case), and
 * highlights it in the row's [getSpannableViews]. A click on a row is handed to [onItemClick].
 */
abstract class BaseRecyclerAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : RecyclerView.Adapter<BaseRecyclerAdapter.BindingHolder<VB>>(), Filterable {

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    fun interface FilterConsumer<T> {
        fun apply(item: T): String
    }

    lateinit var context: Context

    /** The rows shown. */
    val all: ArrayList<T> = arrayListOf()

    /** Every row, whatever the search shows. */
    val copyAll: ArrayList<T> = arrayListOf()

    private val filterConsumers: ArrayList<FilterConsumer<T>> = arrayListOf()
    private var searchText: String = ""

    /** A single search field; setting it replaces those given to [setFilterConsumer]. */
    var filterConsumer: FilterConsumer<T>?
        get() = filterConsumers.firstOrNull()
        set(value) {
            filterConsumers.clear()
            value?.let { filterConsumers.add(it) }
        }

    var onItemClick: ((position: Int, item: T) -> Unit)? = null

    abstract fun populateItem(binding: VB, item: T, position: Int)

    /** The row's text views in which a search query is highlighted. */
    open fun getSpannableViews(itemView: VB): ArrayList<TextView> = arrayListOf()

    fun setFilterConsumer(vararg consumers: FilterConsumer<T>) {
        filterConsumers.addAll(consumers)
    }

    fun setOnItemClick(onItemClick: (position: Int, item: T) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun addAll(items: List<T>) {
        all.addAll(items)
        copyAll.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        all.clear()
        copyAll.clear()
        notifyDataSetChanged()
    }

    fun getItemAtPosition(position: Int): T = all[position]

    override fun getItemCount(): Int = all.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        context = parent.context
        return BindingHolder(inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        val item = all[position]
        populateItem(holder.binding, item, position)
        if (searchText.isNotEmpty()) {
            getSpannableViews(holder.binding).forEach { highlight(it, searchText) }
        }
        if (onItemClick != null) {
            holder.binding.root.setOnClickListener {
                val adapterPosition = holder.adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick?.invoke(adapterPosition, all[adapterPosition])
                }
            }
        }
    }

    private fun highlight(textView: TextView, query: String) {
        val text = textView.text?.toString() ?: return
        val spannable = SpannableString(text)
        val lower = text.lowercase(Locale.getDefault())
        var start = lower.indexOf(query)
        while (start >= 0) {
            spannable.setSpan(
                BackgroundColorSpan(Color.YELLOW), start, start + query.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start = lower.indexOf(query, start + query.length)
        }
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString()?.trim()?.lowercase(Locale.getDefault()) ?: ""
                val matches = if (query.isEmpty() || filterConsumers.isEmpty()) {
                    ArrayList(copyAll)
                } else {
                    ArrayList(copyAll.filter { item ->
                        filterConsumers.any { consumer ->
                            consumer.apply(item)?.lowercase(Locale.getDefault())?.contains(query) == true
                        }
                    })
                }
                return FilterResults().apply {
                    values = Pair(query, matches)
                    count = matches.size
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                val (query, matches) = results.values as Pair<String, ArrayList<T>>
                searchText = query
                all.clear()
                all.addAll(matches)
                notifyDataSetChanged()
            }
        }
    }
}
