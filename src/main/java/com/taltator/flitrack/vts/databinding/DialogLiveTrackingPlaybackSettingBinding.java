/*
 * Wraps the playback settings dialog layout by finding each of its child views by ID once and
 * keeping them in public final fields, so callers use the buttons, checkboxes, text fields and
 * panels directly. Callers start with an inflate overload, which inflates the layout resource and
 * passes its root to bind, or they call bind on a view they inflated themselves. bind checks the
 * required IDs in a fixed order. It either builds the holder through the private constructor or
 * throws, naming the first ID it could not find. The root view must be a LinearLayout, because
 * bind casts it to one.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class DialogLiveTrackingPlaybackSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view object that was handed to bind, now typed as the
   * layout's outer LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final AppCompatCheckBox chBatteryPercentage;

  @NonNull
  public final AppCompatCheckBox chBatteryVoltage;

  @NonNull
  public final AppCompatCheckBox chGeofence;

  @NonNull
  public final AppCompatCheckBox chPatrolRoute;

  @NonNull
  public final EditText etOverSpeed;

  @NonNull
  public final EditText etStoppage;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this ID.
   */
  @NonNull
  public final View lineGeofence;

  @NonNull
  public final RelativeLayout panelBatteryPercentage;

  @NonNull
  public final RelativeLayout panelBatteryVoltage;

  @NonNull
  public final RelativeLayout panelOverSpeed;

  @NonNull
  public final RelativeLayout panelStoppage;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOverSpeed;

  @NonNull
  public final TextView tvOverSpeedMin;

  @NonNull
  public final TextView tvPatrolPoiRoute;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShowGeofence;

  @NonNull
  public final TextView tvStoppage;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field meets
   * its NonNull annotation from the start.
   */
  private DialogLiveTrackingPlaybackSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull AppCompatCheckBox chBatteryPercentage, @NonNull AppCompatCheckBox chBatteryVoltage,
      @NonNull AppCompatCheckBox chGeofence, @NonNull AppCompatCheckBox chPatrolRoute,
      @NonNull EditText etOverSpeed, @NonNull EditText etStoppage, @NonNull View lineGeofence,
      @NonNull RelativeLayout panelBatteryPercentage, @NonNull RelativeLayout panelBatteryVoltage,
      @NonNull RelativeLayout panelOverSpeed, @NonNull RelativeLayout panelStoppage,
      @NonNull TextView tvMinute, @NonNull TextView tvOverSpeed, @NonNull TextView tvOverSpeedMin,
      @NonNull TextView tvPatrolPoiRoute, @NonNull TextView tvSetting,
      @NonNull TextView tvShowGeofence, @NonNull TextView tvStoppage) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.chBatteryPercentage = chBatteryPercentage;
    this.chBatteryVoltage = chBatteryVoltage;
    this.chGeofence = chGeofence;
    this.chPatrolRoute = chPatrolRoute;
    this.etOverSpeed = etOverSpeed;
    this.etStoppage = etStoppage;
    this.lineGeofence = lineGeofence;
    this.panelBatteryPercentage = panelBatteryPercentage;
    this.panelBatteryVoltage = panelBatteryVoltage;
    this.panelOverSpeed = panelOverSpeed;
    this.panelStoppage = panelStoppage;
    this.tvMinute = tvMinute;
    this.tvOverSpeed = tvOverSpeed;
    this.tvOverSpeedMin = tvOverSpeedMin;
    this.tvPatrolPoiRoute = tvPatrolPoiRoute;
    this.tvSetting = tvSetting;
    this.tvShowGeofence = tvShowGeofence;
    this.tvStoppage = tvStoppage;
  }

  /**
   * Part of the ViewBinding contract. This outer view is what a dialog or container must show; the
   * individual fields only reach into its tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. The XML root's layout parameters are then not resolved
   * against any container.
   */
  @NonNull
  public static DialogLiveTrackingPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTrackingPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, and attachment is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_live_tracking_playback_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view returned by the inflater goes through the same checks as a view handed to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static DialogLiveTrackingPlaybackSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // When a lookup fails, the break leaves this labeled block, skips the return and falls to the
    // error path below. At that point id still holds the ID that failed.
    missingId: {
      // If several views are missing, the order of these lookups decides which one is reported.
      // For example, if btn_negative and et_stoppage were both absent, only btn_negative would
      // appear in the message.
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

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

      id = R.id.ch_geofence;
      AppCompatCheckBox chGeofence = ViewBindings.findChildViewById(rootView, id);
      if (chGeofence == null) {
        break missingId;
      }

      id = R.id.ch_patrol_route;
      AppCompatCheckBox chPatrolRoute = ViewBindings.findChildViewById(rootView, id);
      if (chPatrolRoute == null) {
        break missingId;
      }

      id = R.id.et_over_speed;
      EditText etOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etOverSpeed == null) {
        break missingId;
      }

      id = R.id.et_stoppage;
      EditText etStoppage = ViewBindings.findChildViewById(rootView, id);
      if (etStoppage == null) {
        break missingId;
      }

      id = R.id.line_geofence;
      // The generic lookup is cast to the declared variable type. A view with this ID but a
      // different class would pass here, whereas for the typed fields a mismatch would surface as
      // a class cast failure.
      View lineGeofence = ViewBindings.findChildViewById(rootView, id);
      if (lineGeofence == null) {
        break missingId;
      }

      id = R.id.panel_battery_percentage;
      RelativeLayout panelBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (panelBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.panel_battery_voltage;
      RelativeLayout panelBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (panelBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.panel_over_speed;
      RelativeLayout panelOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (panelOverSpeed == null) {
        break missingId;
      }

      id = R.id.panel_stoppage;
      RelativeLayout panelStoppage = ViewBindings.findChildViewById(rootView, id);
      if (panelStoppage == null) {
        break missingId;
      }

      // This ID and the other camelCase ones must match the layout's resource entries exactly.
      // Renaming an ID on either side makes this lookup fail at runtime.
      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_over_speed;
      TextView tvOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeed == null) {
        break missingId;
      }

      id = R.id.tv_over_speed_min;
      TextView tvOverSpeedMin = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeedMin == null) {
        break missingId;
      }

      id = R.id.tvPatrolPoiRoute;
      TextView tvPatrolPoiRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolPoiRoute == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_show_geofence;
      TextView tvShowGeofence = ViewBindings.findChildViewById(rootView, id);
      if (tvShowGeofence == null) {
        break missingId;
      }

      id = R.id.tv_stoppage;
      TextView tvStoppage = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppage == null) {
        break missingId;
      }

      // The cast happens only after all 20 child lookups have succeeded. So a root that is not a
      // LinearLayout fails here with a ClassCastException, not through the missing-ID path.
      return new DialogLiveTrackingPlaybackSettingBinding((LinearLayout) rootView, btnNegative,
          btnPositive, chBatteryPercentage, chBatteryVoltage, chGeofence, chPatrolRoute,
          etOverSpeed, etStoppage, lineGeofence, panelBatteryPercentage, panelBatteryVoltage,
          panelOverSpeed, panelStoppage, tvMinute, tvOverSpeed, tvOverSpeedMin, tvPatrolPoiRoute,
          tvSetting, tvShowGeofence, tvStoppage);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry, so the
    // message is readable. This line is reached only through a break, so id is always one of the
    // IDs checked above.
    String missingId = rootView.getResources().getResourceName(id);
    // If et_stoppage were absent, for example, the exception message would end with the resource
    // name for id/et_stoppage. The caller learns which layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
