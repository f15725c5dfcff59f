/*
 * Binds the samtracker_dashboard layout to typed fields: three ConstraintLayout guidelines, an
 * ImageView, a support LinearLayout with a VerticalTextView, and six status text views. It also
 * binds two plain views per status, one of each pair suffixed Bg. The root is a SwipeRefreshLayout
 * and is exposed both by getRoot and as swipeRefresh. inflate inflates the layout, optionally adds
 * it to a parent and calls bind. bind resolves the other views by id in field order, throws at the
 * first one it cannot find, and passes everything to the private constructor in that same order.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.VerticalTextView;

public final class SamtrackerDashboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Guidelines are views too, so each needs its id present in the layout, or bind fails as it
   * would for any other view.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final Guideline guidelineVertical1;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llSupport;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Declared as the VerticalTextView class, so the view with id tv_support_no must be of that
   * class, or bind throws ClassCastException.
   */
  @NonNull
  public final VerticalTextView tvSupportNo;

  @NonNull
  public final TextView txtDasAlert;

  @NonNull
  public final TextView txtIdle;

  @NonNull
  public final TextView txtInactive;

  @NonNull
  public final TextView txtRunning;

  @NonNull
  public final TextView txtStop;

  @NonNull
  public final TextView txtTotal;

  /**
   * Each status has two plain View fields, a base view and one ending in Bg, filled from ids such
   * as view_alert and view_alert_bg.
   */
  @NonNull
  public final View viewAlert;

  @NonNull
  public final View viewAlertBg;

  @NonNull
  public final View viewIdle;

  @NonNull
  public final View viewIdleBg;

  @NonNull
  public final View viewInactive;

  @NonNull
  public final View viewInactiveBg;

  @NonNull
  public final View viewRunning;

  @NonNull
  public final View viewRunningBg;

  @NonNull
  public final View viewStop;

  @NonNull
  public final View viewStopBg;

  @NonNull
  public final View viewTotal;

  @NonNull
  public final View viewTotalBg;

  /**
   * Many parameters share the type View or TextView, so the compiler cannot catch two of them
   * being swapped; the call in bind must keep this order.
   */
  private SamtrackerDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineVertical,
      @NonNull Guideline guidelineVertical1, @NonNull ImageView imgLogo,
      @NonNull LinearLayout llSupport, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull VerticalTextView tvSupportNo, @NonNull TextView txtDasAlert,
      @NonNull TextView txtIdle, @NonNull TextView txtInactive, @NonNull TextView txtRunning,
      @NonNull TextView txtStop, @NonNull TextView txtTotal, @NonNull View viewAlert,
      @NonNull View viewAlertBg, @NonNull View viewIdle, @NonNull View viewIdleBg,
      @NonNull View viewInactive, @NonNull View viewInactiveBg, @NonNull View viewRunning,
      @NonNull View viewRunningBg, @NonNull View viewStop, @NonNull View viewStopBg,
      @NonNull View viewTotal, @NonNull View viewTotalBg) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.guidelineVertical1 = guidelineVertical1;
    this.imgLogo = imgLogo;
    this.llSupport = llSupport;
    this.swipeRefresh = swipeRefresh;
    this.tvSupportNo = tvSupportNo;
    this.txtDasAlert = txtDasAlert;
    this.txtIdle = txtIdle;
    this.txtInactive = txtInactive;
    this.txtRunning = txtRunning;
    this.txtStop = txtStop;
    this.txtTotal = txtTotal;
    this.viewAlert = viewAlert;
    this.viewAlertBg = viewAlertBg;
    this.viewIdle = viewIdle;
    this.viewIdleBg = viewIdleBg;
    this.viewInactive = viewInactive;
    this.viewInactiveBg = viewInactiveBg;
    this.viewRunning = viewRunning;
    this.viewRunningBg = viewRunningBg;
    this.viewStop = viewStop;
    this.viewStopBg = viewStopBg;
    this.viewTotal = viewTotal;
    this.viewTotalBg = viewTotalBg;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SamtrackerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamtrackerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; a non-null parent only supplies layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.samtracker_dashboard, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException;
    // bind then runs on the already attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamtrackerDashboardBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the absent view.
    int id;
    // Lookups run in field order and stop at the first null; if both imgLogo and tv_support_no are
    // absent, only the imgLogo id is reported.
    missingId: {
      id = R.id.guideline_horizontal;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // and returns the first match in child order.
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.guideline_vertical1;
      Guideline guidelineVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical1 == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      // Taken by casting the root, because findChildViewById never matches the root; a root that
      // is not a SwipeRefreshLayout throws ClassCastException here, not the missing-view
      // exception.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_support_no;
      VerticalTextView tvSupportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportNo == null) {
        break missingId;
      }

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

      id = R.id.view_alert;
      View viewAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewAlert == null) {
        break missingId;
      }

      id = R.id.view_alert_bg;
      View viewAlertBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertBg == null) {
        break missingId;
      }

      id = R.id.view_idle;
      View viewIdle = ViewBindings.findChildViewById(rootView, id);
      if (viewIdle == null) {
        break missingId;
      }

      id = R.id.view_idle_bg;
      View viewIdleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewIdleBg == null) {
        break missingId;
      }

      id = R.id.view_inactive;
      View viewInactive = ViewBindings.findChildViewById(rootView, id);
      if (viewInactive == null) {
        break missingId;
      }

      id = R.id.view_inactive_bg;
      View viewInactiveBg = ViewBindings.findChildViewById(rootView, id);
      if (viewInactiveBg == null) {
        break missingId;
      }

      id = R.id.view_running;
      View viewRunning = ViewBindings.findChildViewById(rootView, id);
      if (viewRunning == null) {
        break missingId;
      }

      id = R.id.view_running_bg;
      View viewRunningBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRunningBg == null) {
        break missingId;
      }

      id = R.id.view_stop;
      View viewStop = ViewBindings.findChildViewById(rootView, id);
      if (viewStop == null) {
        break missingId;
      }

      id = R.id.view_stop_bg;
      View viewStopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewStopBg == null) {
        break missingId;
      }

      id = R.id.view_total;
      View viewTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewTotal == null) {
        break missingId;
      }

      // The last lookup; passing it means every required view was found.
      id = R.id.view_total_bg;
      View viewTotalBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalBg == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, so it and swipeRefresh end up as the
      // same object.
      return new SamtrackerDashboardBinding((SwipeRefreshLayout) rootView, guidelineHorizontal,
          guidelineVertical, guidelineVertical1, imgLogo, llSupport, swipeRefresh, tvSupportNo,
          txtDasAlert, txtIdle, txtInactive, txtRunning, txtStop, txtTotal, viewAlert, viewAlertBg,
          viewIdle, viewIdleBg, viewInactive, viewInactiveBg, viewRunning, viewRunningBg, viewStop,
          viewStopBg, viewTotal, viewTotalBg);
    }
    // Runs only after a break; getResourceName gives the full name of the absent id, for example
    // one ending in id/txtIdle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
