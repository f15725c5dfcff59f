/*
 * Binds the views of the lay_workhour_summary layout, including an image, two guidelines and a row
 * of text fields, to typed final fields. inflate creates the tree and hands its root to bind, and
 * bind can also wrap an existing tree. bind resolves the fifteen required children in declaration
 * order and only then calls the private constructor, so a returned binding always has every field
 * set. If any child is missing, the first absent id is turned into its resource name and thrown.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayWorkhourSummaryBinding implements ViewBinding {
  /**
   * getRoot returns this with its ConstraintLayout type, so no cast is needed by callers.
   */
  private final ConstraintLayout rootView;

  public final Guideline guideLineOne;

  public final Guideline guideLineTwo;

  public final AppCompatImageView ivNext;

  public final View statusBorder;

  public final AppCompatTextView tvAlert;

  public final AppCompatTextView tvAlertTitle;

  public final AppCompatTextView tvDistanceUnit;

  public final AppCompatTextView tvDistanceValue;

  public final AppCompatTextView tvDriverName;

  public final AppCompatTextView tvRunning;

  public final AppCompatTextView tvRunningTitle;

  public final AppCompatTextView tvStop;

  public final AppCompatTextView tvStopTitle;

  public final AppCompatTextView tvVehicle;

  public final View viewDivider;

  /**
   * Receives only references already checked non-null by bind, which makes the public fields safe
   * to dereference without checks.
   */
  private LayWorkhourSummaryBinding(ConstraintLayout rootView, Guideline guideLineOne,
      Guideline guideLineTwo, AppCompatImageView ivNext, View statusBorder, AppCompatTextView tvAlert,
      AppCompatTextView tvAlertTitle, AppCompatTextView tvDistanceUnit,
      AppCompatTextView tvDistanceValue, AppCompatTextView tvDriverName,
      AppCompatTextView tvRunning, AppCompatTextView tvRunningTitle, AppCompatTextView tvStop,
      AppCompatTextView tvStopTitle, AppCompatTextView tvVehicle, View viewDivider) {
    this.rootView = rootView;
    this.guideLineOne = guideLineOne;
    this.guideLineTwo = guideLineTwo;
    this.ivNext = ivNext;
    this.statusBorder = statusBorder;
    this.tvAlert = tvAlert;
    this.tvAlertTitle = tvAlertTitle;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDriverName = tvDriverName;
    this.tvRunning = tvRunning;
    this.tvRunningTitle = tvRunningTitle;
    this.tvStop = tvStop;
    this.tvStopTitle = tvStopTitle;
    this.tvVehicle = tvVehicle;
    this.viewDivider = viewDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the returned root is detached and has no parent-derived
   * layout params.
   */
  public static LayWorkhourSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayWorkhourSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_workhour_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that came from this layout; children are searched beneath
   * it, not including the root itself.
   */
  public static LayWorkhourSummaryBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records the id before the lookup, so a break carries the failing id out of the
    // block. For example, with ivNext missing, both guidelines resolve, id is set to R.id.ivNext,
    // the lookup yields null, and the thrown message names ivNext.
    missingId: {
      id = R.id.guideLineOne;
      Guideline guideLineOne = ViewBindings.findChildViewById(rootView, id);
      if (guideLineOne == null) {
        break missingId;
      }

      id = R.id.guideLineTwo;
      Guideline guideLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTwo == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.statusBorder;
      View statusBorder = ViewBindings.findChildViewById(rootView, id);
      if (statusBorder == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      AppCompatTextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvDistanceUnit;
      AppCompatTextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      AppCompatTextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvRunningTitle;
      AppCompatTextView tvRunningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningTitle == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvStopTitle;
      AppCompatTextView tvStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayWorkhourSummaryBinding((ConstraintLayout) rootView, guideLineOne, guideLineTwo,
          ivNext, statusBorder, tvAlert, tvAlertTitle, tvDistanceUnit, tvDistanceValue, tvDriverName,
          tvRunning, tvRunningTitle, tvStop, tvStopTitle, tvVehicle, viewDivider);
    }
    // Reached only through a break; getResourceName gives a readable name for the failing id to
    // put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
