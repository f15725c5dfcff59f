/*
 * Gives typed access to every view of the lay_old_tooltip layout, so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree with LayoutInflater and pass its root to
 * bind. bind looks up 62 child views by id in a fixed order and checks each one for null. Only
 * when all are found does it pass them, with the root, to the private constructor. The first
 * missing id ends the search and becomes a NullPointerException that names it. After construction
 * the binding holds only these final references, and none of them ever changes.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.ToolTipContainer;

/**
 * Each instance belongs to exactly one inflated view tree. While the binding is reachable, every
 * view it references stays reachable too, along with each view's Context, so keep it no longer
 * than the views themselves.
 */
public final class LayOldTooltipBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the exact object given to bind, cast to
   * ConstraintLayout, so it is the layout's own root and never a parent the root was added to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ConstraintLayout constraintHorizontal;

  @NonNull
  public final RelativeLayout driverDataPanel;

  @NonNull
  public final FrameLayout frameAlert;

  @NonNull
  public final ImageView imgDriver;

  /**
   * The view found at this id must be an AppCompatImageView or a subclass. Otherwise the implicit
   * cast in bind throws ClassCastException, not the NullPointerException that the null checks
   * produce.
   */
  @NonNull
  public final AppCompatImageView ivAddTrip;

  @NonNull
  public final ImageView ivCloseDriver;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ImageView ivStoppage;

  @NonNull
  public final AppCompatImageView ivTemp;

  @NonNull
  public final AppCompatImageView ivVehicleLocation;

  @NonNull
  public final LinearLayout layTemperature;

  @NonNull
  public final RelativeLayout linearTtSetting;

  @NonNull
  public final LinearLayout llBottomTooltip;

  @NonNull
  public final NestedScrollView nsvTooltip;

  /**
   * Holds the view with id panelAlert. The similarly named panelAlert1 holds id panel_alert, which
   * is a different view of a different type, so edits must not swap the two.
   */
  @NonNull
  public final ToolTipContainer panelAlert;

  /**
   * Bound from id panel_alert, not panelAlert; see the field above.
   */
  @NonNull
  public final RelativeLayout panelAlert1;

  @NonNull
  public final ToolTipContainer panelBattery;

  @NonNull
  public final ToolTipContainer panelDistance;

  @NonNull
  public final ToolTipContainer panelDriver;

  @NonNull
  public final ToolTipContainer panelDuration;

  @NonNull
  public final ToolTipContainer panelFuel;

  @NonNull
  public final ToolTipContainer panelImmobilize;

  @NonNull
  public final LinearLayout panelLicenseDate;

  @NonNull
  public final RelativeLayout panelLocation;

  @NonNull
  public final ToolTipContainer panelOdometer;

  @NonNull
  public final ToolTipContainer panelParking;

  @NonNull
  public final RelativeLayout panelPlayBack;

  @NonNull
  public final LinearLayout panelPorts;

  @NonNull
  public final RelativeLayout panelShare;

  @NonNull
  public final ToolTipContainer panelSpeed;

  @NonNull
  public final ToolTipContainer panelTooltipBatteryVoltage;

  @NonNull
  public final RelativeLayout rlBatteryPersonal;

  @NonNull
  public final RecyclerView rvTemperature;

  @NonNull
  public final TextView textImmobilize;

  @NonNull
  public final LinearLayout tooltipDataPanel;

  /**
   * Typed as plain View, so any view class at id tooltipHandler satisfies bind. Callers get no
   * widget-specific methods without casting it themselves.
   */
  @NonNull
  public final View tooltipHandler;

  @NonNull
  public final ImageView ttAlert;

  @NonNull
  public final LinearLayout ttDriver;

  @NonNull
  public final TextView ttLocation;

  @NonNull
  public final ImageView ttPlayback;

  @NonNull
  public final ImageView ttSetting;

  @NonNull
  public final ImageView ttShare;

  @NonNull
  public final TextView tvAvgLabel;

  @NonNull
  public final TextView tvAvgValue;

  @NonNull
  public final TextView tvBatteryPercentPersonal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeviceTypePersonal;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNo1;

  @NonNull
  public final TextView tvDriverNo2;

  @NonNull
  public final TextView tvLastDistance;

  @NonNull
  public final TextView tvMaxLabel;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvParked;

  @NonNull
  public final TextView tvPercentagePersonal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehicleLicenceExpire;

  @NonNull
  public final TextView tvVehicleNo;

  @NonNull
  public final TextView tvVoltagePersonal;

  @NonNull
  public final LinearLayout viewPersonalTooltip;

  @NonNull
  public final LinearLayout viewVtsTooltip;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which guarantees
   * every argument is non-null. The parameter order must match the call at the end of bind
   * exactly. Many neighbouring parameters share a type, so a swapped pair would still compile and
   * silently bind the wrong views.
   */
  private LayOldTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull ConstraintLayout constraintHorizontal, @NonNull RelativeLayout driverDataPanel,
      @NonNull FrameLayout frameAlert, @NonNull ImageView imgDriver,
      @NonNull AppCompatImageView ivAddTrip, @NonNull ImageView ivCloseDriver,
      @NonNull AppCompatImageView ivShare, @NonNull ImageView ivStoppage,
      @NonNull AppCompatImageView ivTemp, @NonNull AppCompatImageView ivVehicleLocation,
      @NonNull LinearLayout layTemperature, @NonNull RelativeLayout linearTtSetting,
      @NonNull LinearLayout llBottomTooltip, @NonNull NestedScrollView nsvTooltip,
      @NonNull ToolTipContainer panelAlert, @NonNull RelativeLayout panelAlert1,
      @NonNull ToolTipContainer panelBattery, @NonNull ToolTipContainer panelDistance,
      @NonNull ToolTipContainer panelDriver, @NonNull ToolTipContainer panelDuration,
      @NonNull ToolTipContainer panelFuel, @NonNull ToolTipContainer panelImmobilize,
      @NonNull LinearLayout panelLicenseDate, @NonNull RelativeLayout panelLocation,
      @NonNull ToolTipContainer panelOdometer, @NonNull ToolTipContainer panelParking,
      @NonNull RelativeLayout panelPlayBack, @NonNull LinearLayout panelPorts,
      @NonNull RelativeLayout panelShare, @NonNull ToolTipContainer panelSpeed,
      @NonNull ToolTipContainer panelTooltipBatteryVoltage, @NonNull RelativeLayout rlBatteryPersonal,
      @NonNull RecyclerView rvTemperature, @NonNull TextView textImmobilize,
      @NonNull LinearLayout tooltipDataPanel, @NonNull View tooltipHandler, @NonNull ImageView ttAlert,
      @NonNull LinearLayout ttDriver, @NonNull TextView ttLocation, @NonNull ImageView ttPlayback,
      @NonNull ImageView ttSetting, @NonNull ImageView ttShare, @NonNull TextView tvAvgLabel,
      @NonNull TextView tvAvgValue, @NonNull TextView tvBatteryPercentPersonal,
      @NonNull TextView tvDate, @NonNull TextView tvDeviceTypePersonal,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverNo1, @NonNull TextView tvDriverNo2,
      @NonNull TextView tvLastDistance, @NonNull TextView tvMaxLabel, @NonNull TextView tvMaxValue,
      @NonNull TextView tvParked, @NonNull TextView tvPercentagePersonal,
      @NonNull TextView tvTime, @NonNull TextView tvVehicleLicenceExpire,
      @NonNull TextView tvVehicleNo, @NonNull TextView tvVoltagePersonal,
      @NonNull LinearLayout viewPersonalTooltip, @NonNull LinearLayout viewVtsTooltip) {
    // Plain assignments with no checks, because bind has already validated every argument.
    this.rootView = rootView;
    this.badge = badge;
    this.constraintHorizontal = constraintHorizontal;
    this.driverDataPanel = driverDataPanel;
    this.frameAlert = frameAlert;
    this.imgDriver = imgDriver;
    this.ivAddTrip = ivAddTrip;
    this.ivCloseDriver = ivCloseDriver;
    this.ivShare = ivShare;
    this.ivStoppage = ivStoppage;
    this.ivTemp = ivTemp;
    this.ivVehicleLocation = ivVehicleLocation;
    this.layTemperature = layTemperature;
    this.linearTtSetting = linearTtSetting;
    this.llBottomTooltip = llBottomTooltip;
    this.nsvTooltip = nsvTooltip;
    this.panelAlert = panelAlert;
    this.panelAlert1 = panelAlert1;
    this.panelBattery = panelBattery;
    this.panelDistance = panelDistance;
    this.panelDriver = panelDriver;
    this.panelDuration = panelDuration;
    this.panelFuel = panelFuel;
    this.panelImmobilize = panelImmobilize;
    this.panelLicenseDate = panelLicenseDate;
    this.panelLocation = panelLocation;
    this.panelOdometer = panelOdometer;
    this.panelParking = panelParking;
    this.panelPlayBack = panelPlayBack;
    this.panelPorts = panelPorts;
    this.panelShare = panelShare;
    this.panelSpeed = panelSpeed;
    this.panelTooltipBatteryVoltage = panelTooltipBatteryVoltage;
    this.rlBatteryPersonal = rlBatteryPersonal;
    this.rvTemperature = rvTemperature;
    this.textImmobilize = textImmobilize;
    this.tooltipDataPanel = tooltipDataPanel;
    this.tooltipHandler = tooltipHandler;
    this.ttAlert = ttAlert;
    this.ttDriver = ttDriver;
    this.ttLocation = ttLocation;
    this.ttPlayback = ttPlayback;
    this.ttSetting = ttSetting;
    this.ttShare = ttShare;
    this.tvAvgLabel = tvAvgLabel;
    this.tvAvgValue = tvAvgValue;
    this.tvBatteryPercentPersonal = tvBatteryPercentPersonal;
    this.tvDate = tvDate;
    this.tvDeviceTypePersonal = tvDeviceTypePersonal;
    this.tvDriverName = tvDriverName;
    this.tvDriverNo1 = tvDriverNo1;
    this.tvDriverNo2 = tvDriverNo2;
    this.tvLastDistance = tvLastDistance;
    this.tvMaxLabel = tvMaxLabel;
    this.tvMaxValue = tvMaxValue;
    this.tvParked = tvParked;
    this.tvPercentagePersonal = tvPercentagePersonal;
    this.tvTime = tvTime;
    this.tvVehicleLicenceExpire = tvVehicleLicenceExpire;
    this.tvVehicleNo = tvVehicleNo;
    this.tvVoltagePersonal = tvVoltagePersonal;
    this.viewPersonalTooltip = viewPersonalTooltip;
    this.viewVtsTooltip = viewVtsTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind; ViewBinding's covariant return lets it be
    // typed as ConstraintLayout here.
    return rootView;
  }

  @NonNull
  public static LayOldTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no ViewGroup from which to build layout params for the
    // root's layout_ attributes. The returned root is therefore unattached and lacks those params
    // until it is added to some parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException after the inflation work is already done. Passing a parent with
   * attachToParent false still lets the inflater generate the root's layout params from that
   * parent without adding it.
   */
  @NonNull
  public static LayOldTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false on every call. With true, LayoutInflater returns the parent
    // instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.lay_old_tooltip, parent, false);
    if (attachToParent) {
      // addView runs before bind. If bind then throws for a missing id, the root stays in the
      // parent even though no binding is returned.
      parent.addView(root);
    }
    // Any id missing from the freshly inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate. rootView must be a ConstraintLayout that
   * contains every id looked up below, or this method throws. Nothing is cached, so each call
   * repeats all 62 lookups.
   */
  @NonNull
  public static LayOldTooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed check jump past the final return straight to the error
    // code after the block. The block has no other exit than that return, so the code after it
    // runs only when a view is missing, and id then holds that view's id.
    missingId: {
      // Order matters only for reporting: the first absent id in this sequence is the one named,
      // and later ids are never checked. Example: if both badge and tv_date are absent, the
      // exception names badge, and tv_date goes unreported until badge is restored.
      id = R.id.badge;
      // ViewBindings.findChildViewById searches the children of rootView but not rootView itself.
      // The root's own id can therefore never satisfy one of these lookups.
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.constraint_horizontal;
      ConstraintLayout constraintHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (constraintHorizontal == null) {
        break missingId;
      }

      id = R.id.driver_data_panel;
      RelativeLayout driverDataPanel = ViewBindings.findChildViewById(rootView, id);
      if (driverDataPanel == null) {
        break missingId;
      }

      id = R.id.frame_alert;
      FrameLayout frameAlert = ViewBindings.findChildViewById(rootView, id);
      if (frameAlert == null) {
        break missingId;
      }

      id = R.id.img_driver;
      ImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgDriver == null) {
        break missingId;
      }

      id = R.id.iv_add_trip;
      AppCompatImageView ivAddTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTrip == null) {
        break missingId;
      }

      id = R.id.iv_close_driver;
      ImageView ivCloseDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDriver == null) {
        break missingId;
      }

      // Id names here mix naming styles, such as ivShare next to iv_stoppage, and each R.id
      // constant must match the layout exactly. If an id is renamed in the layout, this constant
      // fails to compile unless the same id is declared elsewhere in the app's resources. In that
      // case the lookup fails at run time instead.
      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_stoppage;
      ImageView ivStoppage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoppage == null) {
        break missingId;
      }

      id = R.id.iv_temp;
      AppCompatImageView ivTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.ivVehicleLocation;
      AppCompatImageView ivVehicleLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLocation == null) {
        break missingId;
      }

      id = R.id.lay_temperature;
      LinearLayout layTemperature = ViewBindings.findChildViewById(rootView, id);
      if (layTemperature == null) {
        break missingId;
      }

      id = R.id.linear_ttSetting;
      RelativeLayout linearTtSetting = ViewBindings.findChildViewById(rootView, id);
      if (linearTtSetting == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tooltip;
      LinearLayout llBottomTooltip = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTooltip == null) {
        break missingId;
      }

      id = R.id.nsv_tooltip;
      NestedScrollView nsvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (nsvTooltip == null) {
        break missingId;
      }

      // panelAlert and panel_alert are separate ids. The first must resolve to a ToolTipContainer,
      // and the second, just below, to a RelativeLayout stored as panelAlert1.
      id = R.id.panelAlert;
      ToolTipContainer panelAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelAlert == null) {
        break missingId;
      }

      // Stored as panelAlert1 because the field name panelAlert is already taken by the lookup
      // above.
      id = R.id.panel_alert;
      RelativeLayout panelAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (panelAlert1 == null) {
        break missingId;
      }

      id = R.id.panelBattery;
      ToolTipContainer panelBattery = ViewBindings.findChildViewById(rootView, id);
      if (panelBattery == null) {
        break missingId;
      }

      id = R.id.panelDistance;
      ToolTipContainer panelDistance = ViewBindings.findChildViewById(rootView, id);
      if (panelDistance == null) {
        break missingId;
      }

      id = R.id.panelDriver;
      ToolTipContainer panelDriver = ViewBindings.findChildViewById(rootView, id);
      if (panelDriver == null) {
        break missingId;
      }

      id = R.id.panelDuration;
      ToolTipContainer panelDuration = ViewBindings.findChildViewById(rootView, id);
      if (panelDuration == null) {
        break missingId;
      }

      id = R.id.panelFuel;
      ToolTipContainer panelFuel = ViewBindings.findChildViewById(rootView, id);
      if (panelFuel == null) {
        break missingId;
      }

      id = R.id.panelImmobilize;
      ToolTipContainer panelImmobilize = ViewBindings.findChildViewById(rootView, id);
      if (panelImmobilize == null) {
        break missingId;
      }

      id = R.id.panel_license_date;
      LinearLayout panelLicenseDate = ViewBindings.findChildViewById(rootView, id);
      if (panelLicenseDate == null) {
        break missingId;
      }

      id = R.id.panelLocation;
      RelativeLayout panelLocation = ViewBindings.findChildViewById(rootView, id);
      if (panelLocation == null) {
        break missingId;
      }

      id = R.id.panelOdometer;
      ToolTipContainer panelOdometer = ViewBindings.findChildViewById(rootView, id);
      if (panelOdometer == null) {
        break missingId;
      }

      id = R.id.panelParking;
      ToolTipContainer panelParking = ViewBindings.findChildViewById(rootView, id);
      if (panelParking == null) {
        break missingId;
      }

      id = R.id.panel_play_back;
      RelativeLayout panelPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (panelPlayBack == null) {
        break missingId;
      }

      id = R.id.panel_ports;
      LinearLayout panelPorts = ViewBindings.findChildViewById(rootView, id);
      if (panelPorts == null) {
        break missingId;
      }

      id = R.id.panel_share;
      RelativeLayout panelShare = ViewBindings.findChildViewById(rootView, id);
      if (panelShare == null) {
        break missingId;
      }

      id = R.id.panelSpeed;
      ToolTipContainer panelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (panelSpeed == null) {
        break missingId;
      }

      id = R.id.panelTooltipBatteryVoltage;
      ToolTipContainer panelTooltipBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (panelTooltipBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.rl_battery_personal;
      RelativeLayout rlBatteryPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rlBatteryPersonal == null) {
        break missingId;
      }

      // Only the RecyclerView reference is bound here. No adapter is set in this class, so the
      // caller must supply one before it shows any items.
      id = R.id.rv_temperature;
      RecyclerView rvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rvTemperature == null) {
        break missingId;
      }

      id = R.id.text_immobilize;
      TextView textImmobilize = ViewBindings.findChildViewById(rootView, id);
      if (textImmobilize == null) {
        break missingId;
      }

      id = R.id.tooltip_data_panel;
      LinearLayout tooltipDataPanel = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDataPanel == null) {
        break missingId;
      }

      // The declared type is View, so this check passes for any view class. Only a missing id
      // makes it fail.
      id = R.id.tooltipHandler;
      View tooltipHandler = ViewBindings.findChildViewById(rootView, id);
      if (tooltipHandler == null) {
        break missingId;
      }

      id = R.id.ttAlert;
      ImageView ttAlert = ViewBindings.findChildViewById(rootView, id);
      if (ttAlert == null) {
        break missingId;
      }

      id = R.id.ttDriver;
      LinearLayout ttDriver = ViewBindings.findChildViewById(rootView, id);
      if (ttDriver == null) {
        break missingId;
      }

      id = R.id.ttLocation;
      TextView ttLocation = ViewBindings.findChildViewById(rootView, id);
      if (ttLocation == null) {
        break missingId;
      }

      id = R.id.ttPlayback;
      ImageView ttPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ttPlayback == null) {
        break missingId;
      }

      id = R.id.ttSetting;
      ImageView ttSetting = ViewBindings.findChildViewById(rootView, id);
      if (ttSetting == null) {
        break missingId;
      }

      id = R.id.ttShare;
      ImageView ttShare = ViewBindings.findChildViewById(rootView, id);
      if (ttShare == null) {
        break missingId;
      }

      id = R.id.tv_avg_label;
      TextView tvAvgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgLabel == null) {
        break missingId;
      }

      id = R.id.tv_avg_value;
      TextView tvAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValue == null) {
        break missingId;
      }

      id = R.id.tv_battery_percent_personal;
      TextView tvBatteryPercentPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercentPersonal == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_device_type_personal;
      TextView tvDeviceTypePersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypePersonal == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_no_1;
      TextView tvDriverNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNo1 == null) {
        break missingId;
      }

      id = R.id.tv_driver_no_2;
      TextView tvDriverNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNo2 == null) {
        break missingId;
      }

      id = R.id.tv_last_distance;
      TextView tvLastDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDistance == null) {
        break missingId;
      }

      id = R.id.tv_max_label;
      TextView tvMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_parked;
      TextView tvParked = ViewBindings.findChildViewById(rootView, id);
      if (tvParked == null) {
        break missingId;
      }

      id = R.id.tv_percentage_personal;
      TextView tvPercentagePersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentagePersonal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_licence_expire;
      TextView tvVehicleLicenceExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLicenceExpire == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_no;
      TextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      id = R.id.tv_voltage_personal;
      TextView tvVoltagePersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltagePersonal == null) {
        break missingId;
      }

      id = R.id.view_personal_tooltip;
      LinearLayout viewPersonalTooltip = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalTooltip == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all 62 lookups succeeded.
      id = R.id.view_vts_tooltip;
      LinearLayout viewVtsTooltip = ViewBindings.findChildViewById(rootView, id);
      if (viewVtsTooltip == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded. A root of the wrong type that
      // still contains every id therefore fails here with ClassCastException rather than
      // NullPointerException. The argument list mirrors the constructor's parameter order.
      return new LayOldTooltipBinding((ConstraintLayout) rootView, badge, constraintHorizontal,
          driverDataPanel, frameAlert, imgDriver, ivAddTrip, ivCloseDriver, ivShare, ivStoppage,
          ivTemp, ivVehicleLocation, layTemperature, linearTtSetting, llBottomTooltip, nsvTooltip,
          panelAlert, panelAlert1, panelBattery, panelDistance, panelDriver, panelDuration,
          panelFuel, panelImmobilize, panelLicenseDate, panelLocation, panelOdometer, panelParking,
          panelPlayBack, panelPorts, panelShare, panelSpeed, panelTooltipBatteryVoltage,
          rlBatteryPersonal, rvTemperature, textImmobilize, tooltipDataPanel, tooltipHandler,
          ttAlert, ttDriver, ttLocation, ttPlayback, ttSetting, ttShare, tvAvgLabel, tvAvgValue,
          tvBatteryPercentPersonal, tvDate, tvDeviceTypePersonal, tvDriverName, tvDriverNo1,
          tvDriverNo2, tvLastDistance, tvMaxLabel, tvMaxValue, tvParked, tvPercentagePersonal,
          tvTime, tvVehicleLicenceExpire, tvVehicleNo, tvVoltagePersonal, viewPersonalTooltip,
          viewVtsTooltip);
    }
    // Runs only after a break, with id holding the first missing view's id. If the id cannot be
    // resolved to a name, getResourceName throws Resources.NotFoundException, and that exception
    // replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the form package:type/entry, so a missing badge gives a message
    // ending in com.taltator.flitrack.vts:id/badge. Throwing here means bind never returns a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
