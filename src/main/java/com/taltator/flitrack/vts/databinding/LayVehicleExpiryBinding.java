/*
 * Holds typed references to the views of the lay_vehicle_expiry layout: one guideline, three image
 * views, three text views and four plain views, all under a LinearLayout root. Callers either
 * inflate the layout with one of the two inflate methods or pass an already inflated root to bind.
 * Both routes end in bind, which resolves every child by ID and hands them to the private
 * constructor. A binding is only built once all eleven children are found, so its public fields
 * are set once and none of them is null.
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

public final class LayVehicleExpiryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivVehicleStatus;

  @NonNull
  public final AppCompatTextView tvExpireDate;

  @NonNull
  public final AppCompatTextView tvExpiryStatus;

  @NonNull
  public final AppCompatTextView tvVehicle;

  @NonNull
  public final View vehicleStatusBorder;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewVehicleStatusRound;

  /**
   * Private, so bind is the only way to create an instance; it stores the views bind found and
   * does no checks of its own.
   */
  private LayVehicleExpiryBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline1,
      @NonNull AppCompatImageView ivClock, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatImageView ivVehicleStatus, @NonNull AppCompatTextView tvExpireDate,
      @NonNull AppCompatTextView tvExpiryStatus, @NonNull AppCompatTextView tvVehicle,
      @NonNull View vehicleStatusBorder, @NonNull View view5, @NonNull View viewBackground,
      @NonNull View viewVehicleStatusRound) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivClock = ivClock;
    this.ivStatus = ivStatus;
    this.ivVehicleStatus = ivVehicleStatus;
    this.tvExpireDate = tvExpireDate;
    this.tvExpiryStatus = tvExpiryStatus;
    this.tvVehicle = tvVehicle;
    this.vehicleStatusBorder = vehicleStatusBorder;
    this.view5 = view5;
    this.viewBackground = viewBackground;
    this.viewVehicleStatusRound = viewVehicleStatusRound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVehicleExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehicleExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; false
    // keeps it detached. It is added by hand below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_vehicle_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from a root already inflated from lay_vehicle_expiry; each lookup searches
   * the views below the root, not the root itself.
   */
  @NonNull
  public static LayVehicleExpiryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still
    // holding the ID whose lookup failed; for example, if ivClock is absent, id is R.id.ivClock
    // when control leaves the block.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivClock;
      AppCompatImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivVehicleStatus;
      AppCompatImageView ivVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleStatus == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      AppCompatTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvExpiryStatus;
      AppCompatTextView tvExpiryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryStatus == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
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

      id = R.id.viewVehicleStatusRound;
      View viewVehicleStatusRound = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicleStatusRound == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast is the last check and throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayVehicleExpiryBinding((LinearLayout) rootView, guideline1, ivClock, ivStatus,
          ivVehicleStatus, tvExpireDate, tvExpiryStatus, tvVehicle, vehicleStatusBorder, view5,
          viewBackground, viewVehicleStatusRound);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
