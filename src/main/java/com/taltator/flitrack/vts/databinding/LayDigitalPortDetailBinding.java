/*
 * Binds the lay_digital_port_detail layout: a CardView holding a guideline and a status icon. It
 * also holds five text views for source and destination address and time plus a duration, and six
 * plain View children. Callers either inflate a new tree or bind an existing one, and both paths
 * end in bind. bind resolves thirteen children in field order and throws a NullPointerException
 * naming the first missing ID. The constructor is private and only bind calls it, so all fields of
 * an instance point into the same tree.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayDigitalPortDetailBinding implements ViewBinding {
  /**
   * Root card; bind casts the supplied view to CardView, so binding any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView ivPortStatus;

  @NonNull
  public final AppCompatTextView tvDestinationAddress;

  @NonNull
  public final AppCompatTextView tvDestinationDateTime;

  @NonNull
  public final AppCompatTextView tvPortDuration;

  @NonNull
  public final AppCompatTextView tvSourceAddress;

  @NonNull
  public final AppCompatTextView tvSourceDateTime;

  /**
   * These six children are exposed only as View, so callers get no type-specific API and any view
   * class in the layout passes the lookup.
   */
  @NonNull
  public final View vehicleStatusBorder;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewPortBackground;

  @NonNull
  public final View viewSolidRound;

  @NonNull
  public final View viewStrokeRound;

  @NonNull
  public final View viewVehicleStatusRound;

  private LayDigitalPortDetailBinding(@NonNull CardView rootView, @NonNull Guideline guideline1,
      @NonNull AppCompatImageView ivPortStatus, @NonNull AppCompatTextView tvDestinationAddress,
      @NonNull AppCompatTextView tvDestinationDateTime, @NonNull AppCompatTextView tvPortDuration,
      @NonNull AppCompatTextView tvSourceAddress, @NonNull AppCompatTextView tvSourceDateTime,
      @NonNull View vehicleStatusBorder, @NonNull View viewDashLine,
      @NonNull View viewPortBackground, @NonNull View viewSolidRound,
      @NonNull View viewStrokeRound, @NonNull View viewVehicleStatusRound) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivPortStatus = ivPortStatus;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvDestinationDateTime = tvDestinationDateTime;
    this.tvPortDuration = tvPortDuration;
    this.tvSourceAddress = tvSourceAddress;
    this.tvSourceDateTime = tvSourceDateTime;
    this.vehicleStatusBorder = vehicleStatusBorder;
    this.viewDashLine = viewDashLine;
    this.viewPortBackground = viewPortBackground;
    this.viewSolidRound = viewSolidRound;
    this.viewStrokeRound = viewStrokeRound;
    this.viewVehicleStatusRound = viewVehicleStatusRound;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDigitalPortDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller adds getRoot() to a parent itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDigitalPortDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the card parent-specific layout params while leaving it
    // unattached, so the returned view is the card rather than parent. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.lay_digital_port_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDigitalPortDetailBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Each step stores the ID before searching so the error path knows which lookup failed; with
    // thirteen checks in sequence, a layout missing both tvPortDuration and viewDashLine reports
    // only tvPortDuration.
    missingId: {
      id = R.id.guideline1;
      // findChildViewById returns null when it finds no matching child, and that null is the only
      // thing that triggers a break.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivPortStatus;
      AppCompatImageView ivPortStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPortStatus == null) {
        break missingId;
      }

      id = R.id.tvDestinationAddress;
      AppCompatTextView tvDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tvDestinationDateTime;
      AppCompatTextView tvDestinationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationDateTime == null) {
        break missingId;
      }

      id = R.id.tvPortDuration;
      AppCompatTextView tvPortDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPortDuration == null) {
        break missingId;
      }

      id = R.id.tvSourceAddress;
      AppCompatTextView tvSourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceAddress == null) {
        break missingId;
      }

      id = R.id.tvSourceDateTime;
      AppCompatTextView tvSourceDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceDateTime == null) {
        break missingId;
      }

      // From here on the lookups are typed as View, so only presence is checked, not class.
      id = R.id.vehicleStatusBorder;
      View vehicleStatusBorder = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusBorder == null) {
        break missingId;
      }

      id = R.id.viewDashLine;
      View viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      id = R.id.viewPortBackground;
      View viewPortBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewPortBackground == null) {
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

      id = R.id.viewVehicleStatusRound;
      View viewVehicleStatusRound = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicleStatusRound == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, so swapping
      // two text views would compile but bind the wrong fields.
      return new LayDigitalPortDetailBinding((CardView) rootView, guideline1, ivPortStatus,
          tvDestinationAddress, tvDestinationDateTime, tvPortDuration, tvSourceAddress,
          tvSourceDateTime, vehicleStatusBorder, viewDashLine, viewPortBackground, viewSolidRound,
          viewStrokeRound, viewVehicleStatusRound);
    }
    // Only reached after a break, so id names a missing child; the message reads like "Missing
    // required view with ID: package:id/tvSourceAddress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
