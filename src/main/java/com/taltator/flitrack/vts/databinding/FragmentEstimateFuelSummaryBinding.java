/*
 * Wraps the estimated-fuel-summary layout in typed view references. The inflate overloads build
 * the view tree from R.layout.fragment_estimate_fuel_summary and pass its root to bind. bind then
 * resolves each required child by ID and either builds the binding or throws. Every reference is
 * set once in the private constructor, so a binding always reflects the tree it was built from.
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

public final class FragmentEstimateFuelSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateRangeSelectView dateRangeView;

  @NonNull
  public final RecyclerView rvFuelSummary;

  @NonNull
  public final LinearLayout travelReportMain;

  @NonNull
  public final TextView tvNoData;

  private FragmentEstimateFuelSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull DateRangeSelectView dateRangeView, @NonNull RecyclerView rvFuelSummary,
      @NonNull LinearLayout travelReportMain, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.dateRangeView = dateRangeView;
    this.rvFuelSummary = rvFuelSummary;
    this.travelReportMain = travelReportMain;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstimateFuelSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's own layout_* attributes get no parent
    // LayoutParams, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimateFuelSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies LayoutParams. Attaching is done by
    // hand below, which means attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_estimate_fuel_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstimateFuelSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // A child that exists but is not a DateRangeSelectView fails with ClassCastException at this
      // assignment, not with the missing-view error below.
      id = R.id.dateRangeView;
      DateRangeSelectView dateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeView == null) {
        break missingId;
      }

      id = R.id.rvFuelSummary;
      RecyclerView rvFuelSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvFuelSummary == null) {
        break missingId;
      }

      // travelReportMain is the root itself rather than a child, so it needs no lookup or null
      // check. It and getRoot() return the same LinearLayout, and a root of any other type throws
      // ClassCastException here.
      LinearLayout travelReportMain = (LinearLayout) rootView;

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentEstimateFuelSummaryBinding((LinearLayout) rootView, dateRangeView,
          rvFuelSummary, travelReportMain, tvNoData);
    }
    // getResourceName turns the numeric ID into its full name, ending in id/tvNoData for example,
    // so the message identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
