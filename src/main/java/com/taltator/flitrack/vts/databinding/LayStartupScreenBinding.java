/*
 * Binds lay_startup_screen, a ConstraintLayout root holding an app bar, a toolbar, three plain
 * views, a MyRadioGroup and three radio buttons, into typed fields. panelAlertSetting is the root
 * itself rather than a child. inflate creates the view tree and may attach it, then bind resolves
 * nine children by id in a fixed order. It stops at the first missing child with a
 * NullPointerException naming that child.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.MyRadioGroup;

public final class LayStartupScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout3;

  /**
   * line1 to line3 are typed as plain View, so callers get only View methods from them without
   * casting.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Holds the same object as getRoot(), since bind assigns the root here instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout panelAlertSetting;

  @NonNull
  public final AppCompatRadioButton rbDashboard;

  @NonNull
  public final AppCompatRadioButton rbLiveTracking;

  @NonNull
  public final AppCompatRadioButton rbStatus;

  /**
   * The radio buttons are separate fields looked up from the root, not from this group, so they
   * are reached without going through it.
   */
  @NonNull
  public final MyRadioGroup rgStartUp;

  @NonNull
  public final Toolbar toolbar;

  private LayStartupScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull ConstraintLayout panelAlertSetting,
      @NonNull AppCompatRadioButton rbDashboard, @NonNull AppCompatRadioButton rbLiveTracking,
      @NonNull AppCompatRadioButton rbStatus, @NonNull MyRadioGroup rgStartUp,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.panelAlertSetting = panelAlertSetting;
    this.rbDashboard = rbDashboard;
    this.rbLiveTracking = rbLiveTracking;
    this.rbStatus = rbStatus;
    this.rgStartUp = rgStartUp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStartupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStartupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters; attaching happens
    // only through the flag below.
    View root = inflater.inflate(R.layout.lay_startup_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStartupScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any of the nine null checks jumps past the constructor. With several views missing, the
    // first in this order is reported: appBarLayout3, line1, line2, line3, rbDashboard,
    // rbLiveTracking, rbStatus, rgStartUp, toolbar.
    missingId: {
      id = R.id.appBarLayout3;
      AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout3 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // The root is taken with no lookup, so id stays at R.id.line3 until the next assignment;
      // this step can only fail by ClassCastException.
      ConstraintLayout panelAlertSetting = (ConstraintLayout) rootView;

      id = R.id.rbDashboard;
      AppCompatRadioButton rbDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rbDashboard == null) {
        break missingId;
      }

      id = R.id.rbLiveTracking;
      AppCompatRadioButton rbLiveTracking = ViewBindings.findChildViewById(rootView, id);
      if (rbLiveTracking == null) {
        break missingId;
      }

      id = R.id.rbStatus;
      AppCompatRadioButton rbStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbStatus == null) {
        break missingId;
      }

      id = R.id.rgStartUp;
      // findChildViewById is generic, so the MyRadioGroup type comes from this assignment; a view
      // with this id but of another type throws ClassCastException.
      MyRadioGroup rgStartUp = ViewBindings.findChildViewById(rootView, id);
      if (rgStartUp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as panelAlertSetting.
      return new LayStartupScreenBinding((ConstraintLayout) rootView, appBarLayout3, line1, line2,
          line3, panelAlertSetting, rbDashboard, rbLiveTracking, rbStatus, rgStartUp, toolbar);
    }
    // For example, if every view through rgStartUp is found but toolbar is not, id holds
    // R.id.toolbar and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
