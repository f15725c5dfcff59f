/*
 * Binds the route_info_dashboard layout, whose root is a SwipeRefreshLayout, to typed fields for a
 * PieChart, a CircleView, status text views and the groups around them. The inflate overloads
 * inflate the layout, optionally add it to a parent, then call bind; bind may also be called on a
 * tree inflated elsewhere. bind resolves every view but the root by id and stops at the first id
 * it cannot find, reporting it by resource name. Otherwise it hands all views to the private
 * constructor.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.CircleView;

public final class RouteInfoDashboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CircleView circleIdle;

  @NonNull
  public final PieChart pieChart;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting the root rather than by
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvIdle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRunning;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final CardView vgAlert;

  /**
   * Typed as a RelativeLayout, unlike the other vg fields, which are CardViews.
   */
  @NonNull
  public final RelativeLayout vgIdle;

  @NonNull
  public final CardView vgNoData;

  @NonNull
  public final CardView vgRunning;

  @NonNull
  public final CardView vgStop;

  @NonNull
  public final CardView vgTotal;

  private RouteInfoDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CircleView circleIdle, @NonNull PieChart pieChart,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAlert,
      @NonNull TextView tvIdle, @NonNull TextView tvNoData, @NonNull TextView tvRunning,
      @NonNull TextView tvStop, @NonNull TextView tvTotal, @NonNull CardView vgAlert,
      @NonNull RelativeLayout vgIdle, @NonNull CardView vgNoData, @NonNull CardView vgRunning,
      @NonNull CardView vgStop, @NonNull CardView vgTotal) {
    this.rootView = rootView;
    this.circleIdle = circleIdle;
    this.pieChart = pieChart;
    this.swipeRefresh = swipeRefresh;
    this.tvAlert = tvAlert;
    this.tvIdle = tvIdle;
    this.tvNoData = tvNoData;
    this.tvRunning = tvRunning;
    this.tvStop = tvStop;
    this.tvTotal = tvTotal;
    this.vgAlert = vgAlert;
    this.vgIdle = vgIdle;
    this.vgNoData = vgNoData;
    this.vgRunning = vgRunning;
    this.vgStop = vgStop;
    this.vgTotal = vgTotal;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteInfoDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteInfoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_info_dashboard, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteInfoDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the view just searched for, which the throw below
    // reports.
    missingId: {
      id = R.id.circle_idle;
      // findChildViewById returns null when nothing matches; it checks only the root's descendants
      // and returns the first match in child order.
      CircleView circleIdle = ViewBindings.findChildViewById(rootView, id);
      if (circleIdle == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which skips the root itself, so it is taken
      // by cast. A root of another type throws ClassCastException here instead of reaching the
      // missing-view message.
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

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vg_alert;
      CardView vgAlert = ViewBindings.findChildViewById(rootView, id);
      if (vgAlert == null) {
        break missingId;
      }

      id = R.id.vg_idle;
      // The lookup result is cast to the assigned type, so a view with this id but of a different
      // class throws ClassCastException rather than counting as missing.
      RelativeLayout vgIdle = ViewBindings.findChildViewById(rootView, id);
      if (vgIdle == null) {
        break missingId;
      }

      id = R.id.vg_no_data;
      CardView vgNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgNoData == null) {
        break missingId;
      }

      id = R.id.vg_running;
      CardView vgRunning = ViewBindings.findChildViewById(rootView, id);
      if (vgRunning == null) {
        break missingId;
      }

      id = R.id.vg_stop;
      CardView vgStop = ViewBindings.findChildViewById(rootView, id);
      if (vgStop == null) {
        break missingId;
      }

      id = R.id.vg_total;
      CardView vgTotal = ViewBindings.findChildViewById(rootView, id);
      if (vgTotal == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, so a swapped
      // pair would still compile and wire the wrong view.
      return new RouteInfoDashboardBinding((SwipeRefreshLayout) rootView, circleIdle, pieChart,
          swipeRefresh, tvAlert, tvIdle, tvNoData, tvRunning, tvStop, tvTotal, vgAlert, vgIdle,
          vgNoData, vgRunning, vgStop, vgTotal);
    }
    // getResourceName yields the full resource name, for example one ending in id/pie_chart when
    // the chart is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
