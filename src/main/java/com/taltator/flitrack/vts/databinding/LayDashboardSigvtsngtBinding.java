/*
 * Wraps the dashboard layout, whose root is a SwipeRefreshLayout, holding typed references to an
 * alert area and to six RelativeLayout containers (total, running, stop, idle, inactive, no data),
 * each with its own TextView. An instance comes from one of the inflate methods or from bind on a
 * view that is already inflated. bind looks up every required child by id and throws on the first
 * one absent. So once an object exists, every public field points into the same view tree that
 * getRoot returns.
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

public final class LayDashboardSigvtsngtBinding implements ViewBinding {
  /**
   * Holds the same object as swipeRefresh, because bind passes the root view for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout imgAlert;

  @NonNull
  public final TextView lblAlert;

  @NonNull
  public final RelativeLayout rlIdle;

  @NonNull
  public final RelativeLayout rlInactive;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RelativeLayout rlRunning;

  @NonNull
  public final RelativeLayout rlStop;

  @NonNull
  public final RelativeLayout rlTotal;

  /**
   * Never looked up by id: it is the root view itself, cast to SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtDasAlert;

  @NonNull
  public final TextView txtIdle;

  @NonNull
  public final TextView txtInactive;

  @NonNull
  public final TextView txtNodata;

  @NonNull
  public final TextView txtRunning;

  @NonNull
  public final TextView txtStop;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private, so bind is the only way in. bind passes no argument until its lookup has found it
   * non-null.
   */
  private LayDashboardSigvtsngtBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout imgAlert, @NonNull TextView lblAlert, @NonNull RelativeLayout rlIdle,
      @NonNull RelativeLayout rlInactive, @NonNull RelativeLayout rlNodata,
      @NonNull RelativeLayout rlRunning, @NonNull RelativeLayout rlStop,
      @NonNull RelativeLayout rlTotal, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView txtDasAlert, @NonNull TextView txtIdle, @NonNull TextView txtInactive,
      @NonNull TextView txtNodata, @NonNull TextView txtRunning, @NonNull TextView txtStop,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.lblAlert = lblAlert;
    this.rlIdle = rlIdle;
    this.rlInactive = rlInactive;
    this.rlNodata = rlNodata;
    this.rlRunning = rlRunning;
    this.rlStop = rlStop;
    this.rlTotal = rlTotal;
    this.swipeRefresh = swipeRefresh;
    this.txtDasAlert = txtDasAlert;
    this.txtIdle = txtIdle;
    this.txtInactive = txtInactive;
    this.txtNodata = txtNodata;
    this.txtRunning = txtRunning;
    this.txtStop = txtStop;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDashboardSigvtsngtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching. The root's layout_ attributes are then not
    // resolved against any container, and the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDashboardSigvtsngtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent still supplies layout params for
    // the root, and the addView below does the attaching, so bind sees the same
    // detached-then-added view either way. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_dashboard_sigvtsngt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDashboardSigvtsngtBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When the labeled block is left early, it still holds the
    // resource that was not found.
    int id;
    // Each lookup breaks out of this block on the first null, so only the first absent id in this
    // order is reported. For example, if rl_idle and txtStop were both absent, the lookups of
    // imgAlert through rl_inactive succeed and the message names rl_idle.
    missingId: {
      id = R.id.imgAlert;
      RelativeLayout imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.lblAlert;
      TextView lblAlert = ViewBindings.findChildViewById(rootView, id);
      if (lblAlert == null) {
        break missingId;
      }

      id = R.id.rl_idle;
      RelativeLayout rlIdle = ViewBindings.findChildViewById(rootView, id);
      if (rlIdle == null) {
        break missingId;
      }

      id = R.id.rl_inactive;
      RelativeLayout rlInactive = ViewBindings.findChildViewById(rootView, id);
      if (rlInactive == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      RelativeLayout rlNodata = ViewBindings.findChildViewById(rootView, id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.rl_running;
      RelativeLayout rlRunning = ViewBindings.findChildViewById(rootView, id);
      if (rlRunning == null) {
        break missingId;
      }

      id = R.id.rl_stop;
      RelativeLayout rlStop = ViewBindings.findChildViewById(rootView, id);
      if (rlStop == null) {
        break missingId;
      }

      id = R.id.rl_Total;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      // The refresh container is the root, not a child, so no lookup is made. A root of another
      // type fails here with ClassCastException, not with the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.txtDasAlert;
      TextView txtDasAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtDasAlert == null) {
        break missingId;
      }

      id = R.id.txtIdle;
      TextView txtIdle = ViewBindings.findChildViewById(rootView, id);
      if (txtIdle == null) {
        break missingId;
      }

      id = R.id.txtInactive;
      TextView txtInactive = ViewBindings.findChildViewById(rootView, id);
      if (txtInactive == null) {
        break missingId;
      }

      id = R.id.txtNodata;
      TextView txtNodata = ViewBindings.findChildViewById(rootView, id);
      if (txtNodata == null) {
        break missingId;
      }

      id = R.id.txtRunning;
      TextView txtRunning = ViewBindings.findChildViewById(rootView, id);
      if (txtRunning == null) {
        break missingId;
      }

      id = R.id.txtStop;
      TextView txtStop = ViewBindings.findChildViewById(rootView, id);
      if (txtStop == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups have returned non-null views.
      return new LayDashboardSigvtsngtBinding((SwipeRefreshLayout) rootView, imgAlert, lblAlert,
          rlIdle, rlInactive, rlNodata, rlRunning, rlStop, rlTotal, swipeRefresh, txtDasAlert,
          txtIdle, txtInactive, txtNodata, txtRunning, txtStop, txtTotal);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The error is an unchecked NullPointerException, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
