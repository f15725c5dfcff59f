/*
 * Binds the trip_summary_fragment layout, a LinearLayout root with a date range selector, a
 * RecyclerView and a no-data label, to typed fields. The inflate overloads inflate without
 * attaching, optionally add the root to a parent, and then call bind. bind looks up each child by
 * id and throws a NullPointerException naming the first one it cannot find. The root itself is
 * cast, not looked up, and is stored both as rootView and as travelReportMain.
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

public final class TripSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateRangeSelectView dateRangeView;

  @NonNull
  public final RecyclerView rvTravelSummary;

  @NonNull
  public final LinearLayout travelReportMain;

  @NonNull
  public final TextView tvNoData;

  /**
   * Reached only through bind; rootView and travelReportMain receive the same object.
   */
  private TripSummaryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DateRangeSelectView dateRangeView, @NonNull RecyclerView rvTravelSummary,
      @NonNull LinearLayout travelReportMain, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.dateRangeView = dateRangeView;
    this.rvTravelSummary = rvTravelSummary;
    this.travelReportMain = travelReportMain;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adding to parent happens only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static TripSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trip_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root; the cast throws ClassCastException otherwise, after dateRangeView
   * and rvTravelSummary have been found.
   */
  @NonNull
  public static TripSummaryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so leaving the block early reports exactly the view that failed.
    missingId: {
      id = R.id.dateRangeView;
      DateRangeSelectView dateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeView == null) {
        break missingId;
      }

      id = R.id.rvTravelSummary;
      RecyclerView rvTravelSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelSummary == null) {
        break missingId;
      }

      // The root view is also the travelReportMain view
      LinearLayout travelReportMain = (LinearLayout) rootView;

      // The lookup searches only below the root, so this label must sit inside the root's subtree.
      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new TripSummaryFragmentBinding(travelReportMain, dateRangeView, rvTravelSummary,
          travelReportMain, tvNoData);
    }
    // Converting the id to its resource name gives a readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
