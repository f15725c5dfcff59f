/*
 * Binds the views of the lay_live_tracking_setting_filter layout to typed final fields, so callers
 * reach each checkbox, text view, button and container without their own lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up every required child by
 * resource id. It either throws a NullPointerException naming the first id it cannot find, or
 * passes all views to the private constructor. Callers then place the tree through getRoot and
 * read or set the public fields; the binding holds no other state.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * an instance exists and none can be replaced later.
 */
public final class LayLiveTrackingSettingFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApplySetting;

  @NonNull
  public final AppCompatButton btnCancelSetting;

  /**
   * Declared as plain View, so bind accepts any widget class under this id; callers needing more
   * than View methods must cast it themselves.
   */
  @NonNull
  public final View btnGeofence;

  @NonNull
  public final View btnLayAllocatedRoute;

  @NonNull
  public final View btnLayBatterPercentage;

  @NonNull
  public final View btnLayBatterVoltage;

  @NonNull
  public final View btnLayShowLabel;

  @NonNull
  public final AppCompatCheckBox chShowLabel;

  @NonNull
  public final AppCompatCheckBox chkAllocatedRouteValue;

  @NonNull
  public final AppCompatCheckBox chkBatterPercentageValue;

  @NonNull
  public final AppCompatCheckBox chkBatterVoltageValue;

  @NonNull
  public final AppCompatCheckBox chkGeofenceValue;

  @NonNull
  public final AppCompatImageView ivDialogHeader;

  @NonNull
  public final ConstraintLayout layAllocatedRoute;

  @NonNull
  public final ConstraintLayout layBatterPercentage;

  @NonNull
  public final ConstraintLayout layBatterVoltage;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final ConstraintLayout layGeofence;

  /**
   * Not a separate child: bind fills it with the root view itself, so this field and getRoot
   * return one object.
   */
  @NonNull
  public final ConstraintLayout layLiveTrackingSettingFilter;

  @NonNull
  public final ConstraintLayout layShowLabel;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView tvAllocatedRouteValue;

  @NonNull
  public final AppCompatTextView tvBatterPercentageValue;

  @NonNull
  public final AppCompatTextView tvBatterVoltageValue;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvGeofenceValue;

  @NonNull
  public final AppCompatTextView tvShowLabelValue;

  /**
   * Only stores references, as all checking has already happened in bind. Many parameters share a
   * type, so the argument order at the end of bind must match this list exactly; a swap would
   * still compile but wire the wrong views.
   */
  private LayLiveTrackingSettingFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApplySetting, @NonNull AppCompatButton btnCancelSetting,
      @NonNull View btnGeofence, @NonNull View btnLayAllocatedRoute,
      @NonNull View btnLayBatterPercentage, @NonNull View btnLayBatterVoltage,
      @NonNull View btnLayShowLabel, @NonNull AppCompatCheckBox chShowLabel,
      @NonNull AppCompatCheckBox chkAllocatedRouteValue,
      @NonNull AppCompatCheckBox chkBatterPercentageValue,
      @NonNull AppCompatCheckBox chkBatterVoltageValue,
      @NonNull AppCompatCheckBox chkGeofenceValue, @NonNull AppCompatImageView ivDialogHeader,
      @NonNull ConstraintLayout layAllocatedRoute,
      @NonNull ConstraintLayout layBatterPercentage,
      @NonNull ConstraintLayout layBatterVoltage, @NonNull ConstraintLayout layBottom,
      @NonNull ConstraintLayout layGeofence,
      @NonNull ConstraintLayout layLiveTrackingSettingFilter,
      @NonNull ConstraintLayout layShowLabel, @NonNull NestedScrollView scroll,
      @NonNull AppCompatTextView tvAllocatedRouteValue,
      @NonNull AppCompatTextView tvBatterPercentageValue,
      @NonNull AppCompatTextView tvBatterVoltageValue, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull AppCompatTextView tvGeofenceValue, @NonNull AppCompatTextView tvShowLabelValue) {
    this.rootView = rootView;
    this.btnApplySetting = btnApplySetting;
    this.btnCancelSetting = btnCancelSetting;
    this.btnGeofence = btnGeofence;
    this.btnLayAllocatedRoute = btnLayAllocatedRoute;
    this.btnLayBatterPercentage = btnLayBatterPercentage;
    this.btnLayBatterVoltage = btnLayBatterVoltage;
    this.btnLayShowLabel = btnLayShowLabel;
    this.chShowLabel = chShowLabel;
    this.chkAllocatedRouteValue = chkAllocatedRouteValue;
    this.chkBatterPercentageValue = chkBatterPercentageValue;
    this.chkBatterVoltageValue = chkBatterVoltageValue;
    this.chkGeofenceValue = chkGeofenceValue;
    this.ivDialogHeader = ivDialogHeader;
    this.layAllocatedRoute = layAllocatedRoute;
    this.layBatterPercentage = layBatterPercentage;
    this.layBatterVoltage = layBatterVoltage;
    this.layBottom = layBottom;
    this.layGeofence = layGeofence;
    this.layLiveTrackingSettingFilter = layLiveTrackingSettingFilter;
    this.layShowLabel = layShowLabel;
    this.scroll = scroll;
    this.tvAllocatedRouteValue = tvAllocatedRouteValue;
    this.tvBatterPercentageValue = tvBatterPercentageValue;
    this.tvBatterVoltageValue = tvBatterVoltageValue;
    this.tvDialogTitle = tvDialogTitle;
    this.tvGeofenceValue = tvGeofenceValue;
    this.tvShowLabelValue = tvShowLabelValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // With the one-argument inflate this view has no parent yet, so the caller must add it to a
    // window or container.
    return rootView;
  }

  @NonNull
  public static LayLiveTrackingSettingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_ attributes into layout params,
    // so the container that later receives the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLiveTrackingSettingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of its type. Attaching is
    // always off here and done by hand below, so inflate returns the layout root rather than the
    // parent, and bind gets the view it expects.
    View root = inflater.inflate(R.layout.lay_live_tracking_setting_filter, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here, so a
      // parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLiveTrackingSettingFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.btnApplySetting;
      // The generic result is cast to the local's type, so a view that has this id but another
      // class in the XML throws ClassCastException here instead of reaching the missing-view
      // report.
      AppCompatButton btnApplySetting = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySetting == null) {
        break missingId;
      }

      id = R.id.btnCancelSetting;
      AppCompatButton btnCancelSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSetting == null) {
        break missingId;
      }

      id = R.id.btnGeofence;
      View btnGeofence = ViewBindings.findChildViewById(rootView, id);
      if (btnGeofence == null) {
        break missingId;
      }

      id = R.id.btnLayAllocatedRoute;
      View btnLayAllocatedRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnLayAllocatedRoute == null) {
        break missingId;
      }

      id = R.id.btnLayBatterPercentage;
      View btnLayBatterPercentage = ViewBindings.findChildViewById(rootView, id);
      if (btnLayBatterPercentage == null) {
        break missingId;
      }

      id = R.id.btnLayBatterVoltage;
      View btnLayBatterVoltage = ViewBindings.findChildViewById(rootView, id);
      if (btnLayBatterVoltage == null) {
        break missingId;
      }

      id = R.id.btnLayShowLabel;
      View btnLayShowLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLayShowLabel == null) {
        break missingId;
      }

      id = R.id.chShowLabel;
      AppCompatCheckBox chShowLabel = ViewBindings.findChildViewById(rootView, id);
      if (chShowLabel == null) {
        break missingId;
      }

      id = R.id.chkAllocatedRouteValue;
      AppCompatCheckBox chkAllocatedRouteValue = ViewBindings.findChildViewById(rootView, id);
      if (chkAllocatedRouteValue == null) {
        break missingId;
      }

      id = R.id.chkBatterPercentageValue;
      AppCompatCheckBox chkBatterPercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (chkBatterPercentageValue == null) {
        break missingId;
      }

      id = R.id.chkBatterVoltageValue;
      AppCompatCheckBox chkBatterVoltageValue = ViewBindings.findChildViewById(rootView, id);
      if (chkBatterVoltageValue == null) {
        break missingId;
      }

      id = R.id.chkGeofenceValue;
      AppCompatCheckBox chkGeofenceValue = ViewBindings.findChildViewById(rootView, id);
      if (chkGeofenceValue == null) {
        break missingId;
      }

      id = R.id.ivDialogHeader;
      AppCompatImageView ivDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogHeader == null) {
        break missingId;
      }

      id = R.id.layAllocatedRoute;
      ConstraintLayout layAllocatedRoute = ViewBindings.findChildViewById(rootView, id);
      if (layAllocatedRoute == null) {
        break missingId;
      }

      id = R.id.layBatterPercentage;
      ConstraintLayout layBatterPercentage = ViewBindings.findChildViewById(rootView, id);
      if (layBatterPercentage == null) {
        break missingId;
      }

      id = R.id.layBatterVoltage;
      ConstraintLayout layBatterVoltage = ViewBindings.findChildViewById(rootView, id);
      if (layBatterVoltage == null) {
        break missingId;
      }

      id = R.id.layBottom;
      ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layGeofence;
      ConstraintLayout layGeofence = ViewBindings.findChildViewById(rootView, id);
      if (layGeofence == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, because a child lookup does not match
      // the root view itself. id is not reassigned here, but every later lookup sets it again
      // first, so a failure report still names the right view.
      ConstraintLayout layLiveTrackingSettingFilter = (ConstraintLayout) rootView;

      id = R.id.layShowLabel;
      ConstraintLayout layShowLabel = ViewBindings.findChildViewById(rootView, id);
      if (layShowLabel == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvAllocatedRouteValue;
      AppCompatTextView tvAllocatedRouteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocatedRouteValue == null) {
        break missingId;
      }

      id = R.id.tvBatterPercentageValue;
      AppCompatTextView tvBatterPercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatterPercentageValue == null) {
        break missingId;
      }

      id = R.id.tvBatterVoltageValue;
      AppCompatTextView tvBatterVoltageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatterVoltageValue == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvGeofenceValue;
      AppCompatTextView tvGeofenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceValue == null) {
        break missingId;
      }

      id = R.id.tvShowLabelValue;
      AppCompatTextView tvShowLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLabelValue == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast again for the constructor's first
      // parameter.
      return new LayLiveTrackingSettingFilterBinding((ConstraintLayout) rootView, btnApplySetting,
          btnCancelSetting, btnGeofence, btnLayAllocatedRoute, btnLayBatterPercentage,
          btnLayBatterVoltage, btnLayShowLabel, chShowLabel, chkAllocatedRouteValue,
          chkBatterPercentageValue, chkBatterVoltageValue, chkGeofenceValue, ivDialogHeader,
          layAllocatedRoute, layBatterPercentage, layBatterVoltage, layBottom, layGeofence,
          layLiveTrackingSettingFilter, layShowLabel, scroll, tvAllocatedRouteValue,
          tvBatterPercentageValue, tvBatterVoltageValue, tvDialogTitle, tvGeofenceValue,
          tvShowLabelValue);
    }
    // id still holds the id of the lookup that failed, because each id is assigned just before its
    // lookup. The name comes back in package:type/entry form, e.g.
    // "com.taltator.flitrack.vts:id/scroll".
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in the order written, so when several views are missing only the first is named:
    // a layout lacking both btnCancelSetting and tvShowLabelValue reports btnCancelSetting, which
    // is tried earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
