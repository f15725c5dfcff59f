/*
 * Binds the dashboard layout whose root is a SwipeRefreshLayout. inflate builds the tree from
 * R.layout.easy_secure_dashboard, and bind resolves seventeen views: sixteen by id lookup, and
 * swipeRefresh by casting the root itself. Five panels are included copies of one sub-layout, each
 * wrapped in its own LayHandCircleBinding, so their inner views are reached through the panel
 * fields rather than directly. Lookups stop at the first missing id with a NullPointerException
 * naming it. A returned binding has every field non-null, and swipeRefresh and getRoot() return
 * the same object.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class EasySecureDashboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout imgBg;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivHandIdle;

  @NonNull
  public final AppCompatImageView ivHandInactive;

  @NonNull
  public final AppCompatImageView ivHandNoData;

  @NonNull
  public final AppCompatImageView ivHandStop;

  @NonNull
  public final AppCompatImageView ivTotal;

  /**
   * Each of the five panel fields is a separate LayHandCircleBinding over a different include. The
   * same inner field therefore refers to a different view in each panel.
   */
  @NonNull
  public final LayHandCircleBinding panelIdle;

  @NonNull
  public final LayHandCircleBinding panelInactive;

  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final LayHandCircleBinding panelNoData;

  @NonNull
  public final LayHandCircleBinding panelRunning;

  @NonNull
  public final LayHandCircleBinding panelStop;

  /**
   * Same object as rootView and getRoot(). bind fills it from the root instead of by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAlertCount;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind after all lookups and the five nested binds succeed.
   */
  private EasySecureDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout imgBg, @NonNull AppCompatImageView iv5, @NonNull ImageView ivAlert,
      @NonNull AppCompatImageView ivHandIdle, @NonNull AppCompatImageView ivHandInactive,
      @NonNull AppCompatImageView ivHandNoData, @NonNull AppCompatImageView ivHandStop,
      @NonNull AppCompatImageView ivTotal, @NonNull LayHandCircleBinding panelIdle,
      @NonNull LayHandCircleBinding panelInactive, @NonNull ConstraintLayout panelMain,
      @NonNull LayHandCircleBinding panelNoData, @NonNull LayHandCircleBinding panelRunning,
      @NonNull LayHandCircleBinding panelStop, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvAlertCount, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.iv5 = iv5;
    this.ivAlert = ivAlert;
    this.ivHandIdle = ivHandIdle;
    this.ivHandInactive = ivHandInactive;
    this.ivHandNoData = ivHandNoData;
    this.ivHandStop = ivHandStop;
    this.ivTotal = ivTotal;
    this.panelIdle = panelIdle;
    this.panelInactive = panelInactive;
    this.panelMain = panelMain;
    this.panelNoData = panelNoData;
    this.panelRunning = panelRunning;
    this.panelStop = panelStop;
    this.swipeRefresh = swipeRefresh;
    this.tvAlertCount = tvAlertCount;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasySecureDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasySecureDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the SwipeRefreshLayout root, not the parent an attached
    // inflate would return.
    View root = inflater.inflate(R.layout.easy_secure_dashboard, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasySecureDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.img_bg;
      ConstraintLayout imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_5;
      AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_hand_idle;
      AppCompatImageView ivHandIdle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandIdle == null) {
        break missingId;
      }

      id = R.id.iv_hand_inactive;
      AppCompatImageView ivHandInactive = ViewBindings.findChildViewById(rootView, id);
      if (ivHandInactive == null) {
        break missingId;
      }

      id = R.id.iv_hand_no_data;
      AppCompatImageView ivHandNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivHandNoData == null) {
        break missingId;
      }

      id = R.id.iv_hand_stop;
      AppCompatImageView ivHandStop = ViewBindings.findChildViewById(rootView, id);
      if (ivHandStop == null) {
        break missingId;
      }

      id = R.id.iv_total;
      AppCompatImageView ivTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivTotal == null) {
        break missingId;
      }

      id = R.id.panel_idle;
      View panelIdle = ViewBindings.findChildViewById(rootView, id);
      if (panelIdle == null) {
        break missingId;
      }
      // Each panel include is null-checked before LayHandCircleBinding.bind sees it. The nested
      // binding, not the view, is what the constructor receives.
      LayHandCircleBinding binding_panelIdle = LayHandCircleBinding.bind(panelIdle);

      id = R.id.panel_inactive;
      View panelInactive = ViewBindings.findChildViewById(rootView, id);
      if (panelInactive == null) {
        break missingId;
      }
      LayHandCircleBinding binding_panelInactive = LayHandCircleBinding.bind(panelInactive);

      id = R.id.panel_main;
      ConstraintLayout panelMain = ViewBindings.findChildViewById(rootView, id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.panel_no_data;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      LayHandCircleBinding binding_panelNoData = LayHandCircleBinding.bind(panelNoData);

      id = R.id.panel_running;
      View panelRunning = ViewBindings.findChildViewById(rootView, id);
      if (panelRunning == null) {
        break missingId;
      }
      LayHandCircleBinding binding_panelRunning = LayHandCircleBinding.bind(panelRunning);

      id = R.id.panel_stop;
      View panelStop = ViewBindings.findChildViewById(rootView, id);
      if (panelStop == null) {
        break missingId;
      }
      LayHandCircleBinding binding_panelStop = LayHandCircleBinding.bind(panelStop);

      // No id lookup or null check here. The swipe-refresh view is the root itself, so it is taken
      // by cast, and a root of another type throws ClassCastException at this point.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Lookups resume after the cast. id is set before each search, so a missing tv_alert_count
      // is still reported by name.
      id = R.id.tv_alert_count;
      TextView tvAlertCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertCount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as swipeRefresh. Argument order must follow the
      // constructor, where five LayHandCircleBinding and six AppCompatImageView parameters share
      // types and a swap would still compile.
      return new EasySecureDashboardBinding((SwipeRefreshLayout) rootView, imgBg, iv5, ivAlert,
          ivHandIdle, ivHandInactive, ivHandNoData, ivHandStop, ivTotal, binding_panelIdle,
          binding_panelInactive, panelMain, binding_panelNoData, binding_panelRunning,
          binding_panelStop, swipeRefresh, tvAlertCount, tvTotal);
    }
    // For example, if panel_running were the first absent view, id holds R.id.panel_running here
    // and the message ends in :id/panel_running.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
