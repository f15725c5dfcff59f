/*
 * Binds the playback controller layout so callers reach its views through fields instead of
 * repeated lookups. inflate loads R.layout.lay_playback_controller detached, optionally adds it to
 * a parent, and passes the root to bind. bind looks up every required child by ID and hands them
 * to the private constructor, which stores them with the root in final fields. The two date-time
 * slots are wrapped in LayPlaybackDateSelectionWithoutCalendarBinding, so their own tvDate and
 * tvTime must also be present. Any absent child stops binding with a NullPointerException naming
 * that child's resource.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

import toan.android.floatingactionmenu.FloatingActionButton;
import toan.android.floatingactionmenu.FloatingActionsMenu;

/**
 * Instances come only from bind, so every public field refers to a view found under the same root.
 * The fields are final and are never reassigned after construction.
 */
public final class LayPlaybackControllerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to ConstraintLayout, so
   * a layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPlaybackPlay;

  /**
   * The six fabNx buttons and their six Horizontal twins are separate views with distinct IDs.
   * Nothing in this class links a button to its twin, so code that changes one set must change the
   * other itself.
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
   * fabMain and fabMainHorizontal are two separate menus, and both must be present for bind to
   * succeed.
   */
  @NonNull
  public final FloatingActionsMenu fabMain;

  @NonNull
  public final FloatingActionsMenu fabMainHorizontal;

  @NonNull
  public final ConstraintLayout panelSeekBar;

  @NonNull
  public final ConstraintLayout panelTopToolTip;

  @NonNull
  public final FrameLayout panelTripEndDateAndTime;

  @NonNull
  public final FrameLayout panelTripStartDateAndTime;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Nested binding built from the child view with ID selectedTripEndDateTime. Its text views are
   * reached as selectedTripEndDateTime.tvDate and selectedTripEndDateTime.tvTime.
   */
  @NonNull
  public final LayPlaybackDateSelectionWithoutCalendarBinding selectedTripEndDateTime;

  @NonNull
  public final LayPlaybackDateSelectionWithoutCalendarBinding selectedTripStartDateTime;

  @NonNull
  public final TextView tvTripDateTime;

  @NonNull
  public final TextView tvTripDistance;

  @NonNull
  public final TextView tvTripSpeed;

  @NonNull
  public final View viewDashLine1;

  @NonNull
  public final View viewDashLine2;

  /**
   * Private, so arguments always come from bind, which has already checked each one for null. The
   * constructor only stores the references.
   */
  private LayPlaybackControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnPlaybackPlay, @NonNull FloatingActionButton fab1x,
      @NonNull FloatingActionButton fab1xHorizontal, @NonNull FloatingActionButton fab2x,
      @NonNull FloatingActionButton fab2xHorizontal, @NonNull FloatingActionButton fab3x,
      @NonNull FloatingActionButton fab3xHorizontal, @NonNull FloatingActionButton fab4x,
      @NonNull FloatingActionButton fab4xHorizontal, @NonNull FloatingActionButton fab5x,
      @NonNull FloatingActionButton fab5xHorizontal, @NonNull FloatingActionButton fab6x,
      @NonNull FloatingActionButton fab6xHorizontal, @NonNull FloatingActionsMenu fabMain,
      @NonNull FloatingActionsMenu fabMainHorizontal, @NonNull ConstraintLayout panelSeekBar,
      @NonNull ConstraintLayout panelTopToolTip,
      @NonNull FrameLayout panelTripEndDateAndTime,
      @NonNull FrameLayout panelTripStartDateAndTime, @NonNull AppCompatSeekBar seekBar,
      @NonNull LayPlaybackDateSelectionWithoutCalendarBinding selectedTripEndDateTime,
      @NonNull LayPlaybackDateSelectionWithoutCalendarBinding selectedTripStartDateTime,
      @NonNull TextView tvTripDateTime, @NonNull TextView tvTripDistance,
      @NonNull TextView tvTripSpeed, @NonNull View viewDashLine1, @NonNull View viewDashLine2) {
    this.rootView = rootView;
    this.btnPlaybackPlay = btnPlaybackPlay;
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
    this.panelTopToolTip = panelTopToolTip;
    this.panelTripEndDateAndTime = panelTripEndDateAndTime;
    this.panelTripStartDateAndTime = panelTripStartDateAndTime;
    this.seekBar = seekBar;
    this.selectedTripEndDateTime = selectedTripEndDateTime;
    this.selectedTripStartDateTime = selectedTripStartDateTime;
    this.tvTripDateTime = tvTripDateTime;
    this.tvTripDistance = tvTripDistance;
    this.tvTripSpeed = tvTripSpeed;
    this.viewDashLine1 = viewDashLine1;
    this.viewDashLine2 = viewDashLine2;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrower than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlaybackControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlaybackControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent, which is what bind must receive. The parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.lay_playback_controller, parent, false);
    // If attachToParent is true while parent is null, the addView call throws
    // NullPointerException. Otherwise the root is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlaybackControllerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if btnPlaybackPlay is found but fab_1x is not, id stays R.id.fab_1x and the message
    // names that view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, while success
    // returns from inside it. Code after the block therefore runs only when a view is missing.
    // Lookups run in a fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.btnPlaybackPlay;
      // findChildViewById searches beneath rootView and returns null when no view has this ID.
      // Assigning the result to a typed local inserts a cast, so a view of the wrong class fails
      // here with ClassCastException rather than returning null.
      AppCompatImageButton btnPlaybackPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaybackPlay == null) {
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

      id = R.id.panel_top_tool_tip;
      ConstraintLayout panelTopToolTip = ViewBindings.findChildViewById(rootView, id);
      if (panelTopToolTip == null) {
        break missingId;
      }

      id = R.id.panelTripEndDateAndTime;
      FrameLayout panelTripEndDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (panelTripEndDateAndTime == null) {
        break missingId;
      }

      id = R.id.panelTripStartDateAndTime;
      FrameLayout panelTripStartDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (panelTripStartDateAndTime == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.selectedTripEndDateTime;
      // Found as a plain View because the nested binding, not this class, checks its type and
      // contents.
      View selectedTripEndDateTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedTripEndDateTime == null) {
        break missingId;
      }
      // The nested bind casts the slot view to ConstraintLayout and requires tvDate and tvTime
      // inside it. If that fails, it throws with the inner ID before any of the later lookups
      // below run.
      LayPlaybackDateSelectionWithoutCalendarBinding binding_selectedTripEndDateTime = LayPlaybackDateSelectionWithoutCalendarBinding.bind(selectedTripEndDateTime);

      id = R.id.selectedTripStartDateTime;
      View selectedTripStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedTripStartDateTime == null) {
        break missingId;
      }
      // Each nested bind searches only inside its own slot view, so the start and end slots can
      // both use the IDs tvDate and tvTime without clashing.
      LayPlaybackDateSelectionWithoutCalendarBinding binding_selectedTripStartDateTime = LayPlaybackDateSelectionWithoutCalendarBinding.bind(selectedTripStartDateTime);

      id = R.id.tvTripDateTime;
      TextView tvTripDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDateTime == null) {
        break missingId;
      }

      id = R.id.tvTripDistance;
      TextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistance == null) {
        break missingId;
      }

      id = R.id.tvTripSpeed;
      TextView tvTripSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTripSpeed == null) {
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

      // Reached only when every lookup has succeeded. The cast assumes the layout's top element is
      // a ConstraintLayout.
      return new LayPlaybackControllerBinding((ConstraintLayout) rootView, btnPlaybackPlay, fab1x,
          fab1xHorizontal, fab2x, fab2xHorizontal, fab3x, fab3xHorizontal, fab4x, fab4xHorizontal,
          fab5x, fab5xHorizontal, fab6x, fab6xHorizontal, fabMain, fabMainHorizontal, panelSeekBar,
          panelTopToolTip, panelTripEndDateAndTime, panelTripStartDateAndTime, seekBar,
          binding_selectedTripEndDateTime, binding_selectedTripStartDateTime, tvTripDateTime,
          tvTripDistance, tvTripSpeed, viewDashLine1, viewDashLine2);
    }
    // Turns the numeric ID into its package:type/name form, for example
    // com.taltator.flitrack.vts:id/seekBar, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path, because the constructor is never reached. The
    // caller gets either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
