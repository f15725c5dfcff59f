/*
 * Wraps one inflated copy of the lay_playback_seek_bar layout, whose root is a ConstraintLayout,
 * and gives typed references to 21 views below it. These are two date frames, a play/pause check
 * box, a seek bar, a panel, two dash-line views, two floating action menus and twelve action
 * buttons in plain and Horizontal pairs. Both inflate overloads end in bind, which finds every
 * view once and fails on the first one that is absent. As a result the public fields are never
 * null on a binding that was built, and callers may also call bind directly on a view they
 * inflated themselves.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

import toan.android.floatingactionmenu.FloatingActionButton;
import toan.android.floatingactionmenu.FloatingActionsMenu;

public final class LayPlaybackSeekBarBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. Unlike panelSeekBar, it is the inflated root
   * itself and is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnFromDate;

  @NonNull
  public final FrameLayout btnToDate;

  @NonNull
  public final AppCompatCheckBox chkPlayPause;

  /**
   * Each numbered button has a Horizontal twin under its own id (fab_1x with fab_1x_Horizontal,
   * and so on up to 6x). bind requires both members of every pair, so the layout must declare both
   * sets.
   */
  @NonNull
  public final FloatingActionButton fab1x;

  @NonNull
  public final FloatingActionButton fab1xHorizontal;

  @NonNull
  public final FloatingActionButton fab2x;

  @NonNull
  public final FloatingActionButton fab2xHorizontal;

  @NonNull
  public final FloatingActionButton fab3x;

  @NonNull
  public final FloatingActionButton fab3xHorizontal;

  @NonNull
  public final FloatingActionButton fab4x;

  @NonNull
  public final FloatingActionButton fab4xHorizontal;

  @NonNull
  public final FloatingActionButton fab5x;

  @NonNull
  public final FloatingActionButton fab5xHorizontal;

  @NonNull
  public final FloatingActionButton fab6x;

  @NonNull
  public final FloatingActionButton fab6xHorizontal;

  /**
   * fabMain and fabMainHorizontal are both required by bind, in the same way as the paired
   * buttons; neither is optional.
   */
  @NonNull
  public final FloatingActionsMenu fabMain;

  @NonNull
  public final FloatingActionsMenu fabMainHorizontal;

  /**
   * Found by id among the root's descendants, so it is a separate view from the root even though
   * both share this class.
   */
  @NonNull
  public final ConstraintLayout panelSeekBar;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * viewDashLine1 and viewDashLine2 are typed as plain View, so a view of any class with these ids
   * satisfies bind.
   */
  @NonNull
  public final View viewDashLine1;

  @NonNull
  public final View viewDashLine2;

  private LayPlaybackSeekBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnFromDate, @NonNull FrameLayout btnToDate,
      @NonNull AppCompatCheckBox chkPlayPause, @NonNull FloatingActionButton fab1x,
      @NonNull FloatingActionButton fab1xHorizontal, @NonNull FloatingActionButton fab2x,
      @NonNull FloatingActionButton fab2xHorizontal, @NonNull FloatingActionButton fab3x,
      @NonNull FloatingActionButton fab3xHorizontal, @NonNull FloatingActionButton fab4x,
      @NonNull FloatingActionButton fab4xHorizontal, @NonNull FloatingActionButton fab5x,
      @NonNull FloatingActionButton fab5xHorizontal, @NonNull FloatingActionButton fab6x,
      @NonNull FloatingActionButton fab6xHorizontal, @NonNull FloatingActionsMenu fabMain,
      @NonNull FloatingActionsMenu fabMainHorizontal, @NonNull ConstraintLayout panelSeekBar,
      @NonNull AppCompatSeekBar seekBar, @NonNull View viewDashLine1,
      @NonNull View viewDashLine2) {
    this.rootView = rootView;
    this.btnFromDate = btnFromDate;
    this.btnToDate = btnToDate;
    this.chkPlayPause = chkPlayPause;
    this.fab1x = fab1x;
    this.fab1xHorizontal = fab1xHorizontal;
    this.fab2x = fab2x;
    this.fab2xHorizontal = fab2xHorizontal;
    this.fab3x = fab3x;
    this.fab3xHorizontal = fab3xHorizontal;
    this.fab4x = fab4x;
    this.fab4xHorizontal = fab4xHorizontal;
    this.fab5x = fab5x;
    this.fab5xHorizontal = fab5xHorizontal;
    this.fab6x = fab6x;
    this.fab6xHorizontal = fab6xHorizontal;
    this.fabMain = fabMain;
    this.fabMainHorizontal = fabMainHorizontal;
    this.panelSeekBar = panelSeekBar;
    this.seekBar = seekBar;
    this.viewDashLine1 = viewDashLine1;
    this.viewDashLine2 = viewDashLine2;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlaybackSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are resolved against it, and
   * the inflater is never asked to attach. When attachToParent is true the root is added here with
   * addView, which needs a non-null parent. The one-argument overload passes null and false, so
   * its root gets no params from a parent and stays detached.
   */
  @NonNull
  public static LayPlaybackSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_playback_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlaybackSeekBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    // Lookups run in a fixed order: the two date frames, the check box, the twelve buttons
    // alternating plain and Horizontal, the two menus, the panel, the seek bar, then the dash
    // lines. Only the first absent id is ever reported.
    missingId: {
      id = R.id.btnFromDate;
      // findChildViewById searches the root's descendants, and its generic result is cast on
      // assignment. A view with this id but another class therefore throws ClassCastException
      // instead of reaching the missing-id report.
      FrameLayout btnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFromDate == null) {
        break missingId;
      }

      id = R.id.btnToDate;
      FrameLayout btnToDate = ViewBindings.findChildViewById(rootView, id);
      if (btnToDate == null) {
        break missingId;
      }

      id = R.id.chkPlayPause;
      AppCompatCheckBox chkPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (chkPlayPause == null) {
        break missingId;
      }

      id = R.id.fab_1x;
      FloatingActionButton fab1x = ViewBindings.findChildViewById(rootView, id);
      if (fab1x == null) {
        break missingId;
      }

      id = R.id.fab_1x_Horizontal;
      FloatingActionButton fab1xHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fab1xHorizontal == null) {
        break missingId;
      }

      id = R.id.fab_2x;
      FloatingActionButton fab2x = ViewBindings.findChildViewById(rootView, id);
      if (fab2x == null) {
        break missingId;
      }

      id = R.id.fab_2x_Horizontal;
      FloatingActionButton fab2xHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fab2xHorizontal == null) {
        break missingId;
      }

      id = R.id.fab_3x;
      FloatingActionButton fab3x = ViewBindings.findChildViewById(rootView, id);
      if (fab3x == null) {
        break missingId;
      }

      id = R.id.fab_3x_Horizontal;
      FloatingActionButton fab3xHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fab3xHorizontal == null) {
        break missingId;
      }

      id = R.id.fab_4x;
      FloatingActionButton fab4x = ViewBindings.findChildViewById(rootView, id);
      if (fab4x == null) {
        break missingId;
      }

      id = R.id.fab_4x_Horizontal;
      FloatingActionButton fab4xHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fab4xHorizontal == null) {
        break missingId;
      }

      id = R.id.fab_5x;
      FloatingActionButton fab5x = ViewBindings.findChildViewById(rootView, id);
      if (fab5x == null) {
        break missingId;
      }

      id = R.id.fab_5x_Horizontal;
      FloatingActionButton fab5xHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fab5xHorizontal == null) {
        break missingId;
      }

      id = R.id.fab_6x;
      FloatingActionButton fab6x = ViewBindings.findChildViewById(rootView, id);
      if (fab6x == null) {
        break missingId;
      }

      id = R.id.fab_6x_Horizontal;
      FloatingActionButton fab6xHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fab6xHorizontal == null) {
        break missingId;
      }

      id = R.id.fabMain;
      FloatingActionsMenu fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.fabMainHorizontal;
      FloatingActionsMenu fabMainHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fabMainHorizontal == null) {
        break missingId;
      }

      id = R.id.panelSeekBar;
      ConstraintLayout panelSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (panelSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.viewDashLine1;
      View viewDashLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine1 == null) {
        break missingId;
      }

      id = R.id.viewDashLine2;
      View viewDashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine2 == null) {
        break missingId;
      }

      // The root is cast only here, after all 21 lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only once every child has been found,
      // and an absent child is reported before that.
      return new LayPlaybackSeekBarBinding((ConstraintLayout) rootView, btnFromDate, btnToDate,
          chkPlayPause, fab1x, fab1xHorizontal, fab2x, fab2xHorizontal, fab3x, fab3xHorizontal,
          fab4x, fab4xHorizontal, fab5x, fab5xHorizontal, fab6x, fab6xHorizontal, fabMain,
          fabMainHorizontal, panelSeekBar, seekBar, viewDashLine1, viewDashLine2);
    }
    // Reached only through a break, with id still naming the lookup that failed. For example, if
    // fab_3x is absent while every earlier view exists, the message ends with a name of the form
    // package:id/fab_3x, and no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
