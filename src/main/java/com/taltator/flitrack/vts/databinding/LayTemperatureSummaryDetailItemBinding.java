/*
 * Wraps the view tree inflated from lay_temperature_summary_detail_item, whose root is a
 * LinearLayout holding three CardViews, an arrow image, a set of label and value text views and
 * several plain Views, and exposes each one as a final field. Callers either inflate a fresh tree
 * through one of the two inflate methods or hand an existing tree to bind. Both paths end in bind,
 * which resolves every child by id and only then calls the private constructor. A binding
 * therefore holds non-null references for all of its fields, and it keeps no state beyond those
 * references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * ViewBinding implementation for R.layout.lay_temperature_summary_detail_item.
 */
public final class LayTemperatureSummaryDetailItemBinding implements ViewBinding {
  /**
   * The inflated root itself; it is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAvgTemp;

  @NonNull
  public final CardView cvMaxTemp;

  @NonNull
  public final CardView cvMinTemp;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final View statusBorder;

  @NonNull
  public final AppCompatTextView tvAvgTempLabel;

  @NonNull
  public final AppCompatTextView tvAvgTempValue;

  @NonNull
  public final AppCompatTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvDistanceValue;

  @NonNull
  public final AppCompatTextView tvEndLocationLabel;

  @NonNull
  public final AppCompatTextView tvEndLocationValue;

  @NonNull
  public final AppCompatTextView tvMaxTempLabel;

  @NonNull
  public final AppCompatTextView tvMaxTempValue;

  @NonNull
  public final AppCompatTextView tvMinTempLabel;

  @NonNull
  public final AppCompatTextView tvMinTempValue;

  @NonNull
  public final AppCompatTextView tvStartLocationLabel;

  @NonNull
  public final AppCompatTextView tvStartLocationValue;

  @NonNull
  public final AppCompatTextView tvVehicleNo;

  @NonNull
  public final AppCompatTextView tvVehicleTemperature;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewAvgTemp;

  @NonNull
  public final View viewMaxTemp;

  @NonNull
  public final View viewMinTemp;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores the references as given and does no checking of its own.
   */
  private LayTemperatureSummaryDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAvgTemp, @NonNull CardView cvMaxTemp, @NonNull CardView cvMinTemp,
      @NonNull AppCompatImageView ivArrow, @NonNull View statusBorder,
      @NonNull AppCompatTextView tvAvgTempLabel, @NonNull AppCompatTextView tvAvgTempValue,
      @NonNull AppCompatTextView tvDistanceLabel, @NonNull AppCompatTextView tvDistanceValue,
      @NonNull AppCompatTextView tvEndLocationLabel, @NonNull AppCompatTextView tvEndLocationValue,
      @NonNull AppCompatTextView tvMaxTempLabel, @NonNull AppCompatTextView tvMaxTempValue,
      @NonNull AppCompatTextView tvMinTempLabel, @NonNull AppCompatTextView tvMinTempValue,
      @NonNull AppCompatTextView tvStartLocationLabel,
      @NonNull AppCompatTextView tvStartLocationValue, @NonNull AppCompatTextView tvVehicleNo,
      @NonNull AppCompatTextView tvVehicleTemperature, @NonNull View view5,
      @NonNull View viewAvgTemp, @NonNull View viewMaxTemp, @NonNull View viewMinTemp) {
    this.rootView = rootView;
    this.cvAvgTemp = cvAvgTemp;
    this.cvMaxTemp = cvMaxTemp;
    this.cvMinTemp = cvMinTemp;
    this.ivArrow = ivArrow;
    this.statusBorder = statusBorder;
    this.tvAvgTempLabel = tvAvgTempLabel;
    this.tvAvgTempValue = tvAvgTempValue;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDistanceValue = tvDistanceValue;
    this.tvEndLocationLabel = tvEndLocationLabel;
    this.tvEndLocationValue = tvEndLocationValue;
    this.tvMaxTempLabel = tvMaxTempLabel;
    this.tvMaxTempValue = tvMaxTempValue;
    this.tvMinTempLabel = tvMinTempLabel;
    this.tvMinTempValue = tvMinTempValue;
    this.tvStartLocationLabel = tvStartLocationLabel;
    this.tvStartLocationValue = tvStartLocationValue;
    this.tvVehicleNo = tvVehicleNo;
    this.tvVehicleTemperature = tvVehicleTemperature;
    this.view5 = view5;
    this.viewAvgTemp = viewAvgTemp;
    this.viewMaxTemp = viewMaxTemp;
    this.viewMinTemp = viewMinTemp;
  }

  /**
   * Returns the same LinearLayout that bind received, so a caller that used inflate(inflater) must
   * add this view to a container itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller places it.
   */
  @NonNull
  public static LayTemperatureSummaryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; with false, parent is used only while inflating and may be null.
   */
  @NonNull
  public static LayTemperatureSummaryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // for that parent type without adding it. Attachment is done separately below, so bind always
    // receives this layout's root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.lay_temperature_summary_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTemperatureSummaryDetailItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Only a break reaches the exception below, because the success path returns from inside this
    // block. The local id is written before every lookup, so on a break it still names the view
    // that was not found.
    missingId: {
      // Lookups run in field order and stop at the first failure, so a layout missing both
      // cvAvgTemp and tvVehicleNo reports only cvAvgTemp.
      id = R.id.cvAvgTemp;
      // The generic lookup takes its type from this variable, so a view with this id but of
      // another class fails with ClassCastException here instead of returning null.
      CardView cvAvgTemp = ViewBindings.findChildViewById(rootView, R.id.cvAvgTemp);
      if (cvAvgTemp == null) {
        break missingId;
      }

      id = R.id.cvMaxTemp;
      CardView cvMaxTemp = ViewBindings.findChildViewById(rootView, R.id.cvMaxTemp);
      if (cvMaxTemp == null) {
        break missingId;
      }

      id = R.id.cvMinTemp;
      CardView cvMinTemp = ViewBindings.findChildViewById(rootView, R.id.cvMinTemp);
      if (cvMinTemp == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.statusBorder;
      View statusBorder = ViewBindings.findChildViewById(rootView, R.id.statusBorder);
      if (statusBorder == null) {
        break missingId;
      }

      id = R.id.tvAvgTempLabel;
      AppCompatTextView tvAvgTempLabel = ViewBindings.findChildViewById(rootView, R.id.tvAvgTempLabel);
      if (tvAvgTempLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgTempValue;
      AppCompatTextView tvAvgTempValue = ViewBindings.findChildViewById(rootView, R.id.tvAvgTempValue);
      if (tvAvgTempValue == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      AppCompatTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, R.id.tvDistanceLabel);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      AppCompatTextView tvDistanceValue = ViewBindings.findChildViewById(rootView, R.id.tvDistanceValue);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvEndLocationLabel;
      AppCompatTextView tvEndLocationLabel = ViewBindings.findChildViewById(rootView, R.id.tvEndLocationLabel);
      if (tvEndLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvEndLocationValue;
      AppCompatTextView tvEndLocationValue = ViewBindings.findChildViewById(rootView, R.id.tvEndLocationValue);
      if (tvEndLocationValue == null) {
        break missingId;
      }

      id = R.id.tvMaxTempLabel;
      AppCompatTextView tvMaxTempLabel = ViewBindings.findChildViewById(rootView, R.id.tvMaxTempLabel);
      if (tvMaxTempLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxTempValue;
      AppCompatTextView tvMaxTempValue = ViewBindings.findChildViewById(rootView, R.id.tvMaxTempValue);
      if (tvMaxTempValue == null) {
        break missingId;
      }

      id = R.id.tvMinTempLabel;
      AppCompatTextView tvMinTempLabel = ViewBindings.findChildViewById(rootView, R.id.tvMinTempLabel);
      if (tvMinTempLabel == null) {
        break missingId;
      }

      id = R.id.tvMinTempValue;
      AppCompatTextView tvMinTempValue = ViewBindings.findChildViewById(rootView, R.id.tvMinTempValue);
      if (tvMinTempValue == null) {
        break missingId;
      }

      id = R.id.tvStartLocationLabel;
      AppCompatTextView tvStartLocationLabel = ViewBindings.findChildViewById(rootView, R.id.tvStartLocationLabel);
      if (tvStartLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvStartLocationValue;
      AppCompatTextView tvStartLocationValue = ViewBindings.findChildViewById(rootView, R.id.tvStartLocationValue);
      if (tvStartLocationValue == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      AppCompatTextView tvVehicleNo = ViewBindings.findChildViewById(rootView, R.id.tvVehicleNo);
      if (tvVehicleNo == null) {
        break missingId;
      }

      id = R.id.tvVehicleTemperature;
      AppCompatTextView tvVehicleTemperature = ViewBindings.findChildViewById(rootView, R.id.tvVehicleTemperature);
      if (tvVehicleTemperature == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.viewAvgTemp;
      View viewAvgTemp = ViewBindings.findChildViewById(rootView, R.id.viewAvgTemp);
      if (viewAvgTemp == null) {
        break missingId;
      }

      id = R.id.viewMaxTemp;
      View viewMaxTemp = ViewBindings.findChildViewById(rootView, R.id.viewMaxTemp);
      if (viewMaxTemp == null) {
        break missingId;
      }

      id = R.id.viewMinTemp;
      View viewMinTemp = ViewBindings.findChildViewById(rootView, R.id.viewMinTemp);
      if (viewMinTemp == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded; the cast throws ClassCastException
      // if rootView is not a LinearLayout, for example when bind is handed the root of a different
      // layout.
      return new LayTemperatureSummaryDetailItemBinding((LinearLayout) rootView, cvAvgTemp,
          cvMaxTemp, cvMinTemp, ivArrow, statusBorder, tvAvgTempLabel, tvAvgTempValue,
          tvDistanceLabel, tvDistanceValue, tvEndLocationLabel, tvEndLocationValue, tvMaxTempLabel,
          tvMaxTempValue, tvMinTempLabel, tvMinTempValue, tvStartLocationLabel,
          tvStartLocationValue, tvVehicleNo, tvVehicleTemperature, view5, viewAvgTemp, viewMaxTemp,
          viewMinTemp);
    }
    // id still holds the value assigned just before the failed lookup. If the three CardViews
    // resolve but ivArrow does not, id is R.id.ivArrow and getResourceName yields its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and no partial binding for a layout that lacks any required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
