/*
 * Holds typed references to the views of the lay_new_tooltip layout, so callers can reach each one
 * without their own findViewById calls. Both inflate methods inflate the layout, optionally attach
 * it to a parent, and pass the root to bind. bind can also be called directly on a root that was
 * inflated elsewhere. bind looks up every listed id under the root in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names that id. Only when
 * every lookup succeeds does it call the private constructor, which stores each reference in a
 * final field and does nothing more.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Implements ViewBinding, so generic code can reach the top view through getRoot, while all other
 * access goes through the public fields. Instances come only from bind, because the constructor is
 * private, and both inflate methods end by calling bind.
 */
public final class LayNewTooltipBinding implements ViewBinding {
  /**
   * This is the same object that bind also stores in sheetTootltip. It is kept private and exposed
   * through getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once in the constructor. Each keeps pointing at the
   * view found during bind even if the hierarchy is changed later, so views swapped in afterwards
   * are only picked up by binding again.
   */
  @NonNull
  public final TextView badge;

  @NonNull
  public final ConstraintLayout constraintHorizontal;

  @NonNull
  public final RelativeLayout driverDataPanel;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views it
   * references by id in the layout, so changing this one field can hide or show several siblings
   * at once.
   */
  @NonNull
  public final Group flow;

  @NonNull
  public final FrameLayout frameAlert;

  @NonNull
  public final ImageView imgDriver;

  /**
   * Typed as AppCompatImageView, unlike the plain ImageView fields, so AppCompat-specific methods
   * can be called without a cast. The layout must declare a compatible class for this id or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivAddTrip;

  @NonNull
  public final ImageView ivCloseDriver;

  @NonNull
  public final AppCompatImageView ivDriverCall;

  @NonNull
  public final ImageView ivStoppage;

  @NonNull
  public final AppCompatImageView ivVehicleLocation;

  @NonNull
  public final ConstraintLayout layTemperature;

  /**
   * Typed as RelativeLayout, so the layout params of its children are RelativeLayout.LayoutParams,
   * not LinearLayout ones.
   */
  @NonNull
  public final RelativeLayout linearTtSetting;

  @NonNull
  public final LinearLayout llBottomTooltip;

  @NonNull
  public final NestedScrollView nsvTooltip;

  @NonNull
  public final RelativeLayout panelAlert;

  @NonNull
  public final ConstraintLayout panelDistance;

  @NonNull
  public final RelativeLayout panelDriver;

  @NonNull
  public final ConstraintLayout panelDriverDetail;

  @NonNull
  public final ConstraintLayout panelDuration;

  @NonNull
  public final ConstraintLayout panelFuel;

  @NonNull
  public final ConstraintLayout panelImageDistance;

  @NonNull
  public final ConstraintLayout panelImageDuration;

  @NonNull
  public final ConstraintLayout panelImageParking;

  @NonNull
  public final ConstraintLayout panelLastDuration;

  @NonNull
  public final ConstraintLayout panelLastKm;

  @NonNull
  public final ConstraintLayout panelLastParking;

  @NonNull
  public final ConstraintLayout panelLastTotalDuration;

  @NonNull
  public final ConstraintLayout panelLastTotalParking;

  @NonNull
  public final ConstraintLayout panelLastTotalStop;

  @NonNull
  public final LinearLayout panelLicenseDate;

  @NonNull
  public final ConstraintLayout panelLocation;

  @NonNull
  public final ConstraintLayout panelOdometer;

  @NonNull
  public final ConstraintLayout panelOdometerSpeedFuel;

  @NonNull
  public final ConstraintLayout panelParking;

  @NonNull
  public final RelativeLayout panelPlayBack;

  @NonNull
  public final LinearLayout panelPorts;

  @NonNull
  public final RelativeLayout panelShare;

  @NonNull
  public final ConstraintLayout panelSpeed;

  @NonNull
  public final ConstraintLayout panelStopSince;

  @NonNull
  public final RelativeLayout panelStoppage;

  @NonNull
  public final LinearLayout personalLicenseDate;

  /**
   * rlBattery is a ConstraintLayout, while rlBatteryPersonal below is a RelativeLayout. Code that
   * reads or replaces their children's layout params must use the matching LayoutParams class for
   * each.
   */
  @NonNull
  public final ConstraintLayout rlBattery;

  @NonNull
  public final RelativeLayout rlBatteryPersonal;

  /**
   * Only the RecyclerView instance is bound, and no adapter is set anywhere in this class. A
   * RecyclerView without an adapter lays out no items, so the temperature rows appear only after
   * the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvTemperature;

  /**
   * Not looked up by id. bind assigns the root view itself here, so this field and getRoot always
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout sheetTootltip;

  @NonNull
  public final TextView textImmobilize;

  @NonNull
  public final LinearLayout tooltipDataPanel;

  /**
   * Typed only as View, so just View methods are available without a cast, whatever class the
   * layout uses for this id.
   */
  @NonNull
  public final View tooltipHandler;

  /**
   * ttAlert, ttPlayback, ttSetting and ttShare are plain ImageViews. This class attaches no click
   * listeners to them or to any other view, so every action must be wired by the code that holds
   * the binding.
   */
  @NonNull
  public final ImageView ttAlert;

  @NonNull
  public final LinearLayout ttDriver;

  /**
   * ttFuel, ttOdometer and ttSpeed each have a separate Label TextView with its own id. No text is
   * set on any of them here, so both values and labels show what the layout defines until the
   * caller changes them.
   */
  @NonNull
  public final TextView ttFuel;

  @NonNull
  public final TextView ttFuelLabel;

  @NonNull
  public final TextView ttLocation;

  @NonNull
  public final TextView ttOdometer;

  @NonNull
  public final TextView ttOdometerLabel;

  @NonNull
  public final TextView ttPOI;

  @NonNull
  public final ImageView ttPlayback;

  @NonNull
  public final ImageView ttSetting;

  @NonNull
  public final ImageView ttShare;

  @NonNull
  public final TextView ttSpeed;

  @NonNull
  public final TextView ttSpeedLabel;

  /**
   * tvAvgLabel, tvAvgValue, tvMaxLabel and tvMaxValue are four independent TextViews. Nothing here
   * links a label to its value, so keeping each pair consistent is up to the caller.
   */
  @NonNull
  public final TextView tvAvgLabel;

  @NonNull
  public final TextView tvAvgValue;

  /**
   * The fields ending in Personal are distinct views from their counterparts without the suffix,
   * such as tvVoltage and tvVoltagePersonal, and are found under different ids. Updating one set
   * leaves the other untouched.
   */
  @NonNull
  public final TextView tvBatteryPercentPersonal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeviceTypePersonal;

  @NonNull
  public final TextView tvDistance;

  /**
   * Bound from R.id.tvDriverName, while tvDriverName1 comes from R.id.tv_driver_name. They are two
   * separate views, so text written to one does not appear in the other.
   */
  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverName1;

  /**
   * Bound from R.id.tv_driver_no_1, while tvDriverNo2 is bound from R.id.tv_driver_no_2. Both must
   * exist in the layout.
   */
  @NonNull
  public final TextView tvDriverNo1;

  @NonNull
  public final TextView tvDriverNo2;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExternalBatteryVoltage;

  @NonNull
  public final TextView tvExternalVoltagePersonal;

  /**
   * Each Last and Total value TextView has its own Label TextView under a separate id, and bind
   * requires every one of them.
   */
  @NonNull
  public final TextView tvLastDistance;

  @NonNull
  public final TextView tvLastDistanceLabel;

  @NonNull
  public final TextView tvLastDuration;

  @NonNull
  public final TextView tvLastDurationLabel;

  @NonNull
  public final TextView tvLastParking;

  @NonNull
  public final TextView tvLastParkingLabel;

  @NonNull
  public final TextView tvMaxLabel;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvParked;

  @NonNull
  public final TextView tvParking;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPercentagePersonal;

  @NonNull
  public final TextView tvPersonalLicenseDate;

  @NonNull
  public final TextView tvStopSince;

  /**
   * The only AppCompatTextView field. The layout's view with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvStopSinceValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalDistanceLabel;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvTotalDurationLabel;

  @NonNull
  public final TextView tvTotalParking;

  @NonNull
  public final TextView tvTotalParkingLabel;

  @NonNull
  public final TextView tvVehicleLicenceExpire;

  @NonNull
  public final TextView tvVehicleNo;

  @NonNull
  public final TextView tvVoltage;

  @NonNull
  public final TextView tvVoltagePersonal;

  /**
   * view6 and view7 are bound as plain View under the ids view6 and view7. This class reads
   * neither of them, yet bind still requires both.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * The divider fields from here on are plain Views. bind requires each of them to exist, although
   * none is used inside this class.
   */
  @NonNull
  public final View viewBatteryDivider;

  @NonNull
  public final View viewFuelDivider;

  @NonNull
  public final View viewLastDurationDivider;

  @NonNull
  public final View viewLastParkingDivider;

  @NonNull
  public final View viewLastStopDivider;

  @NonNull
  public final View viewOdometerDivider;

  /**
   * Found under R.id.view_personal_tooltip. viewVtsTooltip is the other LinearLayout container of
   * this kind. Both are always present in a successful binding, so choosing which one is visible
   * is left to the caller.
   */
  @NonNull
  public final LinearLayout viewPersonalTooltip;

  @NonNull
  public final View viewTempDivider;

  @NonNull
  public final View viewTotalDurationDivider;

  @NonNull
  public final View viewTotalParkingDivider;

  @NonNull
  public final View viewTotalStopDivider;

  @NonNull
  public final LinearLayout viewVtsTooltip;

  /**
   * Private, with one parameter per field in the same order as the field declarations and as the
   * call in bind. Many parameters share the type TextView or View, so swapping two arguments still
   * compiles but wires fields to the wrong views. Any edit must keep all three lists aligned.
   */
  private LayNewTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull ConstraintLayout constraintHorizontal, @NonNull RelativeLayout driverDataPanel,
      @NonNull Group flow, @NonNull FrameLayout frameAlert, @NonNull ImageView imgDriver,
      @NonNull AppCompatImageView ivAddTrip, @NonNull ImageView ivCloseDriver,
      @NonNull AppCompatImageView ivDriverCall, @NonNull ImageView ivStoppage,
      @NonNull AppCompatImageView ivVehicleLocation, @NonNull ConstraintLayout layTemperature,
      @NonNull RelativeLayout linearTtSetting, @NonNull LinearLayout llBottomTooltip,
      @NonNull NestedScrollView nsvTooltip, @NonNull RelativeLayout panelAlert,
      @NonNull ConstraintLayout panelDistance, @NonNull RelativeLayout panelDriver,
      @NonNull ConstraintLayout panelDriverDetail, @NonNull ConstraintLayout panelDuration,
      @NonNull ConstraintLayout panelFuel, @NonNull ConstraintLayout panelImageDistance,
      @NonNull ConstraintLayout panelImageDuration, @NonNull ConstraintLayout panelImageParking,
      @NonNull ConstraintLayout panelLastDuration, @NonNull ConstraintLayout panelLastKm,
      @NonNull ConstraintLayout panelLastParking, @NonNull ConstraintLayout panelLastTotalDuration,
      @NonNull ConstraintLayout panelLastTotalParking, @NonNull ConstraintLayout panelLastTotalStop,
      @NonNull LinearLayout panelLicenseDate, @NonNull ConstraintLayout panelLocation,
      @NonNull ConstraintLayout panelOdometer, @NonNull ConstraintLayout panelOdometerSpeedFuel,
      @NonNull ConstraintLayout panelParking, @NonNull RelativeLayout panelPlayBack,
      @NonNull LinearLayout panelPorts, @NonNull RelativeLayout panelShare,
      @NonNull ConstraintLayout panelSpeed, @NonNull ConstraintLayout panelStopSince,
      @NonNull RelativeLayout panelStoppage, @NonNull LinearLayout personalLicenseDate,
      @NonNull ConstraintLayout rlBattery, @NonNull RelativeLayout rlBatteryPersonal,
      @NonNull RecyclerView rvTemperature, @NonNull ConstraintLayout sheetTootltip,
      @NonNull TextView textImmobilize, @NonNull LinearLayout tooltipDataPanel,
      @NonNull View tooltipHandler, @NonNull ImageView ttAlert, @NonNull LinearLayout ttDriver,
      @NonNull TextView ttFuel, @NonNull TextView ttFuelLabel, @NonNull TextView ttLocation,
      @NonNull TextView ttOdometer, @NonNull TextView ttOdometerLabel, @NonNull TextView ttPOI,
      @NonNull ImageView ttPlayback, @NonNull ImageView ttSetting, @NonNull ImageView ttShare,
      @NonNull TextView ttSpeed, @NonNull TextView ttSpeedLabel, @NonNull TextView tvAvgLabel,
      @NonNull TextView tvAvgValue, @NonNull TextView tvBatteryPercentPersonal,
      @NonNull TextView tvDate, @NonNull TextView tvDeviceTypePersonal,
      @NonNull TextView tvDistance, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverName1, @NonNull TextView tvDriverNo1,
      @NonNull TextView tvDriverNo2, @NonNull TextView tvDuration,
      @NonNull TextView tvExternalBatteryVoltage, @NonNull TextView tvExternalVoltagePersonal,
      @NonNull TextView tvLastDistance, @NonNull TextView tvLastDistanceLabel,
      @NonNull TextView tvLastDuration, @NonNull TextView tvLastDurationLabel,
      @NonNull TextView tvLastParking, @NonNull TextView tvLastParkingLabel,
      @NonNull TextView tvMaxLabel, @NonNull TextView tvMaxValue, @NonNull TextView tvParked,
      @NonNull TextView tvParking, @NonNull TextView tvPercentage,
      @NonNull TextView tvPercentagePersonal, @NonNull TextView tvPersonalLicenseDate,
      @NonNull TextView tvStopSince, @NonNull AppCompatTextView tvStopSinceValue,
      @NonNull TextView tvTime, @NonNull TextView tvTotalDistance,
      @NonNull TextView tvTotalDistanceLabel, @NonNull TextView tvTotalDuration,
      @NonNull TextView tvTotalDurationLabel, @NonNull TextView tvTotalParking,
      @NonNull TextView tvTotalParkingLabel, @NonNull TextView tvVehicleLicenceExpire,
      @NonNull TextView tvVehicleNo, @NonNull TextView tvVoltage,
      @NonNull TextView tvVoltagePersonal, @NonNull View view6, @NonNull View view7,
      @NonNull View viewBatteryDivider, @NonNull View viewFuelDivider,
      @NonNull View viewLastDurationDivider, @NonNull View viewLastParkingDivider,
      @NonNull View viewLastStopDivider, @NonNull View viewOdometerDivider,
      @NonNull LinearLayout viewPersonalTooltip, @NonNull View viewTempDivider,
      @NonNull View viewTotalDurationDivider, @NonNull View viewTotalParkingDivider,
      @NonNull View viewTotalStopDivider, @NonNull LinearLayout viewVtsTooltip) {
    // These are plain reference stores with no checks. The non-null guarantee comes from bind,
    // which never reaches the constructor while a view is missing.
    this.rootView = rootView;
    // Each assignment copies only a reference, and the views stay owned by the hierarchy under
    // rootView. As long as this binding object is reachable, it keeps every one of those views
    // from being collected, even after the hierarchy is detached.
    this.badge = badge;
    this.constraintHorizontal = constraintHorizontal;
    this.driverDataPanel = driverDataPanel;
    this.flow = flow;
    this.frameAlert = frameAlert;
    this.imgDriver = imgDriver;
    this.ivAddTrip = ivAddTrip;
    this.ivCloseDriver = ivCloseDriver;
    this.ivDriverCall = ivDriverCall;
    this.ivStoppage = ivStoppage;
    this.ivVehicleLocation = ivVehicleLocation;
    this.layTemperature = layTemperature;
    this.linearTtSetting = linearTtSetting;
    this.llBottomTooltip = llBottomTooltip;
    this.nsvTooltip = nsvTooltip;
    this.panelAlert = panelAlert;
    this.panelDistance = panelDistance;
    this.panelDriver = panelDriver;
    this.panelDriverDetail = panelDriverDetail;
    this.panelDuration = panelDuration;
    this.panelFuel = panelFuel;
    this.panelImageDistance = panelImageDistance;
    this.panelImageDuration = panelImageDuration;
    this.panelImageParking = panelImageParking;
    this.panelLastDuration = panelLastDuration;
    this.panelLastKm = panelLastKm;
    this.panelLastParking = panelLastParking;
    this.panelLastTotalDuration = panelLastTotalDuration;
    this.panelLastTotalParking = panelLastTotalParking;
    this.panelLastTotalStop = panelLastTotalStop;
    this.panelLicenseDate = panelLicenseDate;
    this.panelLocation = panelLocation;
    this.panelOdometer = panelOdometer;
    this.panelOdometerSpeedFuel = panelOdometerSpeedFuel;
    this.panelParking = panelParking;
    this.panelPlayBack = panelPlayBack;
    this.panelPorts = panelPorts;
    this.panelShare = panelShare;
    this.panelSpeed = panelSpeed;
    this.panelStopSince = panelStopSince;
    this.panelStoppage = panelStoppage;
    this.personalLicenseDate = personalLicenseDate;
    this.rlBattery = rlBattery;
    this.rlBatteryPersonal = rlBatteryPersonal;
    this.rvTemperature = rvTemperature;
    this.sheetTootltip = sheetTootltip;
    this.textImmobilize = textImmobilize;
    this.tooltipDataPanel = tooltipDataPanel;
    this.tooltipHandler = tooltipHandler;
    this.ttAlert = ttAlert;
    this.ttDriver = ttDriver;
    this.ttFuel = ttFuel;
    this.ttFuelLabel = ttFuelLabel;
    this.ttLocation = ttLocation;
    this.ttOdometer = ttOdometer;
    this.ttOdometerLabel = ttOdometerLabel;
    this.ttPOI = ttPOI;
    this.ttPlayback = ttPlayback;
    this.ttSetting = ttSetting;
    this.ttShare = ttShare;
    this.ttSpeed = ttSpeed;
    this.ttSpeedLabel = ttSpeedLabel;
    this.tvAvgLabel = tvAvgLabel;
    this.tvAvgValue = tvAvgValue;
    this.tvBatteryPercentPersonal = tvBatteryPercentPersonal;
    this.tvDate = tvDate;
    this.tvDeviceTypePersonal = tvDeviceTypePersonal;
    this.tvDistance = tvDistance;
    this.tvDriverName = tvDriverName;
    this.tvDriverName1 = tvDriverName1;
    this.tvDriverNo1 = tvDriverNo1;
    this.tvDriverNo2 = tvDriverNo2;
    this.tvDuration = tvDuration;
    this.tvExternalBatteryVoltage = tvExternalBatteryVoltage;
    this.tvExternalVoltagePersonal = tvExternalVoltagePersonal;
    this.tvLastDistance = tvLastDistance;
    this.tvLastDistanceLabel = tvLastDistanceLabel;
    this.tvLastDuration = tvLastDuration;
    this.tvLastDurationLabel = tvLastDurationLabel;
    this.tvLastParking = tvLastParking;
    this.tvLastParkingLabel = tvLastParkingLabel;
    this.tvMaxLabel = tvMaxLabel;
    this.tvMaxValue = tvMaxValue;
    this.tvParked = tvParked;
    this.tvParking = tvParking;
    this.tvPercentage = tvPercentage;
    this.tvPercentagePersonal = tvPercentagePersonal;
    this.tvPersonalLicenseDate = tvPersonalLicenseDate;
    this.tvStopSince = tvStopSince;
    this.tvStopSinceValue = tvStopSinceValue;
    this.tvTime = tvTime;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDistanceLabel = tvTotalDistanceLabel;
    this.tvTotalDuration = tvTotalDuration;
    this.tvTotalDurationLabel = tvTotalDurationLabel;
    this.tvTotalParking = tvTotalParking;
    this.tvTotalParkingLabel = tvTotalParkingLabel;
    this.tvVehicleLicenceExpire = tvVehicleLicenceExpire;
    this.tvVehicleNo = tvVehicleNo;
    this.tvVoltage = tvVoltage;
    this.tvVoltagePersonal = tvVoltagePersonal;
    this.view6 = view6;
    this.view7 = view7;
    this.viewBatteryDivider = viewBatteryDivider;
    this.viewFuelDivider = viewFuelDivider;
    this.viewLastDurationDivider = viewLastDurationDivider;
    this.viewLastParkingDivider = viewLastParkingDivider;
    this.viewLastStopDivider = viewLastStopDivider;
    this.viewOdometerDivider = viewOdometerDivider;
    this.viewPersonalTooltip = viewPersonalTooltip;
    this.viewTempDivider = viewTempDivider;
    this.viewTotalDurationDivider = viewTotalDurationDivider;
    this.viewTotalParkingDivider = viewTotalParkingDivider;
    this.viewTotalStopDivider = viewTotalStopDivider;
    this.viewVtsTooltip = viewVtsTooltip;
  }

  /**
   * Returns the stored root without any lookup. For a binding made by the three-argument inflate
   * with attachToParent true, this is the view that was added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument form. With a
   * null parent, LayoutInflater cannot build layout params for the root, so the root's
   * layout_width, layout_height and similar attributes are not applied. The caller should add the
   * root to a container that supplies its own params.
   */
  @NonNull
  public static LayNewTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null together with false is the one combination that is valid for the three-argument
    // form without a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static LayNewTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachment is wanted. With true, LayoutInflater
    // returns the parent instead of the inflated root, and bind would then search and cast the
    // wrong view. A non-null parent is still used here to create the root's layout params from its
    // attributes.
    View root = inflater.inflate(R.layout.lay_new_tooltip, parent, false);
    // Attaching by hand afterwards appends the root as the parent's last child and keeps the
    // layout params built during inflation. Because this happens before bind, a missing id throws
    // only after the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where ids are checked, so both inflate paths share its failure
    // behaviour and its result.
    return bind(root);
  }

  /**
   * Accepts any view as the root, not only one returned by inflate, so it can wrap a copy of this
   * layout that was inflated elsewhere. The root must be a ConstraintLayout and must have every id
   * below among its descendants. If the root has the wrong type, bind throws a ClassCastException;
   * if an id is missing, it throws a NullPointerException.
   */
  @NonNull
  public static LayNewTooltipBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so that after a break it still holds the id of the
    // lookup that failed and the code after the block can report it.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out of it, skipping the
    // remaining lookups and the constructor call, and the only normal exit is the return at its
    // end. Example: if R.id.flow is absent, the badge, constraint_horizontal and driver_data_panel
    // lookups succeed, id is set to R.id.flow, the null check breaks, and the error names flow.
    missingId: {
      // id is always assigned before its search, never after it, which keeps the reported id
      // matched to the view that was not found.
      id = R.id.badge;
      // findChildViewById searches the root's descendants, not the root itself, and returns the
      // first match it finds, so with duplicate ids only one view is bound. The result is cast to
      // the declared variable type, so a view of the wrong class throws a ClassCastException here
      // instead of taking the missing-id path.
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      // The check runs right after each lookup, so when several ids are missing, the one reported
      // is the first in this order.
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

      // A Group is a View subclass, so it is found by id here like any other child, even though it
      // draws nothing.
      id = R.id.flow;
      Group flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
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

      // Ids are used exactly as the layout names them, mixing forms such as ivDriverCall and
      // iv_add_trip. Renaming an id in the layout without updating this reference stops the build,
      // because the matching R.id field no longer exists.
      id = R.id.ivDriverCall;
      AppCompatImageView ivDriverCall = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverCall == null) {
        break missingId;
      }

      id = R.id.iv_stoppage;
      ImageView ivStoppage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoppage == null) {
        break missingId;
      }

      id = R.id.ivVehicleLocation;
      AppCompatImageView ivVehicleLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLocation == null) {
        break missingId;
      }

      id = R.id.lay_temperature;
      ConstraintLayout layTemperature = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.panel_alert;
      RelativeLayout panelAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelAlert == null) {
        break missingId;
      }

      id = R.id.panelDistance;
      ConstraintLayout panelDistance = ViewBindings.findChildViewById(rootView, id);
      if (panelDistance == null) {
        break missingId;
      }

      id = R.id.panelDriver;
      RelativeLayout panelDriver = ViewBindings.findChildViewById(rootView, id);
      if (panelDriver == null) {
        break missingId;
      }

      id = R.id.panelDriverDetail;
      ConstraintLayout panelDriverDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelDriverDetail == null) {
        break missingId;
      }

      id = R.id.panelDuration;
      ConstraintLayout panelDuration = ViewBindings.findChildViewById(rootView, id);
      if (panelDuration == null) {
        break missingId;
      }

      id = R.id.panelFuel;
      ConstraintLayout panelFuel = ViewBindings.findChildViewById(rootView, id);
      if (panelFuel == null) {
        break missingId;
      }

      id = R.id.panelImageDistance;
      ConstraintLayout panelImageDistance = ViewBindings.findChildViewById(rootView, id);
      if (panelImageDistance == null) {
        break missingId;
      }

      id = R.id.panelImageDuration;
      ConstraintLayout panelImageDuration = ViewBindings.findChildViewById(rootView, id);
      if (panelImageDuration == null) {
        break missingId;
      }

      id = R.id.panelImageParking;
      ConstraintLayout panelImageParking = ViewBindings.findChildViewById(rootView, id);
      if (panelImageParking == null) {
        break missingId;
      }

      id = R.id.panelLastDuration;
      ConstraintLayout panelLastDuration = ViewBindings.findChildViewById(rootView, id);
      if (panelLastDuration == null) {
        break missingId;
      }

      id = R.id.panelLastKm;
      ConstraintLayout panelLastKm = ViewBindings.findChildViewById(rootView, id);
      if (panelLastKm == null) {
        break missingId;
      }

      id = R.id.panelLastParking;
      ConstraintLayout panelLastParking = ViewBindings.findChildViewById(rootView, id);
      if (panelLastParking == null) {
        break missingId;
      }

      id = R.id.panelLastTotalDuration;
      ConstraintLayout panelLastTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (panelLastTotalDuration == null) {
        break missingId;
      }

      id = R.id.panelLastTotalParking;
      ConstraintLayout panelLastTotalParking = ViewBindings.findChildViewById(rootView, id);
      if (panelLastTotalParking == null) {
        break missingId;
      }

      id = R.id.panelLastTotalStop;
      ConstraintLayout panelLastTotalStop = ViewBindings.findChildViewById(rootView, id);
      if (panelLastTotalStop == null) {
        break missingId;
      }

      id = R.id.panel_license_date;
      LinearLayout panelLicenseDate = ViewBindings.findChildViewById(rootView, id);
      if (panelLicenseDate == null) {
        break missingId;
      }

      id = R.id.panelLocation;
      ConstraintLayout panelLocation = ViewBindings.findChildViewById(rootView, id);
      if (panelLocation == null) {
        break missingId;
      }

      id = R.id.panelOdometer;
      ConstraintLayout panelOdometer = ViewBindings.findChildViewById(rootView, id);
      if (panelOdometer == null) {
        break missingId;
      }

      id = R.id.panelOdometerSpeedFuel;
      ConstraintLayout panelOdometerSpeedFuel = ViewBindings.findChildViewById(rootView, id);
      if (panelOdometerSpeedFuel == null) {
        break missingId;
      }

      id = R.id.panelParking;
      ConstraintLayout panelParking = ViewBindings.findChildViewById(rootView, id);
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
      ConstraintLayout panelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (panelSpeed == null) {
        break missingId;
      }

      id = R.id.panelStopSince;
      ConstraintLayout panelStopSince = ViewBindings.findChildViewById(rootView, id);
      if (panelStopSince == null) {
        break missingId;
      }

      id = R.id.panelStoppage;
      RelativeLayout panelStoppage = ViewBindings.findChildViewById(rootView, id);
      if (panelStoppage == null) {
        break missingId;
      }

      id = R.id.personalLicenseDate;
      LinearLayout personalLicenseDate = ViewBindings.findChildViewById(rootView, id);
      if (personalLicenseDate == null) {
        break missingId;
      }

      id = R.id.rl_battery;
      ConstraintLayout rlBattery = ViewBindings.findChildViewById(rootView, id);
      if (rlBattery == null) {
        break missingId;
      }

      id = R.id.rl_battery_personal;
      RelativeLayout rlBatteryPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rlBatteryPersonal == null) {
        break missingId;
      }

      id = R.id.rv_temperature;
      RecyclerView rvTemperature = ViewBindings.findChildViewById(rootView, id);
      // A missing RecyclerView aborts bind like any other view. No id in this method is optional.
      if (rvTemperature == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById does not match the root
      // itself. Once the earlier lookups have succeeded, this cast runs before the remaining ones,
      // so a root that is not a ConstraintLayout fails here with a ClassCastException, even if
      // later ids are also missing.
      ConstraintLayout sheetTootltip = (ConstraintLayout) rootView;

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

      id = R.id.ttFuel;
      TextView ttFuel = ViewBindings.findChildViewById(rootView, id);
      if (ttFuel == null) {
        break missingId;
      }

      id = R.id.ttFuelLabel;
      TextView ttFuelLabel = ViewBindings.findChildViewById(rootView, id);
      if (ttFuelLabel == null) {
        break missingId;
      }

      id = R.id.ttLocation;
      TextView ttLocation = ViewBindings.findChildViewById(rootView, id);
      if (ttLocation == null) {
        break missingId;
      }

      id = R.id.ttOdometer;
      TextView ttOdometer = ViewBindings.findChildViewById(rootView, id);
      if (ttOdometer == null) {
        break missingId;
      }

      id = R.id.ttOdometerLabel;
      TextView ttOdometerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ttOdometerLabel == null) {
        break missingId;
      }

      id = R.id.ttPOI;
      TextView ttPOI = ViewBindings.findChildViewById(rootView, id);
      if (ttPOI == null) {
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

      id = R.id.ttSpeed;
      TextView ttSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ttSpeed == null) {
        break missingId;
      }

      id = R.id.ttSpeedLabel;
      TextView ttSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (ttSpeedLabel == null) {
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

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // This lookup and the next use two different ids, R.id.tvDriverName and R.id.tv_driver_name,
      // so the layout must contain both views separately.
      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName1 == null) {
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

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvExternalBatteryVoltage;
      TextView tvExternalBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.tv_external_voltage_personal;
      TextView tvExternalVoltagePersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalVoltagePersonal == null) {
        break missingId;
      }

      id = R.id.tvLastDistance;
      TextView tvLastDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDistance == null) {
        break missingId;
      }

      id = R.id.tvLastDistanceLabel;
      TextView tvLastDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvLastDuration;
      TextView tvLastDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDuration == null) {
        break missingId;
      }

      id = R.id.tvLastDurationLabel;
      TextView tvLastDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvLastParking;
      TextView tvLastParking = ViewBindings.findChildViewById(rootView, id);
      if (tvLastParking == null) {
        break missingId;
      }

      id = R.id.tvLastParkingLabel;
      TextView tvLastParkingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastParkingLabel == null) {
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

      id = R.id.tvParking;
      TextView tvParking = ViewBindings.findChildViewById(rootView, id);
      if (tvParking == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_percentage_personal;
      TextView tvPercentagePersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentagePersonal == null) {
        break missingId;
      }

      id = R.id.tvPersonalLicenseDate;
      TextView tvPersonalLicenseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLicenseDate == null) {
        break missingId;
      }

      id = R.id.tvStopSince;
      TextView tvStopSince = ViewBindings.findChildViewById(rootView, id);
      if (tvStopSince == null) {
        break missingId;
      }

      // The declared type here is AppCompatTextView. A plain TextView with this id would throw a
      // ClassCastException at this assignment rather than a missing-id error.
      id = R.id.tvStopSinceValue;
      AppCompatTextView tvStopSinceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStopSinceValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalDistance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tvTotalDistanceLabel;
      TextView tvTotalDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvTotalDurationLabel;
      TextView tvTotalDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalParking;
      TextView tvTotalParking = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalParking == null) {
        break missingId;
      }

      id = R.id.tvTotalParkingLabel;
      TextView tvTotalParkingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalParkingLabel == null) {
        break missingId;
      }

      // tv_vehicle_licence_expire and tv_vehicle_no are required like the rest. The id must match
      // the layout's spelling exactly, or the R.id reference does not compile.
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

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      id = R.id.tv_voltage_personal;
      TextView tvVoltagePersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltagePersonal == null) {
        break missingId;
      }

      // Removing view6 or view7 from the layout makes bind throw, even though nothing in this
      // class reads them.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.viewBatteryDivider;
      View viewBatteryDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBatteryDivider == null) {
        break missingId;
      }

      id = R.id.viewFuelDivider;
      View viewFuelDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewFuelDivider == null) {
        break missingId;
      }

      id = R.id.viewLastDurationDivider;
      View viewLastDurationDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLastDurationDivider == null) {
        break missingId;
      }

      id = R.id.viewLastParkingDivider;
      View viewLastParkingDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLastParkingDivider == null) {
        break missingId;
      }

      id = R.id.viewLastStopDivider;
      View viewLastStopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLastStopDivider == null) {
        break missingId;
      }

      id = R.id.viewOdometerDivider;
      View viewOdometerDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOdometerDivider == null) {
        break missingId;
      }

      // view_personal_tooltip and view_vts_tooltip are both required, so a layout variant that
      // lacks either container cannot be bound with this class.
      id = R.id.view_personal_tooltip;
      LinearLayout viewPersonalTooltip = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalTooltip == null) {
        break missingId;
      }

      id = R.id.viewTempDivider;
      View viewTempDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTempDivider == null) {
        break missingId;
      }

      id = R.id.viewTotalDurationDivider;
      View viewTotalDurationDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalDurationDivider == null) {
        break missingId;
      }

      id = R.id.viewTotalParkingDivider;
      View viewTotalParkingDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalParkingDivider == null) {
        break missingId;
      }

      id = R.id.viewTotalStopDivider;
      View viewTotalStopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalStopDivider == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the next statement means every id was found and every
      // local variable is non-null.
      id = R.id.view_vts_tooltip;
      LinearLayout viewVtsTooltip = ViewBindings.findChildViewById(rootView, id);
      if (viewVtsTooltip == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same object as sheetTootltip,
      // so getRoot and sheetTootltip always agree. The arguments are positional and must follow
      // the constructor's parameter order exactly.
      return new LayNewTooltipBinding((ConstraintLayout) rootView, badge, constraintHorizontal,
          driverDataPanel, flow, frameAlert, imgDriver, ivAddTrip, ivCloseDriver, ivDriverCall,
          ivStoppage, ivVehicleLocation, layTemperature, linearTtSetting, llBottomTooltip,
          nsvTooltip, panelAlert, panelDistance, panelDriver, panelDriverDetail, panelDuration,
          panelFuel, panelImageDistance, panelImageDuration, panelImageParking, panelLastDuration,
          panelLastKm, panelLastParking, panelLastTotalDuration, panelLastTotalParking,
          panelLastTotalStop, panelLicenseDate, panelLocation, panelOdometer,
          panelOdometerSpeedFuel, panelParking, panelPlayBack, panelPorts, panelShare, panelSpeed,
          panelStopSince, panelStoppage, personalLicenseDate, rlBattery, rlBatteryPersonal,
          rvTemperature, sheetTootltip, textImmobilize, tooltipDataPanel, tooltipHandler, ttAlert,
          ttDriver, ttFuel, ttFuelLabel, ttLocation, ttOdometer, ttOdometerLabel, ttPOI, ttPlayback,
          ttSetting, ttShare, ttSpeed, ttSpeedLabel, tvAvgLabel, tvAvgValue, tvBatteryPercentPersonal,
          tvDate, tvDeviceTypePersonal, tvDistance, tvDriverName, tvDriverName1, tvDriverNo1,
          tvDriverNo2, tvDuration, tvExternalBatteryVoltage, tvExternalVoltagePersonal, tvLastDistance,
          tvLastDistanceLabel, tvLastDuration, tvLastDurationLabel, tvLastParking, tvLastParkingLabel,
          tvMaxLabel, tvMaxValue, tvParked, tvParking, tvPercentage, tvPercentagePersonal,
          tvPersonalLicenseDate, tvStopSince, tvStopSinceValue, tvTime, tvTotalDistance,
          tvTotalDistanceLabel, tvTotalDuration, tvTotalDurationLabel, tvTotalParking,
          tvTotalParkingLabel, tvVehicleLicenceExpire, tvVehicleNo, tvVoltage, tvVoltagePersonal,
          view6, view7, viewBatteryDivider, viewFuelDivider, viewLastDurationDivider,
          viewLastParkingDivider, viewLastStopDivider, viewOdometerDivider, viewPersonalTooltip,
          viewTempDivider, viewTotalDurationDivider, viewTotalParkingDivider, viewTotalStopDivider,
          viewVtsTooltip);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName
    // returns the full name in package:type/entry form; for example, if that view is missing, the
    // name ends in :id/tv_vehicle_no.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to catch it. The
    // constructor has not run, so no binding object exists. When the three-argument inflate was
    // called with attachToParent true, however, the root is already in the parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
