/*
 * Holds typed references to the views of the activity_fuel_summary_event_detail layout. inflate
 * builds the tree and passes its root to bind. bind looks up each required child in turn, casts
 * the root to ConstraintLayout and calls the private constructor. The first missing child ends the
 * lookups with a NullPointerException that names its id.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.daterange.DateRangeSelectView;

public final class ActivityFuelSummaryEventDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLay;

  @NonNull
  public final DateRangeSelectView dateRangeView;

  @NonNull
  public final RecyclerView rvFuelSummary;

  /**
   * Same object as rootView; bind casts the root rather than searching for it among its
   * descendants.
   */
  @NonNull
  public final ConstraintLayout travelReportMain;

  @NonNull
  public final TextView tvNoData;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ActivityFuelSummaryEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLay, @NonNull DateRangeSelectView dateRangeView,
      @NonNull RecyclerView rvFuelSummary, @NonNull ConstraintLayout travelReportMain,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.appBarLay = appBarLay;
    this.dateRangeView = dateRangeView;
    this.rvFuelSummary = rvFuelSummary;
    this.travelReportMain = travelReportMain;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelSummaryEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelSummaryEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params type, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_fuel_summary_event_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelSummaryEventDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Order is appBarLay, dateRangeView, rvFuelSummary, the root cast, then tvNoData. On a break,
    // id still holds the id that was not found.
    missingId: {
      id = R.id.appBarLay;
      AppBarLayout appBarLay = ViewBindings.findChildViewById(rootView, id);
      if (appBarLay == null) {
        break missingId;
      }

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

      // Runs after three successful lookups, so a wrong root type only fails here once those
      // children exist.
      ConstraintLayout travelReportMain = (ConstraintLayout) rootView;

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityFuelSummaryEventDetailBinding((ConstraintLayout) rootView, appBarLay,
          dateRangeView, rvFuelSummary, travelReportMain, tvNoData);
    }
    // The id comes straight from the lookup that failed, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
