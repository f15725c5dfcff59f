/*
 * Binds the views of the lay_playback_trip_item layout to typed, final fields, with one instance
 * for each inflated item. inflate builds the layout from R.layout.lay_playback_trip_item and
 * passes the root to bind. bind finds each required child by id, in the same order as the fields,
 * and only then calls the private constructor. Unlike the trip panel binding, every field here is
 * a plain view found by lookup: there are no nested bindings and no field that aliases the root.
 * If any child is absent, bind throws instead of returning a partly filled binding.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Every public field is final and non-null once the binding is built, so callers can set text and
 * images on them directly without null checks.
 */
public final class LayPlaybackTripItemBinding implements ViewBinding {
  /**
   * Root of the item layout, exposed only through getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivAvgSpeed;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivRunning;

  @NonNull
  public final AppCompatImageView ivSingleTrip;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Found by id like the other views; the address text views have their own fields, so callers
   * need not search inside this panel.
   */
  @NonNull
  public final ConstraintLayout panelAddress;

  @NonNull
  public final AppCompatTextView tvAlertLabel;

  @NonNull
  public final AppCompatTextView tvAlertValue;

  @NonNull
  public final AppCompatTextView tvAvgSpeedLabel;

  @NonNull
  public final AppCompatTextView tvAvgSpeedValue;

  @NonNull
  public final AppCompatTextView tvDestinationAddress;

  @NonNull
  public final AppCompatTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvDistanceValue;

  @NonNull
  public final AppCompatTextView tvDriverLabel;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvRunningLabel;

  @NonNull
  public final AppCompatTextView tvRunningValue;

  @NonNull
  public final AppCompatTextView tvSourceAddress;

  @NonNull
  public final AppCompatTextView tvTripCount;

  @NonNull
  public final AppCompatTextView tvTripStartEndTime;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewSolidRound;

  @NonNull
  public final View viewStrokeRound;

  /**
   * Private, so the only way to get an instance is through bind, which passes views already
   * checked to be non-null; the constructor itself only assigns.
   */
  private LayPlaybackTripItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAlert, @NonNull AppCompatImageView ivAvgSpeed,
      @NonNull AppCompatImageView ivDistance, @NonNull AppCompatImageView ivRunning,
      @NonNull AppCompatImageView ivSingleTrip, @NonNull View line1, @NonNull View line2,
      @NonNull ConstraintLayout panelAddress, @NonNull AppCompatTextView tvAlertLabel,
      @NonNull AppCompatTextView tvAlertValue, @NonNull AppCompatTextView tvAvgSpeedLabel,
      @NonNull AppCompatTextView tvAvgSpeedValue,
      @NonNull AppCompatTextView tvDestinationAddress,
      @NonNull AppCompatTextView tvDistanceLabel, @NonNull AppCompatTextView tvDistanceValue,
      @NonNull AppCompatTextView tvDriverLabel, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvRunningLabel, @NonNull AppCompatTextView tvRunningValue,
      @NonNull AppCompatTextView tvSourceAddress, @NonNull AppCompatTextView tvTripCount,
      @NonNull AppCompatTextView tvTripStartEndTime, @NonNull View viewDashLine,
      @NonNull View viewSolidRound, @NonNull View viewStrokeRound) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.ivAvgSpeed = ivAvgSpeed;
    this.ivDistance = ivDistance;
    this.ivRunning = ivRunning;
    this.ivSingleTrip = ivSingleTrip;
    this.line1 = line1;
    this.line2 = line2;
    this.panelAddress = panelAddress;
    this.tvAlertLabel = tvAlertLabel;
    this.tvAlertValue = tvAlertValue;
    this.tvAvgSpeedLabel = tvAvgSpeedLabel;
    this.tvAvgSpeedValue = tvAvgSpeedValue;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDriverLabel = tvDriverLabel;
    this.tvDriverName = tvDriverName;
    this.tvRunningLabel = tvRunningLabel;
    this.tvRunningValue = tvRunningValue;
    this.tvSourceAddress = tvSourceAddress;
    this.tvTripCount = tvTripCount;
    this.tvTripStartEndTime = tvTripStartEndTime;
    this.viewDashLine = viewDashLine;
    this.viewSolidRound = viewSolidRound;
    this.viewStrokeRound = viewStrokeRound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated row gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static LayPlaybackTripItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the trip panel's inflate: parent may be null only when attachToParent is
   * false, since addView is called on it otherwise.
   */
  @NonNull
  public static LayPlaybackTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the view is attached exactly
    // once, through the addView call below, after inflation.
    View root = inflater.inflate(R.layout.lay_playback_trip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all of the item's required views under rootView and fails on the first one absent, so
   * a successful return means every field is usable.
   */
  @NonNull
  public static LayPlaybackTripItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Labeled block: a break from any lookup skips the constructor call and lands on the throw
    // below, with id naming the failed view.
    missingId: {
      id = R.id.ivAlert;
      // The lookup helper searches only the children of rootView. If rootView is not a ViewGroup,
      // this first lookup already returns null, and ivAlert is the id reported.
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivAvgSpeed;
      AppCompatImageView ivAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivAvgSpeed == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivRunning;
      AppCompatImageView ivRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivRunning == null) {
        break missingId;
      }

      id = R.id.ivSingleTrip;
      AppCompatImageView ivSingleTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleTrip == null) {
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

      id = R.id.panelAddress;
      ConstraintLayout panelAddress = ViewBindings.findChildViewById(rootView, id);
      if (panelAddress == null) {
        break missingId;
      }

      id = R.id.tvAlertLabel;
      AppCompatTextView tvAlertLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertLabel == null) {
        break missingId;
      }

      id = R.id.tvAlertValue;
      AppCompatTextView tvAlertValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertValue == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeedLabel;
      AppCompatTextView tvAvgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeedValue;
      AppCompatTextView tvAvgSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvDestinationAddress;
      AppCompatTextView tvDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      AppCompatTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      AppCompatTextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvDriverLabel;
      AppCompatTextView tvDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvRunningLabel;
      AppCompatTextView tvRunningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningLabel == null) {
        break missingId;
      }

      id = R.id.tvRunningValue;
      AppCompatTextView tvRunningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningValue == null) {
        break missingId;
      }

      id = R.id.tvSourceAddress;
      AppCompatTextView tvSourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceAddress == null) {
        break missingId;
      }

      id = R.id.tvTripCount;
      AppCompatTextView tvTripCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCount == null) {
        break missingId;
      }

      id = R.id.tvTripStartEndTime;
      AppCompatTextView tvTripStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStartEndTime == null) {
        break missingId;
      }

      id = R.id.viewDashLine;
      View viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      id = R.id.viewSolidRound;
      View viewSolidRound = ViewBindings.findChildViewById(rootView, id);
      if (viewSolidRound == null) {
        break missingId;
      }

      id = R.id.viewStrokeRound;
      View viewStrokeRound = ViewBindings.findChildViewById(rootView, id);
      if (viewStrokeRound == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new LayPlaybackTripItemBinding((ConstraintLayout) rootView, ivAlert, ivAvgSpeed,
          ivDistance, ivRunning, ivSingleTrip, line1, line2, panelAddress, tvAlertLabel,
          tvAlertValue, tvAvgSpeedLabel, tvAvgSpeedValue, tvDestinationAddress, tvDistanceLabel,
          tvDistanceValue, tvDriverLabel, tvDriverName, tvRunningLabel, tvRunningValue,
          tvSourceAddress, tvTripCount, tvTripStartEndTime, viewDashLine, viewSolidRound,
          viewStrokeRound);
    }
    // id still holds the failed lookup. For example, if ivAlert through tvDriverLabel were found
    // but tvDriverName is absent, the message names the tvDriverName resource, and the views after
    // it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
