/*
 * Binds the alert_report_fragment layout. inflate builds the tree and bind collects a list view, a
 * progress bar, a swipe-refresh layout and a no-data text view beneath a FrameLayout root, then
 * calls the private constructor. The first absent ID stops bind with a NullPointerException naming
 * that resource. The root FrameLayout is kept both privately and as mainAlertReport. The
 * swipe-refresh layout here is a descendant found by ID, not the root.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class AlertReportFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView alertListview;

  @NonNull
  public final FrameLayout mainAlertReport;

  @NonNull
  public final ProgressBar pbAlertReport;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtNodata;

  private AlertReportFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ListView alertListview, @NonNull FrameLayout mainAlertReport,
      @NonNull ProgressBar pbAlertReport, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView txtNodata) {
    this.rootView = rootView;
    this.alertListview = alertListview;
    this.mainAlertReport = mainAlertReport;
    this.pbAlertReport = pbAlertReport;
    this.swipeRefresh = swipeRefresh;
    this.txtNodata = txtNodata;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added through addView after inflating, so the view passed to bind is the
    // layout's own top view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertReportFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alertListview;
      ListView alertListview = ViewBindings.findChildViewById(rootView, id);
      if (alertListview == null) {
        break missingId;
      }

      // The root is the view bound as mainAlertReport, so it is cast instead of looked up; a root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout mainAlertReport = (FrameLayout) rootView;

      id = R.id.pb_alertReport;
      ProgressBar pbAlertReport = ViewBindings.findChildViewById(rootView, id);
      if (pbAlertReport == null) {
        break missingId;
      }

      // Found by ID among the root's descendants; if it is absent, the error message names
      // swipeRefresh.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txtNodata;
      TextView txtNodata = ViewBindings.findChildViewById(rootView, id);
      if (txtNodata == null) {
        break missingId;
      }

      return new AlertReportFragmentBinding((FrameLayout) rootView, alertListview, mainAlertReport,
          pbAlertReport, swipeRefresh, txtNodata);
    }
    // Reached only through a break, so id holds the first ID that was not found, and later IDs are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
