/*
 * Binds the views of the lay_workhour_detail layout to typed final fields, so callers reach them
 * without their own id lookups. There are two ways in. inflate builds the view tree and then
 * passes its root to bind, while bind can also be called directly on a tree that already exists.
 * bind finds every required child by id, in field order, and either passes all of them to the
 * private constructor or throws for the first one that is absent. The binding keeps nothing but
 * these references, and getRoot returns the ConstraintLayout that must be the tree's root.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayWorkhourDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower ConstraintLayout return type, so
   * callers can use layout-specific methods without a cast.
   */
  private final ConstraintLayout rootView;

  public final Guideline guideLineDivider;

  public final View statusBorder;

  public final AppCompatTextView tvAlert;

  public final AppCompatTextView tvAlertTitle;

  public final AppCompatTextView tvDistanceUnit;

  public final AppCompatTextView tvDistanceValue;

  public final AppCompatTextView tvEndLocation;

  public final AppCompatTextView tvEndTime;

  public final AppCompatTextView tvInactive;

  public final AppCompatTextView tvInactiveTitle;

  public final AppCompatTextView tvRunning;

  public final AppCompatTextView tvRunningTitle;

  public final AppCompatTextView tvStartLocation;

  public final AppCompatTextView tvStartTime;

  public final AppCompatTextView tvStop;

  public final AppCompatTextView tvStopTitle;

  public final View viewBottomDivider;

  public final View viewEndPoint;

  public final View viewLine;

  public final View viewStartPoint;

  /**
   * Called only from bind after every argument has passed a null check, so each public field is
   * non-null for the life of the binding.
   */
  private LayWorkhourDetailBinding(ConstraintLayout rootView, Guideline guideLineDivider,
      View statusBorder, AppCompatTextView tvAlert, AppCompatTextView tvAlertTitle,
      AppCompatTextView tvDistanceUnit, AppCompatTextView tvDistanceValue,
      AppCompatTextView tvEndLocation, AppCompatTextView tvEndTime, AppCompatTextView tvInactive,
      AppCompatTextView tvInactiveTitle, AppCompatTextView tvRunning,
      AppCompatTextView tvRunningTitle, AppCompatTextView tvStartLocation,
      AppCompatTextView tvStartTime, AppCompatTextView tvStop, AppCompatTextView tvStopTitle,
      View viewBottomDivider, View viewEndPoint, View viewLine, View viewStartPoint) {
    this.rootView = rootView;
    this.guideLineDivider = guideLineDivider;
    this.statusBorder = statusBorder;
    this.tvAlert = tvAlert;
    this.tvAlertTitle = tvAlertTitle;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvInactive = tvInactive;
    this.tvInactiveTitle = tvInactiveTitle;
    this.tvRunning = tvRunning;
    this.tvRunningTitle = tvRunningTitle;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
    this.tvStop = tvStop;
    this.tvStopTitle = tvStopTitle;
    this.viewBottomDivider = viewBottomDivider;
    this.viewEndPoint = viewEndPoint;
    this.viewLine = viewLine;
    this.viewStartPoint = viewStartPoint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root get no container to build params
   * from, and nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  public static LayWorkhourDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayWorkhourDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while leaving attachment to the next step. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lay_workhour_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails at inflation rather
    // than when a field is first used.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, including one inflated elsewhere; lookups run below
   * rootView, and rootView itself must be a ConstraintLayout for the final cast.
   */
  public static LayWorkhourDetailBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. For
    // example, if tvAlert is absent, guideLineDivider and statusBorder are found, id becomes
    // R.id.tvAlert, the null check breaks, and the message names tvAlert. Only the first missing
    // view is reported even when several are gone.
    missingId: {
      id = R.id.guideLineDivider;
      Guideline guideLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (guideLineDivider == null) {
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

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      AppCompatTextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.tvInactiveTitle;
      AppCompatTextView tvInactiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveTitle == null) {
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

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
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

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewEndPoint;
      View viewEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewEndPoint == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewStartPoint;
      View viewStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewStartPoint == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root is another layout type.
      return new LayWorkhourDetailBinding((ConstraintLayout) rootView, guideLineDivider,
          statusBorder, tvAlert, tvAlertTitle, tvDistanceUnit, tvDistanceValue, tvEndLocation,
          tvEndTime, tvInactive, tvInactiveTitle, tvRunning, tvRunningTitle, tvStartLocation,
          tvStartTime, tvStop, tvStopTitle, viewBottomDivider, viewEndPoint, viewLine,
          viewStartPoint);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // says which view is missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
