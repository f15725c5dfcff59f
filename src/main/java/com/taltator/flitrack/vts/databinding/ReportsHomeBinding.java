/*
 * Binds the six report cards of the reports_home layout to typed fields. Either inflate overload
 * inflates the layout and passes the tree to bind, and bind can also take a tree inflated
 * elsewhere. bind looks up each card by id beneath the root. It builds the holder only if every
 * lookup succeeds; otherwise it throws, naming the first id it did not find. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class ReportsHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAlertReport;

  @NonNull
  public final CardView cvDistanceSummary;

  @NonNull
  public final CardView cvDriverInfo;

  @NonNull
  public final CardView cvPlaybackReport;

  @NonNull
  public final CardView cvStoppageSummary;

  @NonNull
  public final CardView cvVehicleInfo;

  private ReportsHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvAlertReport,
      @NonNull CardView cvDistanceSummary, @NonNull CardView cvDriverInfo,
      @NonNull CardView cvPlaybackReport, @NonNull CardView cvStoppageSummary,
      @NonNull CardView cvVehicleInfo) {
    this.rootView = rootView;
    this.cvAlertReport = cvAlertReport;
    this.cvDistanceSummary = cvDistanceSummary;
    this.cvDriverInfo = cvDriverInfo;
    this.cvPlaybackReport = cvPlaybackReport;
    this.cvStoppageSummary = cvStoppageSummary;
    this.cvVehicleInfo = cvVehicleInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.reports_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a card is missing, the exception comes with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ReportsHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.cv_alert_report;
      // findChildViewById searches only the root's children and their descendants, never the root
      // itself, and returns the first match in child order, or null when none matches.
      CardView cvAlertReport = ViewBindings.findChildViewById(rootView, id);
      if (cvAlertReport == null) {
        break missingId;
      }

      id = R.id.cv_distance_summary;
      CardView cvDistanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvDistanceSummary == null) {
        break missingId;
      }

      id = R.id.cv_driver_info;
      CardView cvDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverInfo == null) {
        break missingId;
      }

      id = R.id.cv_playback_report;
      CardView cvPlaybackReport = ViewBindings.findChildViewById(rootView, id);
      if (cvPlaybackReport == null) {
        break missingId;
      }

      id = R.id.cv_stoppage_summary;
      CardView cvStoppageSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvStoppageSummary == null) {
        break missingId;
      }

      id = R.id.cv_vehicle_info;
      CardView cvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvVehicleInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ReportsHomeBinding((RelativeLayout) rootView, cvAlertReport, cvDistanceSummary,
          cvDriverInfo, cvPlaybackReport, cvStoppageSummary, cvVehicleInfo);
    }
    // Reached only through a break; getResourceName gives the full resource name, such as one
    // ending in id/cv_driver_info when that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
