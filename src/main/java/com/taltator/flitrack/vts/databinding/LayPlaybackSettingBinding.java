/*
 * Holds typed references to the 34 child views of the lay_playback_setting layout, plus its
 * ConstraintLayout root, so callers reach them without repeated lookups. Both inflate overloads
 * inflate that layout and pass the resulting root to bind. bind looks up each required child in a
 * fixed order and throws on the first one that is absent. A finished instance never changes: every
 * field is final and points into the one view tree that getRoot returns.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayPlaybackSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so without a cast only View methods are available, such as click
   * listeners and visibility. The same holds for btnOverSpeed, btnStoppage, the dividers and the
   * line views.
   */
  @NonNull
  public final View btnGeofence;

  @NonNull
  public final View btnOverSpeed;

  @NonNull
  public final AppCompatImageButton btnPlaybackBack;

  @NonNull
  public final AppCompatImageView btnPlaybackSave;

  @NonNull
  public final View btnStoppage;

  @NonNull
  public final AppCompatCheckBox chBatteryPercentage;

  @NonNull
  public final AppCompatCheckBox chBatteryVoltage;

  @NonNull
  public final AppCompatCheckBox chPatrolRoute;

  @NonNull
  public final AppCompatCheckBox chkGeofence;

  @NonNull
  public final View geofenceDivider;

  @NonNull
  public final AppCompatImageView ivOverSpeed;

  @NonNull
  public final AppCompatImageView ivStoppage;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View overSpeedDivider;

  @NonNull
  public final ConstraintLayout panelBatteryPercentage;

  @NonNull
  public final ConstraintLayout panelBatteryVoltage;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references, so one call can show or hide a whole row of views.
   */
  @NonNull
  public final Group panelOverSpeed;

  @NonNull
  public final ConstraintLayout panelPetrolMan;

  /**
   * Works like panelOverSpeed: setting its visibility drives the views the group references.
   */
  @NonNull
  public final Group panelStoppage;

  @NonNull
  public final View stoppageDivider;

  @NonNull
  public final AppCompatTextView tvBatteryPercentage;

  @NonNull
  public final AppCompatTextView tvBatteryVoltage;

  @NonNull
  public final AppCompatTextView tvGeofence;

  @NonNull
  public final AppCompatTextView tvOverSpeed;

  @NonNull
  public final AppCompatTextView tvOverSpeedUnit;

  @NonNull
  public final AppCompatTextView tvOverSpeedValue;

  @NonNull
  public final AppCompatTextView tvPatrolPoiRoute;

  @NonNull
  public final AppCompatTextView tvSettingLabel;

  @NonNull
  public final AppCompatTextView tvStoppage;

  @NonNull
  public final AppCompatTextView tvStoppageUnit;

  @NonNull
  public final AppCompatTextView tvStoppageValue;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree.
   * The constructor does no checks of its own and only stores the references.
   */
  private LayPlaybackSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View btnGeofence,
      @NonNull View btnOverSpeed, @NonNull AppCompatImageButton btnPlaybackBack,
      @NonNull AppCompatImageView btnPlaybackSave, @NonNull View btnStoppage,
      @NonNull AppCompatCheckBox chBatteryPercentage, @NonNull AppCompatCheckBox chBatteryVoltage,
      @NonNull AppCompatCheckBox chPatrolRoute, @NonNull AppCompatCheckBox chkGeofence,
      @NonNull View geofenceDivider, @NonNull AppCompatImageView ivOverSpeed,
      @NonNull AppCompatImageView ivStoppage, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View overSpeedDivider,
      @NonNull ConstraintLayout panelBatteryPercentage,
      @NonNull ConstraintLayout panelBatteryVoltage, @NonNull Group panelOverSpeed,
      @NonNull ConstraintLayout panelPetrolMan, @NonNull Group panelStoppage,
      @NonNull View stoppageDivider, @NonNull AppCompatTextView tvBatteryPercentage,
      @NonNull AppCompatTextView tvBatteryVoltage, @NonNull AppCompatTextView tvGeofence,
      @NonNull AppCompatTextView tvOverSpeed, @NonNull AppCompatTextView tvOverSpeedUnit,
      @NonNull AppCompatTextView tvOverSpeedValue, @NonNull AppCompatTextView tvPatrolPoiRoute,
      @NonNull AppCompatTextView tvSettingLabel, @NonNull AppCompatTextView tvStoppage,
      @NonNull AppCompatTextView tvStoppageUnit, @NonNull AppCompatTextView tvStoppageValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnGeofence = btnGeofence;
    this.btnOverSpeed = btnOverSpeed;
    this.btnPlaybackBack = btnPlaybackBack;
    this.btnPlaybackSave = btnPlaybackSave;
    this.btnStoppage = btnStoppage;
    this.chBatteryPercentage = chBatteryPercentage;
    this.chBatteryVoltage = chBatteryVoltage;
    this.chPatrolRoute = chPatrolRoute;
    this.chkGeofence = chkGeofence;
    this.geofenceDivider = geofenceDivider;
    this.ivOverSpeed = ivOverSpeed;
    this.ivStoppage = ivStoppage;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.overSpeedDivider = overSpeedDivider;
    this.panelBatteryPercentage = panelBatteryPercentage;
    this.panelBatteryVoltage = panelBatteryVoltage;
    this.panelOverSpeed = panelOverSpeed;
    this.panelPetrolMan = panelPetrolMan;
    this.panelStoppage = panelStoppage;
    this.stoppageDivider = stoppageDivider;
    this.tvBatteryPercentage = tvBatteryPercentage;
    this.tvBatteryVoltage = tvBatteryVoltage;
    this.tvGeofence = tvGeofence;
    this.tvOverSpeed = tvOverSpeed;
    this.tvOverSpeedUnit = tvOverSpeedUnit;
    this.tvOverSpeedValue = tvOverSpeedValue;
    this.tvPatrolPoiRoute = tvPatrolPoiRoute;
    this.tvSettingLabel = tvSettingLabel;
    this.tvStoppage = tvStoppage;
    this.tvStoppageUnit = tvStoppageUnit;
    this.tvStoppageValue = tvStoppageValue;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the exact view bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use this when there is no parent: it delegates with null and false, so the root gets no layout
   * params from a parent and is left unattached.
   */
  @NonNull
  public static LayPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly. The inflater is always told not to attach. This lets a non-null parent supply layout
   * params for the root while this method decides on attachment itself. bind then runs on the root
   * whether it was added or not.
   */
  @NonNull
  public static LayPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_playback_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its resource id in id. When a view is absent, the break leaves id
   * naming exactly the one that failed. Lookups stop at the first miss. For example, if
   * btnGeofence exists but btnOverSpeed does not, no later view is searched and the error names
   * btnOverSpeed.
   */
  @NonNull
  public static LayPlaybackSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and reaches the
    // error message below.
    int id;
    missingId: {
      id = R.id.btnGeofence;
      // ViewBindings.findChildViewById searches the descendants of rootView and never matches
      // rootView itself. It returns null when nothing carries the id.
      View btnGeofence = ViewBindings.findChildViewById(rootView, id);
      if (btnGeofence == null) {
        break missingId;
      }

      id = R.id.btnOverSpeed;
      View btnOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnOverSpeed == null) {
        break missingId;
      }

      id = R.id.btnPlaybackBack;
      // The generic result is cast to the declared type at this assignment. A view of another
      // class under this id therefore fails here with a ClassCastException rather than the
      // missing-view error.
      AppCompatImageButton btnPlaybackBack = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaybackBack == null) {
        break missingId;
      }

      id = R.id.btnPlaybackSave;
      AppCompatImageView btnPlaybackSave = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaybackSave == null) {
        break missingId;
      }

      id = R.id.btnStoppage;
      View btnStoppage = ViewBindings.findChildViewById(rootView, id);
      if (btnStoppage == null) {
        break missingId;
      }

      // Some resource ids are snake_case while the fields are camelCase. It is the R.id constant,
      // not the field name, that must match the layout.
      id = R.id.ch_battery_percentage;
      AppCompatCheckBox chBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (chBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.ch_battery_voltage;
      AppCompatCheckBox chBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (chBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.ch_patrol_route;
      AppCompatCheckBox chPatrolRoute = ViewBindings.findChildViewById(rootView, id);
      if (chPatrolRoute == null) {
        break missingId;
      }

      id = R.id.chkGeofence;
      AppCompatCheckBox chkGeofence = ViewBindings.findChildViewById(rootView, id);
      if (chkGeofence == null) {
        break missingId;
      }

      id = R.id.geofenceDivider;
      View geofenceDivider = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDivider == null) {
        break missingId;
      }

      id = R.id.ivOverSpeed;
      AppCompatImageView ivOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivOverSpeed == null) {
        break missingId;
      }

      id = R.id.ivStoppage;
      AppCompatImageView ivStoppage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoppage == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.overSpeedDivider;
      View overSpeedDivider = ViewBindings.findChildViewById(rootView, id);
      if (overSpeedDivider == null) {
        break missingId;
      }

      id = R.id.panel_battery_percentage;
      ConstraintLayout panelBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (panelBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.panel_battery_voltage;
      ConstraintLayout panelBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (panelBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.panel_over_speed;
      // A Group is itself a child view of the ConstraintLayout, so it is found by id like any
      // other view.
      Group panelOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (panelOverSpeed == null) {
        break missingId;
      }

      id = R.id.panelPetrolMan;
      ConstraintLayout panelPetrolMan = ViewBindings.findChildViewById(rootView, id);
      if (panelPetrolMan == null) {
        break missingId;
      }

      id = R.id.panel_stoppage;
      Group panelStoppage = ViewBindings.findChildViewById(rootView, id);
      if (panelStoppage == null) {
        break missingId;
      }

      id = R.id.stoppageDivider;
      View stoppageDivider = ViewBindings.findChildViewById(rootView, id);
      if (stoppageDivider == null) {
        break missingId;
      }

      id = R.id.tvBatteryPercentage;
      AppCompatTextView tvBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.tvBatteryVoltage;
      AppCompatTextView tvBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.tvGeofence;
      AppCompatTextView tvGeofence = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofence == null) {
        break missingId;
      }

      id = R.id.tv_over_speed;
      AppCompatTextView tvOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeed == null) {
        break missingId;
      }

      id = R.id.tvOverSpeedUnit;
      AppCompatTextView tvOverSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tvOverSpeedValue;
      AppCompatTextView tvOverSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvPatrolPoiRoute;
      AppCompatTextView tvPatrolPoiRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolPoiRoute == null) {
        break missingId;
      }

      id = R.id.tvSettingLabel;
      AppCompatTextView tvSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLabel == null) {
        break missingId;
      }

      id = R.id.tv_stoppage;
      AppCompatTextView tvStoppage = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppage == null) {
        break missingId;
      }

      id = R.id.tvStoppageUnit;
      AppCompatTextView tvStoppageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppageUnit == null) {
        break missingId;
      }

      id = R.id.tvStoppageValue;
      AppCompatTextView tvStoppageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppageValue == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all 34 lookups have succeeded, so every argument satisfies the @NonNull
      // contract of its field.
      return new LayPlaybackSettingBinding((ConstraintLayout) rootView, btnGeofence, btnOverSpeed,
          btnPlaybackBack, btnPlaybackSave, btnStoppage, chBatteryPercentage, chBatteryVoltage,
          chPatrolRoute, chkGeofence, geofenceDivider, ivOverSpeed, ivStoppage, line4, line5, line6,
          overSpeedDivider, panelBatteryPercentage, panelBatteryVoltage, panelOverSpeed,
          panelPetrolMan, panelStoppage, stoppageDivider, tvBatteryPercentage, tvBatteryVoltage,
          tvGeofence, tvOverSpeed, tvOverSpeedUnit, tvOverSpeedValue, tvPatrolPoiRoute,
          tvSettingLabel, tvStoppage, tvStoppageUnit, tvStoppageValue, viewDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form; a missing tvGeofence, for example, yields a name ending in
    // id/tvGeofence. It throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time, rather than later when a caller would
    // touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
