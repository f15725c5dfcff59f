/*
 * Holds typed references to the views of the indian_dashboard layout, whose root is a
 * SwipeRefreshLayout. The views are a chart area, a progress bar, a text panel, a dashboard
 * container, and paired RelativeLayout groups and TextViews, one pair per status such as moving or
 * idle. Inflation goes through bind, which resolves each child by ID in field order and throws on
 * the first absent one. The root is exposed twice: privately for getRoot and publicly as
 * swipeRefresh.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class IndianDashboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout chart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout textPanel;

  @NonNull
  public final TextView tvIdle;

  @NonNull
  public final TextView tvIgnOff;

  @NonNull
  public final TextView tvInActive;

  @NonNull
  public final TextView tvMoving;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final RelativeLayout vgDashboard;

  @NonNull
  public final RelativeLayout vgIdle;

  @NonNull
  public final RelativeLayout vgIgnOff;

  @NonNull
  public final RelativeLayout vgInActive;

  @NonNull
  public final RelativeLayout vgMoving;

  @NonNull
  public final RelativeLayout vgNoData;

  @NonNull
  public final RelativeLayout vgTotal;

  private IndianDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout chart, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout textPanel,
      @NonNull TextView tvIdle, @NonNull TextView tvIgnOff, @NonNull TextView tvInActive,
      @NonNull TextView tvMoving, @NonNull TextView tvNoData, @NonNull TextView tvTotal,
      @NonNull RelativeLayout vgDashboard, @NonNull RelativeLayout vgIdle,
      @NonNull RelativeLayout vgIgnOff, @NonNull RelativeLayout vgInActive,
      @NonNull RelativeLayout vgMoving, @NonNull RelativeLayout vgNoData,
      @NonNull RelativeLayout vgTotal) {
    this.rootView = rootView;
    this.chart = chart;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.textPanel = textPanel;
    this.tvIdle = tvIdle;
    this.tvIgnOff = tvIgnOff;
    this.tvInActive = tvInActive;
    this.tvMoving = tvMoving;
    this.tvNoData = tvNoData;
    this.tvTotal = tvTotal;
    this.vgDashboard = vgDashboard;
    this.vgIdle = vgIdle;
    this.vgIgnOff = vgIgnOff;
    this.vgInActive = vgInActive;
    this.vgMoving = vgMoving;
    this.vgNoData = vgNoData;
    this.vgTotal = vgTotal;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndianDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndianDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false keeps the
    // root detached until the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.indian_dashboard, parent, false);
    if (attachToParent) {
      // Adds the root at the end of the parent's children, using the params the inflater took from
      // that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndianDashboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the error.
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it; the constructor call
    // is reached only when all seventeen lookups succeed.
    missingId: {
      id = R.id.chart;
      RelativeLayout chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Resource IDs here mix snake_case (progress_bar, tv_idle) with camelCase (tvNoData,
      // vgNoData). The error reports the resource name, not the field name, so a missing
      // progressBar shows as progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search skips rootView itself. A
      // root of any other class fails here with ClassCastException, before text_panel and later
      // views are checked.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.text_panel;
      LinearLayout textPanel = ViewBindings.findChildViewById(rootView, id);
      if (textPanel == null) {
        break missingId;
      }

      id = R.id.tv_idle;
      TextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tv_ign_off;
      TextView tvIgnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnOff == null) {
        break missingId;
      }

      id = R.id.tv_in_active;
      TextView tvInActive = ViewBindings.findChildViewById(rootView, id);
      if (tvInActive == null) {
        break missingId;
      }

      id = R.id.tv_moving;
      TextView tvMoving = ViewBindings.findChildViewById(rootView, id);
      if (tvMoving == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vg_dashboard;
      RelativeLayout vgDashboard = ViewBindings.findChildViewById(rootView, id);
      if (vgDashboard == null) {
        break missingId;
      }

      id = R.id.vg_idle;
      RelativeLayout vgIdle = ViewBindings.findChildViewById(rootView, id);
      if (vgIdle == null) {
        break missingId;
      }

      id = R.id.vg_ign_off;
      RelativeLayout vgIgnOff = ViewBindings.findChildViewById(rootView, id);
      if (vgIgnOff == null) {
        break missingId;
      }

      id = R.id.vg_in_active;
      RelativeLayout vgInActive = ViewBindings.findChildViewById(rootView, id);
      if (vgInActive == null) {
        break missingId;
      }

      id = R.id.vg_moving;
      RelativeLayout vgMoving = ViewBindings.findChildViewById(rootView, id);
      if (vgMoving == null) {
        break missingId;
      }

      // vgNoData is checked after vg_moving and before vg_total, following field order; the first
      // gap in that order is the one reported.
      id = R.id.vgNoData;
      RelativeLayout vgNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgNoData == null) {
        break missingId;
      }

      id = R.id.vg_total;
      RelativeLayout vgTotal = ViewBindings.findChildViewById(rootView, id);
      if (vgTotal == null) {
        break missingId;
      }

      return new IndianDashboardBinding((SwipeRefreshLayout) rootView, chart, progressBar,
          swipeRefresh, textPanel, tvIdle, tvIgnOff, tvInActive, tvMoving, tvNoData, tvTotal,
          vgDashboard, vgIdle, vgIgnOff, vgInActive, vgMoving, vgNoData, vgTotal);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields that
    // view's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
