/*
 * Binds the stop_detail_fragment layout: a LinearLayout root with a DateRangeSelectView, a
 * recycler list and a no-data text view. The two inflate overloads inflate the layout detached,
 * optionally add it to the parent, and return bind on the root. bind finds the three children in
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.daterange.DateRangeSelectView;

public final class StopDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateRangeSelectView dateRangeView;

  @NonNull
  public final RecyclerView rvStopDetailList;

  @NonNull
  public final TextView txtNoDataAvalable;

  private StopDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DateRangeSelectView dateRangeView, @NonNull RecyclerView rvStopDetailList,
      @NonNull TextView txtNoDataAvalable) {
    this.rootView = rootView;
    this.dateRangeView = dateRangeView;
    this.rvStopDetailList = rvStopDetailList;
    this.txtNoDataAvalable = txtNoDataAvalable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; an attachToParent of true with a null parent throws in addView below.
    View root = inflater.inflate(R.layout.stop_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopDetailFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // The order is dateRangeView, then the list, then the text view, and the first null one ends
    // the block. If only txtNoDataAvalable is absent, the first two lookups succeed and the error
    // names txtNoDataAvalable.
    missingId: {
      id = R.id.dateRangeView;
      // The lookup is typed by the assignment, so a view with this ID of another class throws
      // ClassCastException here rather than returning null.
      DateRangeSelectView dateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeView == null) {
        break missingId;
      }

      id = R.id.rvStopDetailList;
      RecyclerView rvStopDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvStopDetailList == null) {
        break missingId;
      }

      id = R.id.txtNoDataAvalable;
      TextView txtNoDataAvalable = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataAvalable == null) {
        break missingId;
      }

      // The root is cast unchecked, so a non-LinearLayout root throws ClassCastException once the
      // three children were found.
      return new StopDetailFragmentBinding((LinearLayout) rootView, dateRangeView, rvStopDetailList,
          txtNoDataAvalable);
    }
    // Resolves the ID stored before the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
