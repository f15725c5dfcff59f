/*
 * Holds typed references to the views of the maruti_dashboard layout. Its root is a
 * SwipeRefreshLayout holding seven RelativeLayout panels, a count TextView for alerts, and a count
 * and a ratio TextView for each of the six vehicle groups. Both inflate overloads end in bind,
 * which looks up each required child by id and builds an instance only when every one is found.
 * The first missing id ends the lookups and is reported by resource name in a
 * NullPointerException. The root also serves as the swipeRefresh field, so getRoot() and
 * swipeRefresh return the same object.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class MarutiDashboardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot().
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout panelAlert;

  @NonNull
  public final RelativeLayout panelAll;

  @NonNull
  public final RelativeLayout panelIdle;

  @NonNull
  public final RelativeLayout panelInactive;

  @NonNull
  public final RelativeLayout panelNoData;

  @NonNull
  public final RelativeLayout panelRunning;

  @NonNull
  public final RelativeLayout panelStop;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The alert panel has only a count view, while every other panel pairs a count view with a ratio
   * view.
   */
  @NonNull
  public final TextView tvAlertCount;

  @NonNull
  public final TextView tvAllVehicleCount;

  @NonNull
  public final TextView tvAllVehicleRatio;

  @NonNull
  public final TextView tvIdleVehicleCount;

  @NonNull
  public final TextView tvIdleVehicleRatio;

  @NonNull
  public final TextView tvInactiveVehicleCount;

  @NonNull
  public final TextView tvInactiveVehicleRatio;

  @NonNull
  public final TextView tvNoDataVehicleCount;

  @NonNull
  public final TextView tvNoDataVehicleRatio;

  @NonNull
  public final TextView tvRunningVehicleCount;

  @NonNull
  public final TextView tvRunningVehicleRatio;

  @NonNull
  public final TextView tvStopVehicleCount;

  @NonNull
  public final TextView tvStopVehicleRatio;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private MarutiDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout panelAlert, @NonNull RelativeLayout panelAll,
      @NonNull RelativeLayout panelIdle, @NonNull RelativeLayout panelInactive,
      @NonNull RelativeLayout panelNoData, @NonNull RelativeLayout panelRunning,
      @NonNull RelativeLayout panelStop, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvAlertCount, @NonNull TextView tvAllVehicleCount,
      @NonNull TextView tvAllVehicleRatio, @NonNull TextView tvIdleVehicleCount,
      @NonNull TextView tvIdleVehicleRatio, @NonNull TextView tvInactiveVehicleCount,
      @NonNull TextView tvInactiveVehicleRatio, @NonNull TextView tvNoDataVehicleCount,
      @NonNull TextView tvNoDataVehicleRatio, @NonNull TextView tvRunningVehicleCount,
      @NonNull TextView tvRunningVehicleRatio, @NonNull TextView tvStopVehicleCount,
      @NonNull TextView tvStopVehicleRatio) {
    this.rootView = rootView;
    this.panelAlert = panelAlert;
    this.panelAll = panelAll;
    this.panelIdle = panelIdle;
    this.panelInactive = panelInactive;
    this.panelNoData = panelNoData;
    this.panelRunning = panelRunning;
    this.panelStop = panelStop;
    this.swipeRefresh = swipeRefresh;
    this.tvAlertCount = tvAlertCount;
    this.tvAllVehicleCount = tvAllVehicleCount;
    this.tvAllVehicleRatio = tvAllVehicleRatio;
    this.tvIdleVehicleCount = tvIdleVehicleCount;
    this.tvIdleVehicleRatio = tvIdleVehicleRatio;
    this.tvInactiveVehicleCount = tvInactiveVehicleCount;
    this.tvInactiveVehicleRatio = tvInactiveVehicleRatio;
    this.tvNoDataVehicleCount = tvNoDataVehicleCount;
    this.tvNoDataVehicleRatio = tvNoDataVehicleRatio;
    this.tvRunningVehicleCount = tvRunningVehicleCount;
    this.tvRunningVehicleRatio = tvRunningVehicleRatio;
    this.tvStopVehicleCount = tvStopVehicleCount;
    this.tvStopVehicleRatio = tvStopVehicleRatio;
  }

  /**
   * The narrowed return type lets callers use the SwipeRefreshLayout without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from a container until someone adds it to
   * one.
   */
  @NonNull
  public static MarutiDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarutiDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root, and
    // attachToRoot stays false so the returned view is the layout root and not the parent.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.maruti_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a SwipeRefreshLayout, or the cast made after
   * the panel lookups throws a ClassCastException.
   */
  @NonNull
  public static MarutiDashboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id always holds the id currently being looked up, so after a break it names the absent view.
    // For example, if panel_all is missing, the panel_alert lookup has succeeded, id is
    // R.id.panel_all, and the error message ends with that name.
    missingId: {
      id = R.id.panel_alert;
      RelativeLayout panelAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelAlert == null) {
        break missingId;
      }

      id = R.id.panel_all;
      RelativeLayout panelAll = ViewBindings.findChildViewById(rootView, id);
      if (panelAll == null) {
        break missingId;
      }

      id = R.id.panel_idle;
      RelativeLayout panelIdle = ViewBindings.findChildViewById(rootView, id);
      if (panelIdle == null) {
        break missingId;
      }

      id = R.id.panel_inactive;
      RelativeLayout panelInactive = ViewBindings.findChildViewById(rootView, id);
      if (panelInactive == null) {
        break missingId;
      }

      id = R.id.panel_no_data;
      RelativeLayout panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }

      id = R.id.panel_running;
      RelativeLayout panelRunning = ViewBindings.findChildViewById(rootView, id);
      if (panelRunning == null) {
        break missingId;
      }

      id = R.id.panel_stop;
      RelativeLayout panelStop = ViewBindings.findChildViewById(rootView, id);
      if (panelStop == null) {
        break missingId;
      }

      // No lookup or id update happens here, since the root view is the refresh layout and is cast
      // directly.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_alert_count;
      TextView tvAlertCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertCount == null) {
        break missingId;
      }

      id = R.id.tv_all_vehicle_count;
      TextView tvAllVehicleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllVehicleCount == null) {
        break missingId;
      }

      id = R.id.tv_all_vehicle_ratio;
      TextView tvAllVehicleRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvAllVehicleRatio == null) {
        break missingId;
      }

      id = R.id.tv_idle_vehicle_count;
      TextView tvIdleVehicleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleVehicleCount == null) {
        break missingId;
      }

      id = R.id.tv_idle_vehicle_ratio;
      TextView tvIdleVehicleRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleVehicleRatio == null) {
        break missingId;
      }

      id = R.id.tv_inactive_vehicle_count;
      TextView tvInactiveVehicleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveVehicleCount == null) {
        break missingId;
      }

      id = R.id.tv_inactive_vehicle_ratio;
      TextView tvInactiveVehicleRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveVehicleRatio == null) {
        break missingId;
      }

      id = R.id.tv_no_data_vehicle_count;
      TextView tvNoDataVehicleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataVehicleCount == null) {
        break missingId;
      }

      id = R.id.tv_no_data_vehicle_ratio;
      TextView tvNoDataVehicleRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataVehicleRatio == null) {
        break missingId;
      }

      id = R.id.tv_running_vehicle_count;
      TextView tvRunningVehicleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningVehicleCount == null) {
        break missingId;
      }

      id = R.id.tv_running_vehicle_ratio;
      TextView tvRunningVehicleRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningVehicleRatio == null) {
        break missingId;
      }

      id = R.id.tv_stop_vehicle_count;
      TextView tvStopVehicleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStopVehicleCount == null) {
        break missingId;
      }

      id = R.id.tv_stop_vehicle_ratio;
      TextView tvStopVehicleRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvStopVehicleRatio == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every constructor argument is non-null.
      return new MarutiDashboardBinding((SwipeRefreshLayout) rootView, panelAlert, panelAll,
          panelIdle, panelInactive, panelNoData, panelRunning, panelStop, swipeRefresh,
          tvAlertCount, tvAllVehicleCount, tvAllVehicleRatio, tvIdleVehicleCount,
          tvIdleVehicleRatio, tvInactiveVehicleCount, tvInactiveVehicleRatio, tvNoDataVehicleCount,
          tvNoDataVehicleRatio, tvRunningVehicleCount, tvRunningVehicleRatio, tvStopVehicleCount,
          tvStopVehicleRatio);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
