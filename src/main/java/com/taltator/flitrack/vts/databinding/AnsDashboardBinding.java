/*
 * Binds the dashboard layout, whose root is a SwipeRefreshLayout holding a pie chart, a progress
 * bar and several image and text views for status counts. The inflate overloads build the view
 * tree and pass it to bind; bind resolves seventeen children by id in a fixed order, casts the
 * root for the eighteenth field, and hands everything to the private constructor, which only
 * stores it. All fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.taltator.flitrack.vts.R;

public final class AnsDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same SwipeRefreshLayout object as the public swipeRefresh
   * field, so refresh listeners can be set through either.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivIdle;

  @NonNull
  public final AppCompatImageView ivInactive;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final AppCompatImageView ivRunning;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final ImageView ivTotal;

  @NonNull
  public final ProgressBar pbDashboard;

  /**
   * Chart view from the imported charting library; bind declares it as PieChart, so the view under
   * the pie_chart id must be that type or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvIdle;

  @NonNull
  public final TextView tvInactive;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRunning;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTotalAlert;

  /**
   * Typed only as View, so any widget under the id view satisfies it; a caller that needs a
   * narrower type must cast it.
   */
  @NonNull
  public final View view;

  /**
   * Performs no checks of its own and relies on bind having verified every argument as non-null.
   */
  private AnsDashboardBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView ivAlert,
      @NonNull AppCompatImageView ivIdle, @NonNull AppCompatImageView ivInactive,
      @NonNull AppCompatImageView ivNoData, @NonNull AppCompatImageView ivRunning,
      @NonNull AppCompatImageView ivStop, @NonNull ImageView ivTotal,
      @NonNull ProgressBar pbDashboard, @NonNull PieChart pieChart,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAlert,
      @NonNull TextView tvIdle, @NonNull TextView tvInactive, @NonNull TextView tvNoData,
      @NonNull TextView tvRunning, @NonNull TextView tvStop, @NonNull TextView tvTotalAlert,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.ivIdle = ivIdle;
    this.ivInactive = ivInactive;
    this.ivNoData = ivNoData;
    this.ivRunning = ivRunning;
    this.ivStop = ivStop;
    this.ivTotal = ivTotal;
    this.pbDashboard = pbDashboard;
    this.pieChart = pieChart;
    this.swipeRefresh = swipeRefresh;
    this.tvAlert = tvAlert;
    this.tvIdle = tvIdle;
    this.tvInactive = tvInactive;
    this.tvNoData = tvNoData;
    this.tvRunning = tvRunning;
    this.tvStop = tvStop;
    this.tvTotalAlert = tvTotalAlert;
    this.view = view;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false, so the result is detached and has no parent layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent, when given, supplies layout params; attaching
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ans_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnsDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first failure, so only one missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_idle;
      AppCompatImageView ivIdle = ViewBindings.findChildViewById(rootView, id);
      if (ivIdle == null) {
        break missingId;
      }

      id = R.id.iv_inactive;
      AppCompatImageView ivInactive = ViewBindings.findChildViewById(rootView, id);
      if (ivInactive == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_running;
      AppCompatImageView ivRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivRunning == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.iv_total;
      ImageView ivTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivTotal == null) {
        break missingId;
      }

      id = R.id.pbDashboard;
      ProgressBar pbDashboard = ViewBindings.findChildViewById(rootView, id);
      if (pbDashboard == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // The swipe layout is the root itself, cast rather than found by id, because the child
      // lookup searches below the root; a root of another type throws ClassCastException here,
      // after the nine lookups above have succeeded.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_idle;
      TextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tv_inactive;
      TextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_running;
      TextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_total_alert;
      TextView tvTotalAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAlert == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means every one of the seventeen looked-up
      // views was non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AnsDashboardBinding((SwipeRefreshLayout) rootView, ivAlert, ivIdle, ivInactive,
          ivNoData, ivRunning, ivStop, ivTotal, pbDashboard, pieChart, swipeRefresh, tvAlert,
          tvIdle, tvInactive, tvNoData, tvRunning, tvStop, tvTotalAlert, view);
    }
    // Example: a layout lacking tv_stop leaves id at R.id.tv_stop once the fourteen lookups before
    // it pass, and the exception names that resource instead of leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
