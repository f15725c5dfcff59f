/*
 * Binds the lay_vehicle_detail layout, whose root is a LinearLayout, to fourteen typed child
 * fields. inflate creates the tree from R.layout.lay_vehicle_detail and passes its root to bind.
 * bind looks up each ID in a fixed order, throws a NullPointerException naming the first absent
 * one, and otherwise builds the binding through the private constructor. Once an instance exists
 * every field is final and non-null, and all of them point into the tree that getRoot returns.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

@SuppressWarnings({"rawtypes", "RedundantSuppression"})
public final class LayVehicleDetailBinding implements ViewBinding {
  // This has the same LinearLayout type as panelPort, but it is the layout root, reached only
  // through getRoot.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardVehicle;

  // Guideline and the Group in panelDateSpeed are ConstraintLayout helpers but still View
  // subclasses. They must have IDs in the inflated tree, and bind requires them like any visible
  // view.
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final Group panelDateSpeed;

  @NonNull
  public final LinearLayout panelPort;

  // findChildViewById returns a generic type. If the view found under tvDateTime is not an
  // AppCompatTextView, the assignment in bind throws ClassCastException rather than the
  // missing-view error.
  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvspeed;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtVNo;

  @NonNull
  public final View vehicleDivider;

  @NonNull
  public final View vehicleStatusBorder;

  @NonNull
  public final View viewObjectStatusSuffix;

  @NonNull
  public final View viewVehicleStatusRound;

  // Private so that only bind, after every lookup has passed, can build an instance. It copies the
  // references without checking them.
  private LayVehicleDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardVehicle,
      @NonNull Guideline guideline2, @NonNull ImageView imgVehicle, @NonNull Group panelDateSpeed,
      @NonNull LinearLayout panelPort, @NonNull AppCompatTextView tvDateTime,
      @NonNull TextView tvTemperature, @NonNull AppCompatTextView tvspeed,
      @NonNull AppCompatTextView txtLocation, @NonNull AppCompatTextView txtVNo,
      @NonNull View vehicleDivider, @NonNull View vehicleStatusBorder,
      @NonNull View viewObjectStatusSuffix, @NonNull View viewVehicleStatusRound) {
    this.rootView = rootView;
    this.cardVehicle = cardVehicle;
    this.guideline2 = guideline2;
    this.imgVehicle = imgVehicle;
    this.panelDateSpeed = panelDateSpeed;
    this.panelPort = panelPort;
    this.tvDateTime = tvDateTime;
    this.tvTemperature = tvTemperature;
    this.tvspeed = tvspeed;
    this.txtLocation = txtLocation;
    this.txtVNo = txtVNo;
    this.vehicleDivider = vehicleDivider;
    this.vehicleStatusBorder = vehicleStatusBorder;
    this.viewObjectStatusSuffix = viewObjectStatusSuffix;
    this.viewVehicleStatusRound = viewVehicleStatusRound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout root. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVehicleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The break leaves id set to the failing lookup. For example, with panel_port absent, the four
    // earlier lookups succeed, id becomes R.id.panel_port, the message names panel_port, and the
    // later IDs go unchecked.
    missingId: {
      id = R.id.cardVehicle;
      CardView cardVehicle = ViewBindings.findChildViewById(rootView, id);
      if (cardVehicle == null) {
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

      id = R.id.panel_date_speed;
      Group panelDateSpeed = ViewBindings.findChildViewById(rootView, id);
      if (panelDateSpeed == null) {
        break missingId;
      }

      id = R.id.panel_port;
      LinearLayout panelPort = ViewBindings.findChildViewById(rootView, id);
      if (panelPort == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvspeed;
      AppCompatTextView tvspeed = ViewBindings.findChildViewById(rootView, id);
      if (tvspeed == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // The ID txtV_No maps to field txtVNo with the underscore dropped, so search the layout for
      // txtV_No when editing this view.
      id = R.id.txtV_No;
      AppCompatTextView txtVNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVNo == null) {
        break missingId;
      }

      id = R.id.vehicleDivider;
      View vehicleDivider = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDivider == null) {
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

      // Casts rootView to LinearLayout; any other root type throws ClassCastException here.
      return new LayVehicleDetailBinding((LinearLayout) rootView, cardVehicle, guideline2, imgVehicle,
          panelDateSpeed, panelPort, tvDateTime, tvTemperature, tvspeed, txtLocation, txtVNo,
          vehicleDivider, vehicleStatusBorder, viewObjectStatusSuffix, viewVehicleStatusRound);
    }
    // Resolves the ID to its package:type/entry name for the message, for example one ending in
    // id/vehicleDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
