/*
 * Gives typed, non-null field access to the views of the lay_tripsummary layout. The two inflate
 * overloads build the view tree from R.layout.lay_tripsummary and hand its root to bind. bind
 * finds all thirty child views by ID, stops at the first one that is absent, and throws a
 * NullPointerException naming it. Only bind calls the private constructor, so every instance holds
 * checked references and a root cast to ConstraintLayout. The object keeps no other state: its
 * fields are final and point into the same view tree that getRoot returns.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Each child view is a public final field, while the root stays private and is reached through
 * getRoot, as ViewBinding requires.
 */
@SuppressWarnings({"rawtypes", "RedundantSuppression"})
public final class LayTripsummaryBinding implements ViewBinding {
  // bind casts the view it was given to ConstraintLayout. A layout whose root is another type
  // fails with a ClassCastException, and only after all thirty lookups have succeeded.
  @NonNull
  private final ConstraintLayout rootView;

  // Like every public field below, this is set once in the constructor and is non-null, because
  // bind returns only after each lookup succeeded. Field names are the camel-case form of their
  // view IDs, so field tvAlertValue comes from ID tv_alertValue.
  @NonNull
  public final CardView cardIdle;

  @NonNull
  public final CardView cardRunning;

  @NonNull
  public final CardView cardStop;

  @NonNull
  public final View idleBorder;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final View runningBorder;

  @NonNull
  public final View statusBorder;

  @NonNull
  public final View stopBorder;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAlertValue;

  @NonNull
  public final TextView tvAvgValue;

  @NonNull
  public final TextView tvAvgValueLabel;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvIdleLabel;

  @NonNull
  public final TextView tvIdleValue;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMaxValueLabel;

  @NonNull
  public final TextView tvOverSpeed;

  @NonNull
  public final TextView tvOverSpeedValue;

  @NonNull
  public final TextView tvRunningLabel;

  @NonNull
  public final TextView tvRunningValue;

  @NonNull
  public final TextView tvStopLabel;

  @NonNull
  public final TextView tvStopValue;

  @NonNull
  public final TextView tvTripCount;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final View viewCentreDivider;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDriverDivider;

  // Private so that instances come only from bind, which has already checked every argument. It
  // stores the references as given and does no lookup of its own.
  private LayTripsummaryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardIdle,
      @NonNull CardView cardRunning, @NonNull CardView cardStop, @NonNull View idleBorder,
      @NonNull AppCompatImageView ivNext, @NonNull View runningBorder, @NonNull View statusBorder,
      @NonNull View stopBorder, @NonNull TextView textView, @NonNull TextView tvAlertValue,
      @NonNull TextView tvAvgValue, @NonNull TextView tvAvgValueLabel,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvDistanceValue,
      @NonNull TextView tvDriver, @NonNull TextView tvIdleLabel, @NonNull TextView tvIdleValue,
      @NonNull TextView tvMaxValue, @NonNull TextView tvMaxValueLabel,
      @NonNull TextView tvOverSpeed, @NonNull TextView tvOverSpeedValue,
      @NonNull TextView tvRunningLabel, @NonNull TextView tvRunningValue,
      @NonNull TextView tvStopLabel, @NonNull TextView tvStopValue, @NonNull TextView tvTripCount,
      @NonNull TextView tvVehicle, @NonNull View viewCentreDivider, @NonNull View viewDivider,
      @NonNull View viewDriverDivider) {
    this.rootView = rootView;
    this.cardIdle = cardIdle;
    this.cardRunning = cardRunning;
    this.cardStop = cardStop;
    this.idleBorder = idleBorder;
    this.ivNext = ivNext;
    this.runningBorder = runningBorder;
    this.statusBorder = statusBorder;
    this.stopBorder = stopBorder;
    this.textView = textView;
    this.tvAlertValue = tvAlertValue;
    this.tvAvgValue = tvAvgValue;
    this.tvAvgValueLabel = tvAvgValueLabel;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDriver = tvDriver;
    this.tvIdleLabel = tvIdleLabel;
    this.tvIdleValue = tvIdleValue;
    this.tvMaxValue = tvMaxValue;
    this.tvMaxValueLabel = tvMaxValueLabel;
    this.tvOverSpeed = tvOverSpeed;
    this.tvOverSpeedValue = tvOverSpeedValue;
    this.tvRunningLabel = tvRunningLabel;
    this.tvRunningValue = tvRunningValue;
    this.tvStopLabel = tvStopLabel;
    this.tvStopValue = tvStopValue;
    this.tvTripCount = tvTripCount;
    this.tvVehicle = tvVehicle;
    this.viewCentreDivider = viewCentreDivider;
    this.viewDivider = viewDivider;
    this.viewDriverDivider = viewDriverDivider;
  }

  // Returns the same view that was passed to bind, already typed as ConstraintLayout, so callers
  // need no cast.
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
  // and the root is attached nowhere. The caller must add getRoot() to a container itself.
  @NonNull
  public static LayTripsummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // When attachToParent is true, parent must be non-null because it is dereferenced for addView.
  // When it is false, parent may be null.
  @NonNull
  public static LayTripsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach, so the inflater uses parent only to build layout
    // params for the root. Attaching, if asked, is done by hand on the next lines so that bind
    // still receives the layout root rather than the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.lay_tripsummary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // On success the returned binding wraps rootView. At the first missing ID it throws and returns
  // nothing. rootView need not come from inflate, but it must contain all thirty IDs and be a
  // ConstraintLayout.
  @NonNull
  public static LayTripsummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out to the throw below with id still holding the
    // failing ID, and only a full pass reaches the return inside. The label and the later local
    // String can share the name missingId because Java keeps labels and variables apart.
    missingId: {
      // Lookup order fixes which ID is reported when several are absent. If both cardRunning and
      // tvDriver were missing, the block leaves at cardRunning and the message names only that
      // one.
      id = R.id.cardIdle;
      CardView cardIdle = ViewBindings.findChildViewById(rootView, id);
      if (cardIdle == null) {
        break missingId;
      }

      id = R.id.cardRunning;
      CardView cardRunning = ViewBindings.findChildViewById(rootView, id);
      if (cardRunning == null) {
        break missingId;
      }

      id = R.id.cardStop;
      CardView cardStop = ViewBindings.findChildViewById(rootView, id);
      if (cardStop == null) {
        break missingId;
      }

      id = R.id.idleBorder;
      View idleBorder = ViewBindings.findChildViewById(rootView, id);
      if (idleBorder == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.runningBorder;
      View runningBorder = ViewBindings.findChildViewById(rootView, id);
      if (runningBorder == null) {
        break missingId;
      }

      id = R.id.statusBorder;
      View statusBorder = ViewBindings.findChildViewById(rootView, id);
      if (statusBorder == null) {
        break missingId;
      }

      id = R.id.stopBorder;
      View stopBorder = ViewBindings.findChildViewById(rootView, id);
      if (stopBorder == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The ID spelling here (tv_alertValue) differs from the field name (tvAlertValue). When
      // renaming a view in the layout, the R.id name on these lines is the one that must match.
      id = R.id.tv_alertValue;
      TextView tvAlertValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertValue == null) {
        break missingId;
      }

      id = R.id.tv_avgValue;
      TextView tvAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValue == null) {
        break missingId;
      }

      id = R.id.tvAvgValueLabel;
      TextView tvAvgValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValueLabel == null) {
        break missingId;
      }

      id = R.id.tv_distanceUnit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distanceValue;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvIdleLabel;
      TextView tvIdleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleLabel == null) {
        break missingId;
      }

      id = R.id.tv_idleValue;
      TextView tvIdleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleValue == null) {
        break missingId;
      }

      id = R.id.tv_maxValue;
      TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tvMaxValueLabel;
      TextView tvMaxValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValueLabel == null) {
        break missingId;
      }

      id = R.id.tvOverSpeed;
      TextView tvOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeed == null) {
        break missingId;
      }

      id = R.id.tvOverSpeedValue;
      TextView tvOverSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvRunningLabel;
      TextView tvRunningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningLabel == null) {
        break missingId;
      }

      id = R.id.tv_runningValue;
      TextView tvRunningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningValue == null) {
        break missingId;
      }

      id = R.id.tvStopLabel;
      TextView tvStopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLabel == null) {
        break missingId;
      }

      id = R.id.tv_stopValue;
      TextView tvStopValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStopValue == null) {
        break missingId;
      }

      id = R.id.tvTripCount;
      TextView tvTripCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCount == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.viewCentreDivider;
      View viewCentreDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCentreDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDriverDivider;
      View viewDriverDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverDivider == null) {
        break missingId;
      }

      return new LayTripsummaryBinding((ConstraintLayout) rootView, cardIdle, cardRunning, cardStop,
          idleBorder, ivNext, runningBorder, statusBorder, stopBorder, textView, tvAlertValue,
          tvAvgValue, tvAvgValueLabel, tvDistanceUnit, tvDistanceValue, tvDriver, tvIdleLabel,
          tvIdleValue, tvMaxValue, tvMaxValueLabel, tvOverSpeed, tvOverSpeedValue, tvRunningLabel,
          tvRunningValue, tvStopLabel, tvStopValue, tvTripCount, tvVehicle, viewCentreDivider,
          viewDivider, viewDriverDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in something like id/cardStop instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
