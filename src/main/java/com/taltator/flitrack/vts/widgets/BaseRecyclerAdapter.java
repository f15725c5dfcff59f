/*
 * A base adapter holding two row lists. addAll and clear rewrite both and bump version under the
 * copyAll lock. The filter copies copyAll and version on a worker thread, matches the rows, and
 * publishes the query, matches and version on the main thread. Binding fills a row with
 * populateItem, then highlights the published query in the subclass's views.
 */
package com.taltator.flitrack.vts.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Base of the app's list adapters: one view binding per row, filled in by populateItem.
 *
 * getAll() holds the rows shown and getCopyAll() every row of the last addAll; the getFilter()
 * search keeps the rows whose FilterConsumer texts contain the query (ignoring case), and
 * highlights it in the row's getSpannableViews. A click on a row goes to onItemClick.
 */
public abstract class BaseRecyclerAdapter<T, VB extends ViewBinding>
        extends RecyclerView.Adapter<BaseRecyclerAdapter.BindingHolder<VB>> implements Filterable {

    public static class BindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        /**
         * The row's binding, created once in onCreateViewHolder and refilled on each bind.
         */
        public final VB binding;

        public BindingHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface FilterConsumer<T> {
        String apply(T item);
    }

    /**
     * The binding's static inflate method, called with parent and false so the RecyclerView
     * attaches the row itself.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate;
    /**
     * The context is null until the first row is created.
     */
    private Context context;
    private final ArrayList<T> all = new ArrayList<>();
    private final ArrayList<T> copyAll = new ArrayList<>();
    private final ArrayList<FilterConsumer<T>> filterConsumers = new ArrayList<>();
    /**
     * The last published query, trimmed and lower-cased. It stays empty until a search publishes,
     * which turns highlighting off.
     */
    private String searchText = "";
    private Function2<Integer, T, Unit> onItemClick;
    /** Counts the changes of the rows, so that a search's result from older rows is not shown. */
    private volatile int version;

    protected BaseRecyclerAdapter(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        this.inflate = inflate;
    }

    protected abstract void populateItem(VB binding, T item, int position);

    /** The row's text views in which a search query is highlighted. */
    protected ArrayList<TextView> getSpannableViews(VB itemView) {
        return new ArrayList<>();
    }

    public Context getContext() {
        return context;
    }

    /** The rows shown. */
    public ArrayList<T> getAll() {
        return all;
    }

    /** Every row, whatever the search shows. */
    public ArrayList<T> getCopyAll() {
        return copyAll;
    }

    @SafeVarargs
    public final void setFilterConsumer(FilterConsumer<T>... consumers) {
        filterConsumers.addAll(Arrays.asList(consumers));
    }

    /** A single search field; it replaces the ones set before. */
    public void setFilterConsumer(FilterConsumer<T> consumer) {
        filterConsumers.clear();
        if (consumer != null) filterConsumers.add(consumer);
    }

    public FilterConsumer<T> getFilterConsumer() {
        // The first field, or null when none is set.
        return filterConsumers.isEmpty() ? null : filterConsumers.get(0);
    }

    public Function2<Integer, T, Unit> getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(Function2<Integer, T, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** The rows of a load: they replace the ones shown before, as each caller loads a whole list. */
    public void addAll(List<? extends T> items) {
        // The items are copied first, so passing getAll() or getCopyAll() does not empty the
        // source before it is read.
        ArrayList<T> rows = new ArrayList<>(items);
        all.clear();
        all.addAll(rows);
        // The lock pairs the rows with their version for performFiltering's snapshot.
        synchronized (copyAll) {
            copyAll.clear();
            copyAll.addAll(rows);
            version++;
        }
        notifyDataSetChanged();
    }

    public void clear() {
        all.clear();
        synchronized (copyAll) {
            copyAll.clear();
            version++;
        }
        notifyDataSetChanged();
    }

    public T getItemAtPosition(int position) {
        // The position counts rows shown, not all rows.
        return all.get(position);
    }

    @Override
    public int getItemCount() {
        return all.size();
    }

    @Override
    public BindingHolder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is saved here for getContext.
        context = parent.getContext();
        return new BindingHolder<>(inflate.invoke(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder<VB> holder, int position) {
        // Rows are read from the shown list, so positions match getItemCount.
        T item = all.get(position);
        populateItem(holder.binding, item, position);
        // Highlighting runs after populateItem has set the text it works on. An empty query is
        // skipped because highlight needs a non-empty one.
        if (!searchText.isEmpty()) {
            for (TextView view : getSpannableViews(holder.binding)) {
                highlight(view, searchText);
            }
        }
        if (onItemClick != null) {
            holder.binding.getRoot().setOnClickListener(v -> {
                // The position is read at tap time, so the row passed is the one there now, even
                // after rows moved since binding.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && onItemClick != null) {
                    onItemClick.invoke(adapterPosition, all.get(adapterPosition));
                }
            });
        }
    }

    /**
     * The query must be non-empty, or the search never moves past index 0. Matching is on a
     * lower-cased copy of the text, so "ab" marks "AB" in "xABy" at 1 to 3, and the next search
     * starts after that match.
     */
    private static void highlight(TextView textView, String query) {
        CharSequence current = textView.getText();
        if (current == null) return;
        String text = current.toString();
        SpannableString spannable = new SpannableString(text);
        String lower = text.toLowerCase(Locale.getDefault());
        int start = lower.indexOf(query);
        while (start >= 0) {
            spannable.setSpan(new BackgroundColorSpan(Color.YELLOW), start, start + query.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = lower.indexOf(query, start + query.length());
        }
        // Yellow backgrounds replace any spans already in the text.
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                int from;
                ArrayList<T> rows;
                synchronized (copyAll) {
                    // The snapshot and its version are taken together, so publishResults can tell
                    // if rows changed during the search.
                    from = version;
                    rows = new ArrayList<>(copyAll);
                }
                // A null or blank query keeps every row, as does an adapter with no search fields.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
                ArrayList<T> matches = new ArrayList<>();
                for (T item : rows) {
                    if (query.isEmpty() || filterConsumers.isEmpty()) {
                        matches.add(item);
                        continue;
                    }
                    for (FilterConsumer<T> consumer : filterConsumers) {
                        String value = consumer.apply(item);
                        // Null field values never match.
                        if (value != null && value.toLowerCase(Locale.getDefault()).contains(query)) {
                            matches.add(item);
                            // Break stops at the first matching field, so a row is added once even
                            // if several fields match.
                            break;
                        }
                    }
                }
                FilterResults results = new FilterResults();
                // The query goes along so that searchText and the rows shown come from the same
                // search.
                results.values = new Object[]{query, matches, from};
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                Object[] values = (Object[]) results.values;
                // Rows that changed while the search ran are searched again, not replaced by the older ones.
                if ((int) values[2] != version) {
                    filter(constraint);
                    return;
                }
                // The query and rows change together on the main thread, then one notify redraws
                // with the new highlight.
                searchText = (String) values[0];
                all.clear();
                all.addAll((ArrayList<T>) values[1]);
                notifyDataSetChanged();
            }
        };
    }
}
