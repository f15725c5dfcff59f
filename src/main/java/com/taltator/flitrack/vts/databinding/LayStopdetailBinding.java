/*
 * Builds a typed holder over the stop-detail layout. inflate loads R.layout.lay_stopdetail and
 * always ends in bind. bind looks up twenty required child views by id and hands them, with the
 * RelativeLayout root, to the private constructor. Every instance therefore comes from bind and
 * holds twenty-one non-null references that stay fixed for its lifetime. If the layout lacks a
 * listed id, bind throws NullPointerException naming that id. Callers read the public fields
 * directly and pass getRoot() to whatever displays the layout.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Final, with only final fields, so a binding always points at the views it was first bound to; a
 * different root needs a new call to bind or inflate.
 */
public final class LayStopdetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgStop;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final View statusBorder;

  @NonNull
  public final TextView tvAlertLabel;

  /**
   * Bound from R.id.tv_AlertValue, whose name differs from the field. The same holds for
   * tv_ArrDate, tv_ArrTime, tv_DepDate, tv_DepTime, tv_DistanceValue, tv_DurationValue,
   * tv_LocationValue and tv_ParkingValue. Renaming any of these ids in the layout means changing
   * the matching lookup in bind.
   */
  @NonNull
  public final TextView tvAlertValue;

  @NonNull
  public final TextView tvArrDate;

  @NonNull
  public final TextView tvArrTime;

  @NonNull
  public final TextView tvArrivalLabel;

  @NonNull
  public final TextView tvDepDate;

  @NonNull
  public final TextView tvDepTime;

  @NonNull
  public final TextView tvDepartureLabel;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvDurationLabel;

  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvParkingLabel;

  @NonNull
  public final TextView tvParkingValue;

  @NonNull
  public final View viewHorizontalDivider;

  @NonNull
  public final View viewVerticalDivider;

  /**
   * Private, so only bind can call it, and it does so after checking every view for null. The
   * parameters must stay in the same order as the arguments in bind's final call. Several share
   * the TextView type, so a swap would still compile.
   */
  private LayStopdetailBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgStop,
      @NonNull AppCompatImageView ivNext, @NonNull View statusBorder, @NonNull TextView tvAlertLabel,
      @NonNull TextView tvAlertValue, @NonNull TextView tvArrDate, @NonNull TextView tvArrTime,
      @NonNull TextView tvArrivalLabel, @NonNull TextView tvDepDate, @NonNull TextView tvDepTime,
      @NonNull TextView tvDepartureLabel, @NonNull TextView tvDistanceLabel,
      @NonNull TextView tvDistanceValue, @NonNull TextView tvDurationLabel,
      @NonNull TextView tvDurationValue, @NonNull TextView tvLocationValue,
      @NonNull TextView tvParkingLabel, @NonNull TextView tvParkingValue,
      @NonNull View viewHorizontalDivider, @NonNull View viewVerticalDivider) {
    this.rootView = rootView;
    this.imgStop = imgStop;
    this.ivNext = ivNext;
    this.statusBorder = statusBorder;
    this.tvAlertLabel = tvAlertLabel;
    this.tvAlertValue = tvAlertValue;
    this.tvArrDate = tvArrDate;
    this.tvArrTime = tvArrTime;
    this.tvArrivalLabel = tvArrivalLabel;
    this.tvDepDate = tvDepDate;
    this.tvDepTime = tvDepTime;
    this.tvDepartureLabel = tvDepartureLabel;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDurationLabel = tvDurationLabel;
    this.tvDurationValue = tvDurationValue;
    this.tvLocationValue = tvLocationValue;
    this.tvParkingLabel = tvParkingLabel;
    this.tvParkingValue = tvParkingValue;
    this.viewHorizontalDivider = viewHorizontalDivider;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStopdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStopdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. That way a non-null parent still supplies layout
    // params, but the call returns the inflated layout itself rather than the parent, and bind
    // needs the inflated layout.
    View root = inflater.inflate(R.layout.lay_stopdetail, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing, the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayStopdetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A labeled block rather than a loop. break missingId skips the return and lands on the throw
    // below, so the block can only exit by returning a full binding or by throwing.
    missingId: {
      id = R.id.imgStop;
      AppCompatImageView imgStop = ViewBindings.findChildViewById(rootView, id);
      if (imgStop == null) {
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

      id = R.id.tvAlertLabel;
      TextView tvAlertLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertLabel == null) {
        break missingId;
      }

      // This is the first id in lookup order that uses an underscore; the field name tvAlertValue
      // drops it.
      id = R.id.tv_AlertValue;
      TextView tvAlertValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertValue == null) {
        break missingId;
      }

      id = R.id.tv_ArrDate;
      TextView tvArrDate = ViewBindings.findChildViewById(rootView, id);
      if (tvArrDate == null) {
        break missingId;
      }

      id = R.id.tv_ArrTime;
      TextView tvArrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrTime == null) {
        break missingId;
      }

      id = R.id.tvArrivalLabel;
      TextView tvArrivalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalLabel == null) {
        break missingId;
      }

      id = R.id.tv_DepDate;
      TextView tvDepDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepDate == null) {
        break missingId;
      }

      id = R.id.tv_DepTime;
      TextView tvDepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepTime == null) {
        break missingId;
      }

      id = R.id.tvDepartureLabel;
      TextView tvDepartureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureLabel == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_DistanceValue;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      TextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tv_DurationValue;
      TextView tvDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationValue == null) {
        break missingId;
      }

      id = R.id.tv_LocationValue;
      TextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationValue == null) {
        break missingId;
      }

      id = R.id.tvParkingLabel;
      TextView tvParkingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLabel == null) {
        break missingId;
      }

      id = R.id.tv_ParkingValue;
      TextView tvParkingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingValue == null) {
        break missingId;
      }

      id = R.id.viewHorizontalDivider;
      View viewHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.viewVerticalDivider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all twenty lookups succeed, so an absent child
      // is reported before any ClassCastException from a root of the wrong type.
      return new LayStopdetailBinding((RelativeLayout) rootView, imgStop, ivNext, statusBorder,
          tvAlertLabel, tvAlertValue, tvArrDate, tvArrTime, tvArrivalLabel, tvDepDate, tvDepTime,
          tvDepartureLabel, tvDistanceLabel, tvDistanceValue, tvDurationLabel, tvDurationValue,
          tvLocationValue, tvParkingLabel, tvParkingValue, viewHorizontalDivider,
          viewVerticalDivider);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "Missing required view with ID: com.taltator.flitrack.vts:id/imgStop" when imgStop is absent. If
    // several views are missing, only the first in this lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
