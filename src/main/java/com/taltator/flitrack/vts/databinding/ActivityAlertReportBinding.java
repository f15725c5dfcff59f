/*
 * Holds typed references to the alert report screen's views: a frame, a refreshable list, a
 * no-data label, and two nested bindings for an included date panel and search bar. Both inflate
 * overloads inflate activity_alert_report and hand the root to bind. bind resolves each view by ID
 * in order and throws on the first one that is missing. The two panels are first found as plain
 * views by ID and then wrapped by their own binding classes, so the nested objects expose those
 * panels' children.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class ActivityAlertReportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout mainAlertReport;

  /**
   * This is a binding built over the view with ID panel_date, not a view itself; its fields point
   * into that included panel.
   */
  @NonNull
  public final LayDateFromDataBinding panelDate;

  @NonNull
  public final LaySearchBarBinding panelSearch;

  @NonNull
  public final RecyclerView rvAlert;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtNodata;

  private ActivityAlertReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout mainAlertReport, @NonNull LayDateFromDataBinding panelDate,
      @NonNull LaySearchBarBinding panelSearch, @NonNull RecyclerView rvAlert,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView txtNodata) {
    this.rootView = rootView;
    this.mainAlertReport = mainAlertReport;
    this.panelDate = panelDate;
    this.panelSearch = panelSearch;
    this.rvAlert = rvAlert;
    this.swipeRefresh = swipeRefresh;
    this.txtNodata = txtNodata;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_alert_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mainAlertReport;
      FrameLayout mainAlertReport = ViewBindings.findChildViewById(rootView, id);
      if (mainAlertReport == null) {
        break missingId;
      }

      id = R.id.panel_date;
      // Found as a plain View because only its presence is checked here; the typed wrapper comes
      // from the nested bind just after.
      View panel_date = ViewBindings.findChildViewById(rootView, id);
      if (panel_date == null) {
        break missingId;
      }
      // Runs only after the null check above. An exception thrown while binding the panel passes
      // straight out of this method and bypasses the missing-ID message below.
      LayDateFromDataBinding panelDate = LayDateFromDataBinding.bind(panel_date);

      id = R.id.panel_search;
      View panel_search = ViewBindings.findChildViewById(rootView, id);
      if (panel_search == null) {
        break missingId;
      }
      LaySearchBarBinding panelSearch = LaySearchBarBinding.bind(panel_search);

      id = R.id.rvAlert;
      RecyclerView rvAlert = ViewBindings.findChildViewById(rootView, id);
      if (rvAlert == null) {
        break missingId;
      }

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

      // The cast requires the root to be a CoordinatorLayout; otherwise ClassCastException is
      // thrown after every lookup has already succeeded.
      return new ActivityAlertReportBinding((CoordinatorLayout) rootView, mainAlertReport,
          panelDate, panelSearch, rvAlert, swipeRefresh, txtNodata);
    }
    // id is the ID of the lookup that just failed, either a plain view or one of the two panel
    // roots.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
