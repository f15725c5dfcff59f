/*
 * Binds the tracknsync_dashboard layout, whose root is a SwipeRefreshLayout, to typed fields so
 * callers reach each image, label and divider directly. Both inflate overloads inflate without
 * attaching, optionally add the root to a parent, and then hand the tree to bind. bind looks up
 * every required child by id in a fixed order; the first one that is absent ends the search and
 * produces a NullPointerException carrying that id's resource name. The root is not searched for:
 * it is cast and stored both as the private rootView and as the public swipeRefresh field.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.circleMenu.CircleMenuView;

/**
 * All view fields are final and set once by the private constructor, so a caller cannot hold an
 * instance in which some views are missing.
 */
public final class TracknsyncDashboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CircleMenuView circleMenu;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final FrameLayout imgBg;

  @NonNull
  public final ImageView ivIdle;

  @NonNull
  public final ImageView ivInactive;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivRunning;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final TextView lblAlert;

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
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View vwHorizontal;

  /**
   * Reached only from bind; swipeRefresh and rootView receive the same SwipeRefreshLayout.
   */
  private TracknsyncDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CircleMenuView circleMenu, @NonNull ImageView imgAlert,
      @NonNull FrameLayout imgBg, @NonNull ImageView ivIdle, @NonNull ImageView ivInactive,
      @NonNull ImageView ivNoData, @NonNull ImageView ivRunning, @NonNull ImageView ivStop,
      @NonNull TextView lblAlert, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView txtDasAlert, @NonNull TextView txtIdle, @NonNull TextView txtInactive,
      @NonNull TextView txtNodata, @NonNull TextView txtRunning, @NonNull TextView txtStop,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View vwHorizontal) {
    this.rootView = rootView;
    this.circleMenu = circleMenu;
    this.imgAlert = imgAlert;
    this.imgBg = imgBg;
    this.ivIdle = ivIdle;
    this.ivInactive = ivInactive;
    this.ivNoData = ivNoData;
    this.ivRunning = ivRunning;
    this.ivStop = ivStop;
    this.lblAlert = lblAlert;
    this.swipeRefresh = swipeRefresh;
    this.txtDasAlert = txtDasAlert;
    this.txtIdle = txtIdle;
    this.txtInactive = txtInactive;
    this.txtNodata = txtNodata;
    this.txtRunning = txtRunning;
    this.txtStop = txtStop;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.vwHorizontal = vwHorizontal;
  }

  /**
   * Returns the SwipeRefreshLayout at the top of the layout, which is the same object as
   * swipeRefresh.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root is not attached anywhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static TracknsyncDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs inflation; adding the root to it depends on attachToParent alone.
   */
  @NonNull
  public static TracknsyncDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root, which bind must
    // receive.
    View root = inflater.inflate(R.layout.tracknsync_dashboard, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root to be a SwipeRefreshLayout and each listed id to be present below it; a view
   * found under an id but of another type throws ClassCastException, because the generic lookup is
   * cast to the declared type at the assignment.
   */
  @NonNull
  public static TracknsyncDashboardBinding bind(@NonNull View rootView) {
    // Kept outside the block and overwritten before every lookup, so after a break it holds the id
    // that was missing.
    int id;
    // Leaving this block by break skips the constructor and falls through to the error path below.
    missingId: {
      id = R.id.circle_menu;
      // findChildViewById only searches below the root, so a view with this id must be a
      // descendant, and it must be a CircleMenuView or the assignment fails.
      CircleMenuView circleMenu = ViewBindings.findChildViewById(rootView, id);
      if (circleMenu == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.img_bg;
      FrameLayout imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_idle;
      ImageView ivIdle = ViewBindings.findChildViewById(rootView, id);
      if (ivIdle == null) {
        break missingId;
      }

      id = R.id.iv_inactive;
      ImageView ivInactive = ViewBindings.findChildViewById(rootView, id);
      if (ivInactive == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_running;
      ImageView ivRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivRunning == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      // This is the last lookup before the root cast, so a missing lblAlert is reported before a
      // wrong root type is ever detected.
      id = R.id.lblAlert;
      TextView lblAlert = ViewBindings.findChildViewById(rootView, id);
      if (lblAlert == null) {
        break missingId;
      }

      // The root view is also the swipeRefresh view
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // The order of these lookups fixes which id is reported when several are missing; if txtIdle
      // and view4 are both absent, the message names txtIdle.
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

      id = R.id.view1;
      // The four plain View references accept any widget type, so only the presence of these ids
      // is checked, not what kind of view carries them.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.vw_horizontal;
      View vwHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vwHorizontal == null) {
        break missingId;
      }

      // swipeRefresh appears twice, once as the root and once as the field.
      return new TracknsyncDashboardBinding(swipeRefresh, circleMenu, imgAlert, imgBg, ivIdle,
          ivInactive, ivNoData, ivRunning, ivStop, lblAlert, swipeRefresh, txtDasAlert, txtIdle,
          txtInactive, txtNodata, txtRunning, txtStop, view1, view2, view3, view4,
          vwHorizontal);
    }
    // getResourceName converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, matching bind's @NonNull
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
