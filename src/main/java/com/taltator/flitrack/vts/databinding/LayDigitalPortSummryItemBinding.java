/*
 * Holds typed references to every child view of the lay_digital_port_summry_item layout, whose
 * root is a LinearLayout. There are two ways in: callers can inflate the layout through either
 * inflate overload, or pass an already inflated view to bind. Both routes end in bind, which looks
 * up each child by id and throws as soon as one is absent. The private constructor only stores
 * what bind found. As a result, every instance has all twenty-one public view fields set, and
 * getRoot returns the view that bind was given.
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

public final class LayDigitalPortSummryItemBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout; getRoot returns it
   * directly and never looks it up again.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guidelines are looked up and checked like any other child, so removing one from the layout
   * makes bind throw even though nothing shown here reads it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCloseCount;

  @NonNull
  public final AppCompatImageView ivCloseDuration;

  @NonNull
  public final AppCompatImageView ivOpenCount;

  @NonNull
  public final AppCompatImageView ivOpenDuration;

  @NonNull
  public final AppCompatImageView ivPort;

  @NonNull
  public final AppCompatTextView tvCloseCount;

  @NonNull
  public final AppCompatTextView tvCloseDuration;

  @NonNull
  public final AppCompatTextView tvCloseLabel;

  @NonNull
  public final AppCompatTextView tvOpenCount;

  @NonNull
  public final AppCompatTextView tvOpenDuration;

  @NonNull
  public final AppCompatTextView tvOpenLabel;

  @NonNull
  public final AppCompatTextView tvPortName;

  @NonNull
  public final View vehicleStatusBorder;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPortBackground;

  @NonNull
  public final View viewSolidRound;

  @NonNull
  public final View viewStrokeRound;

  @NonNull
  public final View viewVehicleStatusRound;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null. Many
   * arguments share a type, so a swapped argument in the call from bind would still compile but
   * would wire the wrong view to a field.
   */
  private LayDigitalPortSummryItemBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivCloseCount,
      @NonNull AppCompatImageView ivCloseDuration, @NonNull AppCompatImageView ivOpenCount,
      @NonNull AppCompatImageView ivOpenDuration, @NonNull AppCompatImageView ivPort,
      @NonNull AppCompatTextView tvCloseCount, @NonNull AppCompatTextView tvCloseDuration,
      @NonNull AppCompatTextView tvCloseLabel, @NonNull AppCompatTextView tvOpenCount,
      @NonNull AppCompatTextView tvOpenDuration, @NonNull AppCompatTextView tvOpenLabel,
      @NonNull AppCompatTextView tvPortName, @NonNull View vehicleStatusBorder,
      @NonNull View viewLine, @NonNull View viewPortBackground, @NonNull View viewSolidRound,
      @NonNull View viewStrokeRound, @NonNull View viewVehicleStatusRound) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivArrow = ivArrow;
    this.ivCloseCount = ivCloseCount;
    this.ivCloseDuration = ivCloseDuration;
    this.ivOpenCount = ivOpenCount;
    this.ivOpenDuration = ivOpenDuration;
    this.ivPort = ivPort;
    this.tvCloseCount = tvCloseCount;
    this.tvCloseDuration = tvCloseDuration;
    this.tvCloseLabel = tvCloseLabel;
    this.tvOpenCount = tvOpenCount;
    this.tvOpenDuration = tvOpenDuration;
    this.tvOpenLabel = tvOpenLabel;
    this.tvPortName = tvPortName;
    this.vehicleStatusBorder = vehicleStatusBorder;
    this.viewLine = viewLine;
    this.viewPortBackground = viewPortBackground;
    this.viewSolidRound = viewSolidRound;
    this.viewStrokeRound = viewStrokeRound;
    this.viewVehicleStatusRound = viewVehicleStatusRound;
  }

  /**
   * Declared as LinearLayout rather than View, so callers can use LinearLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDigitalPortSummryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDigitalPortSummryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the call returns the item root rather than parent,
    // while parent still supplies the root's layout params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.lay_digital_port_summry_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the view is attached, so if a view is missing, root is already inside
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static LayDigitalPortSummryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline1;
      // findChildViewById searches only below rootView, not rootView itself. Its result is cast to
      // Guideline on assignment, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-view path.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCloseCount;
      AppCompatImageView ivCloseCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCount == null) {
        break missingId;
      }

      id = R.id.ivCloseDuration;
      AppCompatImageView ivCloseDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDuration == null) {
        break missingId;
      }

      id = R.id.ivOpenCount;
      AppCompatImageView ivOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenCount == null) {
        break missingId;
      }

      id = R.id.ivOpenDuration;
      AppCompatImageView ivOpenDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDuration == null) {
        break missingId;
      }

      // The layout id is iv_port while the field is ivPort. Renaming the id in the layout requires
      // changing this lookup, not the field.
      id = R.id.iv_port;
      AppCompatImageView ivPort = ViewBindings.findChildViewById(rootView, id);
      if (ivPort == null) {
        break missingId;
      }

      id = R.id.tvCloseCount;
      AppCompatTextView tvCloseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCount == null) {
        break missingId;
      }

      id = R.id.tvCloseDuration;
      AppCompatTextView tvCloseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDuration == null) {
        break missingId;
      }

      id = R.id.tvCloseLabel;
      AppCompatTextView tvCloseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLabel == null) {
        break missingId;
      }

      id = R.id.tvOpenCount;
      AppCompatTextView tvOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCount == null) {
        break missingId;
      }

      id = R.id.tvOpenDuration;
      AppCompatTextView tvOpenDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDuration == null) {
        break missingId;
      }

      id = R.id.tvOpenLabel;
      AppCompatTextView tvOpenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLabel == null) {
        break missingId;
      }

      id = R.id.tvPortName;
      AppCompatTextView tvPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortName == null) {
        break missingId;
      }

      id = R.id.vehicleStatusBorder;
      View vehicleStatusBorder = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusBorder == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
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

      // Reached only when all twenty-one lookups succeeded. The cast still requires a LinearLayout
      // root; any other root type throws ClassCastException here, not the missing-view error.
      return new LayDigitalPortSummryItemBinding((LinearLayout) rootView, guideline1, guideline2,
          ivArrow, ivCloseCount, ivCloseDuration, ivOpenCount, ivOpenDuration, ivPort,
          tvCloseCount, tvCloseDuration, tvCloseLabel, tvOpenCount, tvOpenDuration, tvOpenLabel,
          tvPortName, vehicleStatusBorder, viewLine, viewPortBackground, viewSolidRound,
          viewStrokeRound, viewVehicleStatusRound);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
