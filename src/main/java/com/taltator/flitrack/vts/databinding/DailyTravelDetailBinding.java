/*
 * Binds the daily travel report layout: a RelativeLayout root holding a progress bar, a
 * RecyclerView for the list and a no-data text view. The inflate overloads create the tree and
 * pass it to bind, which checks the three children in order and casts the root. travelReportMain
 * and getRoot return that same root, so callers can reach it by either name.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class DailyTravelDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbReportDetail;

  @NonNull
  public final RecyclerView rvDailyTravel;

  @NonNull
  public final RelativeLayout travelReportMain;

  @NonNull
  public final TextView tvNoData;

  private DailyTravelDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbReportDetail, @NonNull RecyclerView rvDailyTravel,
      @NonNull RelativeLayout travelReportMain, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.pbReportDetail = pbReportDetail;
    this.rvDailyTravel = rvDailyTravel;
    this.travelReportMain = travelReportMain;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTravelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_travel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTravelDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First lookup, so a layout missing both the progress bar and the list reports only
      // pb_report_detail.
      id = R.id.pb_report_detail;
      ProgressBar pbReportDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbReportDetail == null) {
        break missingId;
      }

      id = R.id.rvDailyTravel;
      RecyclerView rvDailyTravel = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTravel == null) {
        break missingId;
      }

      // The root is cast here, between the list and no-data lookups; a wrong root type throws
      // ClassCastException only if the first two children were found.
      RelativeLayout travelReportMain = (RelativeLayout) rootView;

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new DailyTravelDetailBinding((RelativeLayout) rootView, pbReportDetail, rvDailyTravel,
          travelReportMain, tvNoData);
    }
    // Example: with pb_report_detail and rvDailyTravel present but tvNoData absent, id holds
    // R.id.tvNoData and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
