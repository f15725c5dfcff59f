/*
 * Binds the views of the lay_fuel_estimated_summary layout, a CardView root, to typed public
 * fields. The two inflate methods build the tree and then call bind, which finds eighteen child
 * views by id in order. If any is absent, bind throws with the resource name of the first missing
 * one. Otherwise it builds an immutable holder whose fields are all non-null.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Reached only through bind or the inflate methods, since the constructor is private.
 */
public final class LayFuelEstimatedSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as View, so its lookup checks only presence and never class.
   */
  @NonNull
  public final View fuelConsumedView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvAverageFuelConsumption;

  /**
   * Bound to the id tv_AvgConsumptionLabel, whose spelling differs from the field name, so a
   * search for the field name will not find the id.
   */
  @NonNull
  public final TextView tvAvgConsumptionLabel;

  @NonNull
  public final TextView tvBasedOnDuration;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationLabel;

  @NonNull
  public final TextView tvFuelConsumedLabel;

  @NonNull
  public final TextView tvFuelConsumption;

  @NonNull
  public final TextView tvHrsLabel;

  @NonNull
  public final TextView tvKmLabel;

  @NonNull
  public final TextView tvLiter;

  @NonNull
  public final TextView tvLtrLabel;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final TextView tvWorkingDuration;

  @NonNull
  public final View viewDivider;

  /**
   * Takes eighteen child views after the root; they must arrive in the order bind passes them
   * because most share the TextView type.
   */
  private LayFuelEstimatedSummaryBinding(@NonNull CardView rootView,
      @NonNull View fuelConsumedView, @NonNull ImageView ivNext,
      @NonNull TextView tvAverageFuelConsumption, @NonNull TextView tvAvgConsumptionLabel,
      @NonNull TextView tvBasedOnDuration, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceLabel, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationLabel, @NonNull TextView tvFuelConsumedLabel,
      @NonNull TextView tvFuelConsumption, @NonNull TextView tvHrsLabel,
      @NonNull TextView tvKmLabel, @NonNull TextView tvLiter, @NonNull TextView tvLtrLabel,
      @NonNull TextView tvVehicleNumber, @NonNull TextView tvWorkingDuration,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.fuelConsumedView = fuelConsumedView;
    this.ivNext = ivNext;
    this.tvAverageFuelConsumption = tvAverageFuelConsumption;
    this.tvAvgConsumptionLabel = tvAvgConsumptionLabel;
    this.tvBasedOnDuration = tvBasedOnDuration;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvFuelConsumedLabel = tvFuelConsumedLabel;
    this.tvFuelConsumption = tvFuelConsumption;
    this.tvHrsLabel = tvHrsLabel;
    this.tvKmLabel = tvKmLabel;
    this.tvLiter = tvLiter;
    this.tvLtrLabel = tvLtrLabel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvWorkingDuration = tvWorkingDuration;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView object that bind cast, with no copy.
    return rootView;
  }

  @NonNull
  public static LayFuelEstimatedSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFuelEstimatedSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach step, if any, is done below by addView and
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.lay_fuel_estimated_summary, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFuelEstimatedSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fuelConsumedView;
      // Each lookup searches below rootView; the root view itself is not matched against these
      // ids.
      View fuelConsumedView = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumedView == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvAverageFuelConsumption;
      TextView tvAverageFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageFuelConsumption == null) {
        break missingId;
      }

      // The underscore form of this id must match the layout; a view with id tvAvgConsumptionLabel
      // would not be found here.
      id = R.id.tv_AvgConsumptionLabel;
      TextView tvAvgConsumptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgConsumptionLabel == null) {
        break missingId;
      }

      id = R.id.tvBasedOnDuration;
      TextView tvBasedOnDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvBasedOnDuration == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      TextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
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
      TextView tvKmLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKmLabel == null) {
        break missingId;
      }

      id = R.id.tvLiter;
      TextView tvLiter = ViewBindings.findChildViewById(rootView, id);
      if (tvLiter == null) {
        break missingId;
      }

      id = R.id.tvLtrLabel;
      TextView tvLtrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLtrLabel == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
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

      // Runs only when no break was taken; if the root is not a CardView, the cast throws
      // ClassCastException.
      return new LayFuelEstimatedSummaryBinding((CardView) rootView, fuelConsumedView, ivNext,
          tvAverageFuelConsumption, tvAvgConsumptionLabel, tvBasedOnDuration, tvDistance,
          tvDistanceLabel, tvDuration, tvDurationLabel, tvFuelConsumedLabel, tvFuelConsumption,
          tvHrsLabel, tvKmLabel, tvLiter, tvLtrLabel, tvVehicleNumber, tvWorkingDuration,
          viewDivider);
    }
    // Converts the int id left by the last assignment into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException carrying that name rather than returning
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
