/*
 * Binds the lay_temrature_summary_fragment_master layout, a LinearLayout root with a
 * DateRangeSelectView, a RecyclerView and a no-data text view. Both inflate methods lead into
 * bind, which looks up the three children in that order and then either builds the binding with
 * all of them or throws naming the first absent id.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.daterange.DateRangeSelectView;

/**
 * ViewBinding implementation for R.layout.lay_temrature_summary_fragment_master.
 */
public final class LayTemratureSummaryFragmentMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateRangeSelectView dateRangeView;

  @NonNull
  public final RecyclerView rvTemperatureSummary;

  @NonNull
  public final AppCompatTextView tvNoData;

  private LayTemratureSummaryFragmentMasterBinding(@NonNull LinearLayout rootView,
      @NonNull DateRangeSelectView dateRangeView, @NonNull RecyclerView rvTemperatureSummary,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.dateRangeView = dateRangeView;
    this.rvTemperatureSummary = rvTemperatureSummary;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTemratureSummaryFragmentMasterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTemratureSummaryFragmentMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent while bind
    // still receives the layout's own root.
    View root = inflater.inflate(R.layout.lay_temrature_summary_fragment_master, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTemratureSummaryFragmentMasterBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup so the exception after this block names the missing child; only
    // a break reaches that code.
    missingId: {
      id = R.id.dateRangeView;
      DateRangeSelectView dateRangeView = ViewBindings.findChildViewById(rootView, R.id.dateRangeView);
      if (dateRangeView == null) {
        break missingId;
      }

      id = R.id.rvTemperatureSummary;
      RecyclerView rvTemperatureSummary = ViewBindings.findChildViewById(rootView, R.id.rvTemperatureSummary);
      if (rvTemperatureSummary == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tvNoData);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all three
      // children were found.
      return new LayTemratureSummaryFragmentMasterBinding((LinearLayout) rootView, dateRangeView,
          rvTemperatureSummary, tvNoData);
    }
    // With dateRangeView present but rvTemperatureSummary absent, id is R.id.rvTemperatureSummary
    // here, and tvNoData was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
