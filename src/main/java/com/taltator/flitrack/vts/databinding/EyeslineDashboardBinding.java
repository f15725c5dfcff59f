/*
 * Wraps the dashboard layout, whose root is a swipe-to-refresh container, and exposes each child
 * view it needs as a non-null final field. Either inflate overload creates the view tree and
 * passes it to bind. bind finds each child by id and hands them all to the private constructor, so
 * a binding never exists with a missing view. Callers that already hold an inflated tree can call
 * bind directly. The fields are set once and never reassigned.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.CircleView;

public final class EyeslineDashboardBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The Idle, Inactive, NoData, Running and Stop suffixes each appear on one CircleView, one
   * TextView and one RelativeLayout; every one of these is a separate lookup in bind and can fail
   * on its own.
   */
  @NonNull
  public final CircleView circleIdle;

  @NonNull
  public final CircleView circleInactive;

  @NonNull
  public final CircleView circleNoData;

  @NonNull
  public final CircleView circleRunning;

  @NonNull
  public final CircleView circleStop;

  @NonNull
  public final FrameLayout containerChart;

  @NonNull
  public final ImageView imgTotal;

  @NonNull
  public final RelativeLayout panelMain;

  @NonNull
  public final PieChart pieChart;

  /**
   * Not filled by a child lookup: bind casts the root view itself into this field, so it and
   * getRoot() refer to one object.
   */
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
  public final LinearLayout vgAlert;

  @NonNull
  public final RelativeLayout vgIdle;

  @NonNull
  public final RelativeLayout vgInActive;

  @NonNull
  public final RelativeLayout vgNoData;

  @NonNull
  public final RelativeLayout vgRunning;

  @NonNull
  public final RelativeLayout vgStop;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null; the arguments are stored as given, with no further checks.
   */
  private EyeslineDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CircleView circleIdle, @NonNull CircleView circleInactive,
      @NonNull CircleView circleNoData, @NonNull CircleView circleRunning,
      @NonNull CircleView circleStop, @NonNull FrameLayout containerChart,
      @NonNull ImageView imgTotal, @NonNull RelativeLayout panelMain, @NonNull PieChart pieChart,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAlert, @NonNull TextView tvIdle,
      @NonNull TextView tvInactive, @NonNull TextView tvNoData, @NonNull TextView tvRunning,
      @NonNull TextView tvStop, @NonNull LinearLayout vgAlert, @NonNull RelativeLayout vgIdle,
      @NonNull RelativeLayout vgInActive, @NonNull RelativeLayout vgNoData,
      @NonNull RelativeLayout vgRunning, @NonNull RelativeLayout vgStop) {
    this.rootView = rootView;
    this.circleIdle = circleIdle;
    this.circleInactive = circleInactive;
    this.circleNoData = circleNoData;
    this.circleRunning = circleRunning;
    this.circleStop = circleStop;
    this.containerChart = containerChart;
    this.imgTotal = imgTotal;
    this.panelMain = panelMain;
    this.pieChart = pieChart;
    this.swipeRefresh = swipeRefresh;
    this.tvAlert = tvAlert;
    this.tvIdle = tvIdle;
    this.tvInactive = tvInactive;
    this.tvNoData = tvNoData;
    this.tvRunning = tvRunning;
    this.tvStop = tvStop;
    this.vgAlert = vgAlert;
    this.vgIdle = vgIdle;
    this.vgInActive = vgInActive;
    this.vgNoData = vgNoData;
    this.vgRunning = vgRunning;
    this.vgStop = vgStop;
  }

  /**
   * Returns the root as its concrete type, so callers can use SwipeRefreshLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are not
   * resolved against a parent, and the view comes back detached.
   */
  @NonNull
  public static EyeslineDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EyeslineDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by addView below, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.eyesline_dashboard, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView, since
    // parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EyeslineDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return, so the code
    // after the block runs only when a view is missing. id always holds the last id tried, which
    // is the one reported; if circle_idle and tv_stop are both absent, the first check breaks and
    // the message names circle_idle.
    missingId: {
      id = R.id.circle_idle;
      CircleView circleIdle = ViewBindings.findChildViewById(rootView, id);
      if (circleIdle == null) {
        break missingId;
      }

      id = R.id.circle_inactive;
      CircleView circleInactive = ViewBindings.findChildViewById(rootView, id);
      if (circleInactive == null) {
        break missingId;
      }

      id = R.id.circle_no_data;
      CircleView circleNoData = ViewBindings.findChildViewById(rootView, id);
      if (circleNoData == null) {
        break missingId;
      }

      id = R.id.circle_running;
      CircleView circleRunning = ViewBindings.findChildViewById(rootView, id);
      if (circleRunning == null) {
        break missingId;
      }

      id = R.id.circle_stop;
      CircleView circleStop = ViewBindings.findChildViewById(rootView, id);
      if (circleStop == null) {
        break missingId;
      }

      id = R.id.container_chart;
      FrameLayout containerChart = ViewBindings.findChildViewById(rootView, id);
      if (containerChart == null) {
        break missingId;
      }

      id = R.id.img_total;
      ImageView imgTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgTotal == null) {
        break missingId;
      }

      id = R.id.panelMain;
      RelativeLayout panelMain = ViewBindings.findChildViewById(rootView, id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // The root is cast, not searched; a root that is not a SwipeRefreshLayout throws
      // ClassCastException here rather than the missing-view error.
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

      id = R.id.vg_alert;
      LinearLayout vgAlert = ViewBindings.findChildViewById(rootView, id);
      if (vgAlert == null) {
        break missingId;
      }

      id = R.id.vg_idle;
      RelativeLayout vgIdle = ViewBindings.findChildViewById(rootView, id);
      if (vgIdle == null) {
        break missingId;
      }

      id = R.id.vg_in_active;
      RelativeLayout vgInActive = ViewBindings.findChildViewById(rootView, id);
      if (vgInActive == null) {
        break missingId;
      }

      id = R.id.vg_no_data;
      RelativeLayout vgNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgNoData == null) {
        break missingId;
      }

      id = R.id.vg_running;
      RelativeLayout vgRunning = ViewBindings.findChildViewById(rootView, id);
      if (vgRunning == null) {
        break missingId;
      }

      id = R.id.vg_stop;
      RelativeLayout vgStop = ViewBindings.findChildViewById(rootView, id);
      if (vgStop == null) {
        break missingId;
      }

      // The root is cast again for the private field; the cast into swipeRefresh above has already
      // succeeded by this point.
      return new EyeslineDashboardBinding((SwipeRefreshLayout) rootView, circleIdle, circleInactive,
          circleNoData, circleRunning, circleStop, containerChart, imgTotal, panelMain, pieChart,
          swipeRefresh, tvAlert, tvIdle, tvInactive, tvNoData, tvRunning, tvStop, vgAlert, vgIdle,
          vgInActive, vgNoData, vgRunning, vgStop);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
