/*
 * Holds direct references to the fourteen child views of the lay_alert_detail layout under a
 * LinearLayout root: a guideline, four images, four text views and five plain views. Inflation
 * goes through the three-argument inflate, which passes the fresh view to bind. bind resolves each
 * id in a fixed order and either returns a fully populated binding or throws on the first id that
 * is absent. Every field is final and is set only after its lookup succeeded, so code holding a
 * binding can use any field without a null check.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Instances come only from bind, since the constructor is private; each instance is tied to the
 * one view tree it was bound to.
 */
public final class LayAlertDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatTextView tvAlertDateTime;

  @NonNull
  public final AppCompatTextView tvAlertTypeAndLocation;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvVehicleNo;

  /**
   * The plain View fields carry no widget type, so without a cast only generic View operations,
   * such as setting the background or visibility, apply to them.
   */
  @NonNull
  public final View vehicleStatusBorder;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewStrokeRound;

  @NonNull
  public final View viewVehicleStatusRound;

  /**
   * Stores the references exactly as bind found them; it does no checks of its own and relies on
   * bind to have resolved every view.
   */
  private LayAlertDetailBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline1,
      @NonNull AppCompatImageView ivAlert, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivClock, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatTextView tvAlertDateTime, @NonNull AppCompatTextView tvAlertTypeAndLocation,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvVehicleNo,
      @NonNull View vehicleStatusBorder, @NonNull View view5, @NonNull View viewBackground,
      @NonNull View viewStrokeRound, @NonNull View viewVehicleStatusRound) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivAlert = ivAlert;
    this.ivArrow = ivArrow;
    this.ivClock = ivClock;
    this.ivLocation = ivLocation;
    this.tvAlertDateTime = tvAlertDateTime;
    this.tvAlertTypeAndLocation = tvAlertTypeAndLocation;
    this.tvLocation = tvLocation;
    this.tvVehicleNo = tvVehicleNo;
    this.vehicleStatusBorder = vehicleStatusBorder;
    this.view5 = view5;
    this.viewBackground = viewBackground;
    this.viewStrokeRound = viewStrokeRound;
    this.viewVehicleStatusRound = viewVehicleStatusRound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root from its XML layout
    // attributes, so a caller who adds the view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; a parent, when given, still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.lay_alert_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAlertDetailBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the message names the
      // earliest one: if ivArrow and tvLocation were both absent, only ivArrow's id is reported.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClock;
      AppCompatImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvAlertDateTime;
      AppCompatTextView tvAlertDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDateTime == null) {
        break missingId;
      }

      id = R.id.tvAlertTypeAndLocation;
      AppCompatTextView tvAlertTypeAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTypeAndLocation == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      AppCompatTextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      id = R.id.vehicleStatusBorder;
      View vehicleStatusBorder = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusBorder == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewStrokeRound;
      View viewStrokeRound = ViewBindings.findChildViewById(rootView, id);
      if (viewStrokeRound == null) {
        break missingId;
      }

      id = R.id.viewVehicleStatusRound;
      View viewVehicleStatusRound = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicleStatusRound == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after every
      // child was found.
      return new LayAlertDetailBinding((LinearLayout) rootView, guideline1, ivAlert, ivArrow,
          ivClock, ivLocation, tvAlertDateTime, tvAlertTypeAndLocation, tvLocation, tvVehicleNo,
          vehicleStatusBorder, view5, viewBackground, viewStrokeRound, viewVehicleStatusRound);
    }
    // getResourceName turns the numeric id into its full resource name, so the error message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
