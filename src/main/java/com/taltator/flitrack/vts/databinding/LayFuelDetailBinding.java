/*
 * Binds the views of the lay_fuel_detail layout, a CardView root, to typed public fields. Either
 * inflate method creates the view tree and passes its root to bind. bind finds twenty-one child
 * views by id in declaration order, stops at the first one that is absent and reports its resource
 * name. Only a fully found set reaches the private constructor, so each field of a returned object
 * is non-null. Nothing is cached between calls, and every bind or inflate gives a new object that
 * holds no state of its own beyond these references.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Instances are immutable holders: the fields are final and only bind can call the constructor.
 */
public final class LayFuelDetailBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root it receives to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivEndTime;

  @NonNull
  public final AppCompatImageView ivRoad;

  @NonNull
  public final AppCompatImageView ivStartTime;

  @NonNull
  public final LinearLayout literBackgroundView;

  @NonNull
  public final View middleLine;

  @NonNull
  public final View statusBorder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFuelConsumedLabel;

  @NonNull
  public final TextView tvFuelConsumption;

  @NonNull
  public final TextView tvHrsLabel;

  @NonNull
  public final AppCompatTextView tvKmLabel;

  @NonNull
  public final TextView tvLtrLabel;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWorkingDuration;

  @NonNull
  public final View viewDivider;

  private LayFuelDetailBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivClock, @NonNull AppCompatImageView ivEndTime,
      @NonNull AppCompatImageView ivRoad, @NonNull AppCompatImageView ivStartTime,
      @NonNull LinearLayout literBackgroundView, @NonNull View middleLine,
      @NonNull View statusBorder, @NonNull TextView tvDate, @NonNull TextView tvDistance,
      @NonNull TextView tvEndLocation, @NonNull TextView tvEndTime,
      @NonNull TextView tvFuelConsumedLabel, @NonNull TextView tvFuelConsumption,
      @NonNull TextView tvHrsLabel, @NonNull AppCompatTextView tvKmLabel,
      @NonNull TextView tvLtrLabel, @NonNull TextView tvStartLocation, @NonNull TextView tvStartTime,
      @NonNull TextView tvWorkingDuration, @NonNull View viewDivider) {
    // Plain assignment in parameter order; bind must pass the views in the same order, since most
    // parameters share the TextView type and a swap would not be caught by the compiler.
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivClock = ivClock;
    this.ivEndTime = ivEndTime;
    this.ivRoad = ivRoad;
    this.ivStartTime = ivStartTime;
    this.literBackgroundView = literBackgroundView;
    this.middleLine = middleLine;
    this.statusBorder = statusBorder;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvFuelConsumedLabel = tvFuelConsumedLabel;
    this.tvFuelConsumption = tvFuelConsumption;
    this.tvHrsLabel = tvHrsLabel;
    this.tvKmLabel = tvKmLabel;
    this.tvLtrLabel = tvLtrLabel;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
    this.tvWorkingDuration = tvWorkingDuration;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, the view a caller adds to a container or hands to an adapter.
    return rootView;
  }

  @NonNull
  public static LayFuelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that is attached later or not at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFuelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only so the inflated root gets layout params that suit it;
    // attachment is left to the line below.
    View root = inflater.inflate(R.layout.lay_fuel_detail, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws when addView runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFuelDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Ordering matters only for reporting: when several ids are absent, only the first in this
    // sequence is named.
    missingId: {
      id = R.id.guideline;
      // findChildViewById returns a generic type, so a view with this id that is not a Guideline
      // fails with ClassCastException at this assignment, not at the null check.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivClock;
      AppCompatImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivEndTime;
      AppCompatImageView ivEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTime == null) {
        break missingId;
      }

      id = R.id.ivRoad;
      AppCompatImageView ivRoad = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad == null) {
        break missingId;
      }

      id = R.id.ivStartTime;
      AppCompatImageView ivStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTime == null) {
        break missingId;
      }

      id = R.id.literBackgroundView;
      LinearLayout literBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (literBackgroundView == null) {
        break missingId;
      }

      id = R.id.middleLine;
      // View-typed lookups such as this one can fail only on absence, never on type.
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.statusBorder;
      View statusBorder = ViewBindings.findChildViewById(rootView, id);
      if (statusBorder == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      TextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumedLabel;
      TextView tvFuelConsumedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumedLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumption;
      TextView tvFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumption == null) {
        break missingId;
      }

      id = R.id.tvHrsLabel;
      TextView tvHrsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHrsLabel == null) {
        break missingId;
      }

      id = R.id.tvKmLabel;
      // Assigning the result to AppCompatTextView enforces the type noted on the field.
      AppCompatTextView tvKmLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKmLabel == null) {
        break missingId;
      }

      id = R.id.tvLtrLabel;
      TextView tvLtrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLtrLabel == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvWorkingDuration;
      TextView tvWorkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingDuration == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast of the root to CardView is the last check; a root of any other class throws
      // ClassCastException even though every child was found.
      return new LayFuelDetailBinding((CardView) rootView, guideline, ivClock, ivEndTime, ivRoad,
          ivStartTime, literBackgroundView, middleLine, statusBorder, tvDate, tvDistance,
          tvEndLocation, tvEndTime, tvFuelConsumedLabel, tvFuelConsumption, tvHrsLabel, tvKmLabel,
          tvLtrLabel, tvStartLocation, tvStartTime, tvWorkingDuration, viewDivider);
    }
    // getResourceName needs the resource table of the root's context to contain the id; the id
    // always comes from R, so the name can be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that inflate a layout missing any of these ids get an unchecked exception, so such a
    // failure shows up the first time the layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
