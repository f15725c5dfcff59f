/*
 * Binds the lay_travel_daily layout, whose root is a LinearLayout, to seventeen typed, non-null
 * fields. inflate creates the views and always goes through bind. bind resolves each child id in
 * turn and stops at the first one missing, reporting its resource name in a NullPointerException.
 * Once built, the binding only holds references. Callers fill in text, images and status views
 * through the fields and place the tree using getRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayTravelDailyBinding implements ViewBinding {
  /**
   * The root is stored apart from the children; bind casts it to LinearLayout, so a layout whose
   * root is another class fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View companyDivider;

  /**
   * Typed as View even though the neighbouring guideline2 is a Guideline, so only the generic View
   * API is available through this field.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivIgnition;

  @NonNull
  public final AppCompatImageView ivLocation;

  /**
   * Some labels and values are typed as plain TextView and others as AppCompatTextView; each field
   * offers only the API of its declared class.
   */
  @NonNull
  public final TextView tvAvgSpeedLabel;

  @NonNull
  public final TextView tvAvgSpeedValue;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final View vehicleStatusBorder;

  @NonNull
  public final View viewObjectStatusSuffix;

  @NonNull
  public final View viewVehicleStatusRound;

  /**
   * Private, so the only path to an instance is bind, after every child has been found.
   */
  private LayTravelDailyBinding(@NonNull LinearLayout rootView, @NonNull View companyDivider,
      @NonNull View guideLine, @NonNull Guideline guideline2, @NonNull ImageView imgVehicle,
      @NonNull AppCompatImageView ivCalendar, @NonNull AppCompatImageView ivIgnition,
      @NonNull AppCompatImageView ivLocation, @NonNull TextView tvAvgSpeedLabel,
      @NonNull TextView tvAvgSpeedValue, @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvDateTime, @NonNull TextView tvDistanceLabel,
      @NonNull TextView tvDistanceValue, @NonNull AppCompatTextView txtLocation,
      @NonNull View vehicleStatusBorder, @NonNull View viewObjectStatusSuffix,
      @NonNull View viewVehicleStatusRound) {
    this.rootView = rootView;
    this.companyDivider = companyDivider;
    this.guideLine = guideLine;
    this.guideline2 = guideline2;
    this.imgVehicle = imgVehicle;
    this.ivCalendar = ivCalendar;
    this.ivIgnition = ivIgnition;
    this.ivLocation = ivLocation;
    this.tvAvgSpeedLabel = tvAvgSpeedLabel;
    this.tvAvgSpeedValue = tvAvgSpeedValue;
    this.tvCompanyName = tvCompanyName;
    this.tvDateTime = tvDateTime;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDistanceValue = tvDistanceValue;
    this.txtLocation = txtLocation;
    this.vehicleStatusBorder = vehicleStatusBorder;
    this.viewObjectStatusSuffix = viewObjectStatusSuffix;
    this.viewVehicleStatusRound = viewVehicleStatusRound;
  }

  /**
   * Same object that bind received; the LinearLayout return type lets callers use it without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The caller must add getRoot() to a container, and
   * the root's layout attributes are not turned into params here.
   */
  @NonNull
  public static LayTravelDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTravelDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root, which bind
    // expects. Attaching is done by hand below when asked.
    View root = inflater.inflate(R.layout.lay_travel_daily, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTravelDailyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the error always names the
      // earliest one in this sequence, starting with companyDivider.
      id = R.id.companyDivider;
      View companyDivider = ViewBindings.findChildViewById(rootView, id);
      if (companyDivider == null) {
        break missingId;
      }

      id = R.id.guideLine;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivIgnition;
      AppCompatImageView ivIgnition = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnition == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeedLabel;
      TextView tvAvgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeedValue;
      TextView tvAvgSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.vehicleStatusBorder;
      View vehicleStatusBorder = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusBorder == null) {
        break missingId;
      }

      id = R.id.viewObjectStatusSuffix;
      View viewObjectStatusSuffix = ViewBindings.findChildViewById(rootView, id);
      if (viewObjectStatusSuffix == null) {
        break missingId;
      }

      id = R.id.viewVehicleStatusRound;
      View viewVehicleStatusRound = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicleStatusRound == null) {
        break missingId;
      }

      // Constructed only when all seventeen lookups returned views. The LinearLayout cast is
      // checked last, so a mismatched root fails here rather than in a lookup.
      return new LayTravelDailyBinding((LinearLayout) rootView, companyDivider, guideLine,
          guideline2, imgVehicle, ivCalendar, ivIgnition, ivLocation, tvAvgSpeedLabel,
          tvAvgSpeedValue, tvCompanyName, tvDateTime, tvDistanceLabel, tvDistanceValue, txtLocation,
          vehicleStatusBorder, viewObjectStatusSuffix, viewVehicleStatusRound);
    }
    // id holds the lookup that caused the break. For example, if viewVehicleStatusRound is
    // missing, the message ends with a name shaped like package:id/viewVehicleStatusRound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
