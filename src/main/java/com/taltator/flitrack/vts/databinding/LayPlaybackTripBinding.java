/*
 * Binds the views of the lay_playback_trip layout to typed, final fields, so callers can reach
 * them without repeated id lookups. An instance comes from inflate or from bind. inflate builds
 * the layout from R.layout.lay_playback_trip and then delegates to bind. bind can also be called
 * directly on a view tree that is already inflated. bind resolves every required child by id in a
 * fixed order and passes them all to the private constructor, so an instance exists only when each
 * lookup succeeded. Two date-selection children are exposed as nested
 * LayPlaybackDateSelectionBinding objects rather than raw views. The root ConstraintLayout is
 * stored twice, as rootView and as panelPlaybackTrip.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Holds references only: it registers no listeners and keeps no state beyond the fields set once
 * in the constructor.
 */
public final class LayPlaybackTripBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, the ViewBinding contract method; panelPlaybackTrip
   * refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlayback;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final FrameLayout panelEndDateAndTime;

  @NonNull
  public final ConstraintLayout panelPlaybackDate;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout panelPlaybackTrip;

  @NonNull
  public final FrameLayout panelStartDateAndTime;

  @NonNull
  public final ConstraintLayout panelTripDetail;

  /**
   * Nested binding over the included date-selection view, built in bind by
   * LayPlaybackDateSelectionBinding.bind; callers reach the inner views through its fields, not
   * through a plain View.
   */
  @NonNull
  public final LayPlaybackDateSelectionBinding playBackEndDateSelection;

  /**
   * Built the same way as playBackEndDateSelection, from its own included view.
   */
  @NonNull
  public final LayPlaybackDateSelectionBinding playBackStartDateSelection;

  @NonNull
  public final RecyclerView rvPlaybackTrips;

  @NonNull
  public final AppCompatTextView tvNotTripFound;

  @NonNull
  public final AppCompatTextView tvTotalAlertLabel;

  @NonNull
  public final AppCompatTextView tvTotalAlertValue;

  @NonNull
  public final AppCompatTextView tvTotalDistanceLabel;

  @NonNull
  public final AppCompatTextView tvTotalDistanceValue;

  @NonNull
  public final AppCompatTextView tvTotalDurationLabel;

  @NonNull
  public final AppCompatTextView tvTotalDurationValue;

  @NonNull
  public final AppCompatTextView tvTotalTripLabel;

  @NonNull
  public final AppCompatTextView tvTotalTripValue;

  @NonNull
  public final View viewDashLine1;

  @NonNull
  public final View viewDashLine2;

  @NonNull
  public final View viewHorizontal;

  /**
   * Private, so instances come only from bind after every view has been found; it stores the
   * arguments and performs no checks of its own.
   */
  private LayPlaybackTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPlayback, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull FrameLayout panelEndDateAndTime,
      @NonNull ConstraintLayout panelPlaybackDate, @NonNull ConstraintLayout panelPlaybackTrip,
      @NonNull FrameLayout panelStartDateAndTime, @NonNull ConstraintLayout panelTripDetail,
      @NonNull LayPlaybackDateSelectionBinding playBackEndDateSelection,
      @NonNull LayPlaybackDateSelectionBinding playBackStartDateSelection,
      @NonNull RecyclerView rvPlaybackTrips, @NonNull AppCompatTextView tvNotTripFound,
      @NonNull AppCompatTextView tvTotalAlertLabel, @NonNull AppCompatTextView tvTotalAlertValue,
      @NonNull AppCompatTextView tvTotalDistanceLabel,
      @NonNull AppCompatTextView tvTotalDistanceValue,
      @NonNull AppCompatTextView tvTotalDurationLabel,
      @NonNull AppCompatTextView tvTotalDurationValue, @NonNull AppCompatTextView tvTotalTripLabel,
      @NonNull AppCompatTextView tvTotalTripValue, @NonNull View viewDashLine1,
      @NonNull View viewDashLine2, @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.btnPlayback = btnPlayback;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.panelEndDateAndTime = panelEndDateAndTime;
    this.panelPlaybackDate = panelPlaybackDate;
    this.panelPlaybackTrip = panelPlaybackTrip;
    this.panelStartDateAndTime = panelStartDateAndTime;
    this.panelTripDetail = panelTripDetail;
    this.playBackEndDateSelection = playBackEndDateSelection;
    this.playBackStartDateSelection = playBackStartDateSelection;
    this.rvPlaybackTrips = rvPlaybackTrips;
    this.tvNotTripFound = tvNotTripFound;
    this.tvTotalAlertLabel = tvTotalAlertLabel;
    this.tvTotalAlertValue = tvTotalAlertValue;
    this.tvTotalDistanceLabel = tvTotalDistanceLabel;
    this.tvTotalDistanceValue = tvTotalDistanceValue;
    this.tvTotalDurationLabel = tvTotalDurationLabel;
    this.tvTotalDurationValue = tvTotalDurationValue;
    this.tvTotalTripLabel = tvTotalTripLabel;
    this.tvTotalTripValue = tvTotalTripValue;
    this.viewDashLine1 = viewDashLine1;
    this.viewDashLine2 = viewDashLine2;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root gets no layout params from a parent and is
   * left unattached.
   */
  @NonNull
  public static LayPlaybackTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false, so the parent is used only to build layout params,
   * and attaches by hand afterwards; when attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static LayPlaybackTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_playback_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same path as a pre-inflated tree, so a layout that lacks any required id fails here
    // with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding only if all
   * of them are present; the first absent id ends the search, and later views are never checked.
   */
  @NonNull
  public static LayPlaybackTripBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Labeled block: any break skips the return and falls through to the throw at the end, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.btnPlayback;
      AppCompatImageView btnPlayback = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayback == null) {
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

      id = R.id.panelEndDateAndTime;
      FrameLayout panelEndDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (panelEndDateAndTime == null) {
        break missingId;
      }

      id = R.id.panelPlaybackDate;
      ConstraintLayout panelPlaybackDate = ViewBindings.findChildViewById(rootView, id);
      if (panelPlaybackDate == null) {
        break missingId;
      }

      // The root itself is the trip panel, so no lookup is made, because the lookup helper
      // searches only the root's children. This cast throws ClassCastException if rootView is not
      // a ConstraintLayout, and that happens before any of the lookups below run.
      ConstraintLayout panelPlaybackTrip = (ConstraintLayout) rootView;

      id = R.id.panelStartDateAndTime;
      FrameLayout panelStartDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (panelStartDateAndTime == null) {
        break missingId;
      }

      id = R.id.panelTripDetail;
      ConstraintLayout panelTripDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelTripDetail == null) {
        break missingId;
      }

      id = R.id.playBackEndDateSelection;
      View playBackEndDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (playBackEndDateSelection == null) {
        break missingId;
      }
      // Wraps the found container in its own binding, so the stored field exposes the nested
      // layout's views rather than the container.
      LayPlaybackDateSelectionBinding binding_playBackEndDateSelection = LayPlaybackDateSelectionBinding.bind(playBackEndDateSelection);

      id = R.id.playBackStartDateSelection;
      View playBackStartDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (playBackStartDateSelection == null) {
        break missingId;
      }
      // Same wrapping as for the end-date selection, applied to the start-date container.
      LayPlaybackDateSelectionBinding binding_playBackStartDateSelection = LayPlaybackDateSelectionBinding.bind(playBackStartDateSelection);

      id = R.id.rvPlaybackTrips;
      RecyclerView rvPlaybackTrips = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaybackTrips == null) {
        break missingId;
      }

      id = R.id.tvNotTripFound;
      AppCompatTextView tvNotTripFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotTripFound == null) {
        break missingId;
      }

      id = R.id.tvTotalAlertLabel;
      AppCompatTextView tvTotalAlertLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAlertLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalAlertValue;
      AppCompatTextView tvTotalAlertValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAlertValue == null) {
        break missingId;
      }

      id = R.id.tvTotalDistanceLabel;
      AppCompatTextView tvTotalDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalDistanceValue;
      AppCompatTextView tvTotalDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvTotalDurationLabel;
      AppCompatTextView tvTotalDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalDurationValue;
      AppCompatTextView tvTotalDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDurationValue == null) {
        break missingId;
      }

      id = R.id.tvTotalTripLabel;
      AppCompatTextView tvTotalTripLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTripLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalTripValue;
      AppCompatTextView tvTotalTripValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTripValue == null) {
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

      id = R.id.viewHorizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again here and stored
      // alongside the earlier cast.
      return new LayPlaybackTripBinding((ConstraintLayout) rootView, btnPlayback, line1, line2,
          line3, panelEndDateAndTime, panelPlaybackDate, panelPlaybackTrip, panelStartDateAndTime,
          panelTripDetail, binding_playBackEndDateSelection, binding_playBackStartDateSelection,
          rvPlaybackTrips, tvNotTripFound, tvTotalAlertLabel, tvTotalAlertValue,
          tvTotalDistanceLabel, tvTotalDistanceValue, tvTotalDurationLabel, tvTotalDurationValue,
          tvTotalTripLabel, tvTotalTripValue, viewDashLine1, viewDashLine2, viewHorizontal);
    }
    // getResourceName turns the numeric id into its full resource name, which the exception
    // message then carries. For example, if tvTotalAlertLabel is the first view not found, id
    // holds R.id.tvTotalAlertLabel at the break, and the message ends in id/tvTotalAlertLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
