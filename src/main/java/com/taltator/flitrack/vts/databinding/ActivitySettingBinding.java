/*
 * Binds the settings screen's inflated layout to typed fields, so callers reach its rows, icons,
 * dividers, switch, toolbar and version text without their own lookups. Either inflate overload
 * inflates R.layout.activity_setting and hands the root to bind. Callers can also call bind
 * directly on a view already inflated from that layout. bind resolves every id under the root in
 * one fixed order and constructs the binding only when all of them are found. The first absent id
 * ends the lookup with a NullPointerException naming that resource. An instance holds only final
 * references, set once in the private constructor, and keeps no other state.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;

/**
 * Implements ViewBinding only through getRoot; every other member is a reference fixed at
 * construction.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout3;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivChangePass;

  @NonNull
  public final AppCompatImageView ivDeactivate;

  @NonNull
  public final AppCompatImageView ivMapSetting;

  @NonNull
  public final AppCompatImageView ivParking;

  @NonNull
  public final AppCompatImageView ivPermission;

  @NonNull
  public final AppCompatImageView ivPort;

  @NonNull
  public final AppCompatImageView ivPrivacy;

  @NonNull
  public final AppCompatImageView ivStartUp;

  @NonNull
  public final AppCompatImageView ivSupport;

  /**
   * Held as a plain View, so only generic View operations such as visibility changes are available
   * without a cast; the same holds for lineStartUp, lineSupportContact, viewAlert, viewChangePwd
   * and viewPort.
   */
  @NonNull
  public final View linePrivacyPolicy;

  @NonNull
  public final View lineStartUp;

  @NonNull
  public final View lineSupportContact;

  @NonNull
  public final RelativeLayout panelParking;

  @NonNull
  public final RelativeLayout panelPermission;

  @NonNull
  public final RelativeLayout panelPrivacyPolicy;

  @NonNull
  public final RelativeLayout panelSupportContact;

  /**
   * Typed as SwitchCompat, so checked state and change listeners are reached through this field
   * directly.
   */
  @NonNull
  public final SwitchCompat swDeactivate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as RelativeLayout despite the tv prefix, as are tvChangePass, tvDeactivation, tvPort and
   * tvStartUp, so text setters are not available on these fields.
   */
  @NonNull
  public final RelativeLayout tvAlert;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final RelativeLayout tvChangePass;

  @NonNull
  public final RelativeLayout tvDeactivation;

  @NonNull
  public final RelativeLayout tvPort;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final RelativeLayout tvStartUp;

  @NonNull
  public final AppCompatTextView txtDeactivate;

  @NonNull
  public final AppCompatTextView txtPermission;

  @NonNull
  public final AppCompatTextView txtSupport;

  @NonNull
  public final RelativeLayout vgMapSetting;

  /**
   * The one LinearLayout field; it is not a RelativeLayout like the other vg-prefixed container,
   * vgMapSetting.
   */
  @NonNull
  public final LinearLayout vgVersionName;

  @NonNull
  public final View viewAlert;

  @NonNull
  public final View viewChangePwd;

  @NonNull
  public final View viewPort;

  /**
   * Private so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull AppCompatImageView ivAlert,
      @NonNull AppCompatImageView ivChangePass, @NonNull AppCompatImageView ivDeactivate,
      @NonNull AppCompatImageView ivMapSetting, @NonNull AppCompatImageView ivParking,
      @NonNull AppCompatImageView ivPermission, @NonNull AppCompatImageView ivPort,
      @NonNull AppCompatImageView ivPrivacy, @NonNull AppCompatImageView ivStartUp,
      @NonNull AppCompatImageView ivSupport, @NonNull View linePrivacyPolicy,
      @NonNull View lineStartUp, @NonNull View lineSupportContact,
      @NonNull RelativeLayout panelParking, @NonNull RelativeLayout panelPermission,
      @NonNull RelativeLayout panelPrivacyPolicy, @NonNull RelativeLayout panelSupportContact,
      @NonNull SwitchCompat swDeactivate, @NonNull Toolbar toolbar, @NonNull RelativeLayout tvAlert,
      @NonNull AppCompatTextView tvAppVersion, @NonNull RelativeLayout tvChangePass,
      @NonNull RelativeLayout tvDeactivation, @NonNull RelativeLayout tvPort,
      @NonNull AppCompatTextView tvPrivacy, @NonNull RelativeLayout tvStartUp,
      @NonNull AppCompatTextView txtDeactivate, @NonNull AppCompatTextView txtPermission,
      @NonNull AppCompatTextView txtSupport, @NonNull RelativeLayout vgMapSetting,
      @NonNull LinearLayout vgVersionName, @NonNull View viewAlert, @NonNull View viewChangePwd,
      @NonNull View viewPort) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.ivAlert = ivAlert;
    this.ivChangePass = ivChangePass;
    this.ivDeactivate = ivDeactivate;
    this.ivMapSetting = ivMapSetting;
    this.ivParking = ivParking;
    this.ivPermission = ivPermission;
    this.ivPort = ivPort;
    this.ivPrivacy = ivPrivacy;
    this.ivStartUp = ivStartUp;
    this.ivSupport = ivSupport;
    this.linePrivacyPolicy = linePrivacyPolicy;
    this.lineStartUp = lineStartUp;
    this.lineSupportContact = lineSupportContact;
    this.panelParking = panelParking;
    this.panelPermission = panelPermission;
    this.panelPrivacyPolicy = panelPrivacyPolicy;
    this.panelSupportContact = panelSupportContact;
    this.swDeactivate = swDeactivate;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.tvAppVersion = tvAppVersion;
    this.tvChangePass = tvChangePass;
    this.tvDeactivation = tvDeactivation;
    this.tvPort = tvPort;
    this.tvPrivacy = tvPrivacy;
    this.tvStartUp = tvStartUp;
    this.txtDeactivate = txtDeactivate;
    this.txtPermission = txtPermission;
    this.txtSupport = txtSupport;
    this.vgMapSetting = vgMapSetting;
    this.vgVersionName = vgVersionName;
    this.viewAlert = viewAlert;
    this.viewChangePwd = viewChangePwd;
    this.viewPort = viewPort;
  }

  /**
   * Returns the exact view bind received, already cast, so the view attached to the screen and the
   * fields refer to the same tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflater builds no LayoutParams from the
    // root's layout attributes and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type for the
    // root. False is passed here so that attaching is decided below, not by the inflater.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws while the inflated view is already added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a layout that contains every id below; each one is searched among
   * the views under rootView.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this sequence, so with several missing the message names the earliest
      // here: if both ivAlert and toolbar are absent, it names ivAlert.
      id = R.id.appBarLayout3;
      // The lookup result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of the missing-view error.
      AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout3 == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivChangePass;
      AppCompatImageView ivChangePass = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePass == null) {
        break missingId;
      }

      id = R.id.ivDeactivate;
      AppCompatImageView ivDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (ivDeactivate == null) {
        break missingId;
      }

      id = R.id.ivMapSetting;
      AppCompatImageView ivMapSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMapSetting == null) {
        break missingId;
      }

      id = R.id.ivParking;
      AppCompatImageView ivParking = ViewBindings.findChildViewById(rootView, id);
      if (ivParking == null) {
        break missingId;
      }

      id = R.id.ivPermission;
      AppCompatImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.ivPort;
      AppCompatImageView ivPort = ViewBindings.findChildViewById(rootView, id);
      if (ivPort == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      AppCompatImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivStartUp;
      AppCompatImageView ivStartUp = ViewBindings.findChildViewById(rootView, id);
      if (ivStartUp == null) {
        break missingId;
      }

      id = R.id.ivSupport;
      AppCompatImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.line_privacy_policy;
      View linePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.line_start_up;
      View lineStartUp = ViewBindings.findChildViewById(rootView, id);
      if (lineStartUp == null) {
        break missingId;
      }

      id = R.id.line_support_contact;
      View lineSupportContact = ViewBindings.findChildViewById(rootView, id);
      if (lineSupportContact == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase (panel_parking beside panelPermission); each constant
      // must match the layout's id spelling exactly, while field names stay camelCase.
      id = R.id.panel_parking;
      RelativeLayout panelParking = ViewBindings.findChildViewById(rootView, id);
      if (panelParking == null) {
        break missingId;
      }

      id = R.id.panelPermission;
      RelativeLayout panelPermission = ViewBindings.findChildViewById(rootView, id);
      if (panelPermission == null) {
        break missingId;
      }

      id = R.id.panelPrivacyPolicy;
      RelativeLayout panelPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (panelPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.panelSupportContact;
      RelativeLayout panelSupportContact = ViewBindings.findChildViewById(rootView, id);
      if (panelSupportContact == null) {
        break missingId;
      }

      id = R.id.swDeactivate;
      SwitchCompat swDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (swDeactivate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      RelativeLayout tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvChangePass;
      RelativeLayout tvChangePass = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePass == null) {
        break missingId;
      }

      id = R.id.tvDeactivation;
      RelativeLayout tvDeactivation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeactivation == null) {
        break missingId;
      }

      id = R.id.tvPort;
      RelativeLayout tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvStartUp;
      RelativeLayout tvStartUp = ViewBindings.findChildViewById(rootView, id);
      if (tvStartUp == null) {
        break missingId;
      }

      id = R.id.txtDeactivate;
      AppCompatTextView txtDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (txtDeactivate == null) {
        break missingId;
      }

      id = R.id.txtPermission;
      AppCompatTextView txtPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtPermission == null) {
        break missingId;
      }

      id = R.id.txtSupport;
      AppCompatTextView txtSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtSupport == null) {
        break missingId;
      }

      // The id keeps its capital S in vg_map_Setting even though the field is vgMapSetting;
      // renaming either side must keep the R constant in step with the layout.
      id = R.id.vg_map_Setting;
      RelativeLayout vgMapSetting = ViewBindings.findChildViewById(rootView, id);
      if (vgMapSetting == null) {
        break missingId;
      }

      id = R.id.vg_version_name;
      LinearLayout vgVersionName = ViewBindings.findChildViewById(rootView, id);
      if (vgVersionName == null) {
        break missingId;
      }

      id = R.id.view_alert;
      View viewAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewAlert == null) {
        break missingId;
      }

      id = R.id.view_change_pwd;
      View viewChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePwd == null) {
        break missingId;
      }

      id = R.id.view_port;
      View viewPort = ViewBindings.findChildViewById(rootView, id);
      if (viewPort == null) {
        break missingId;
      }

      // The cast runs only after every id was found, so a root that is not a ConstraintLayout
      // throws ClassCastException only when no view is missing.
      return new ActivitySettingBinding((ConstraintLayout) rootView, appBarLayout3, ivAlert,
          ivChangePass, ivDeactivate, ivMapSetting, ivParking, ivPermission, ivPort, ivPrivacy,
          ivStartUp, ivSupport, linePrivacyPolicy, lineStartUp, lineSupportContact, panelParking,
          panelPermission, panelPrivacyPolicy, panelSupportContact, swDeactivate, toolbar, tvAlert,
          tvAppVersion, tvChangePass, tvDeactivation, tvPort, tvPrivacy, tvStartUp, txtDeactivate,
          txtPermission, txtSupport, vgMapSetting, vgVersionName, viewAlert, viewChangePwd,
          viewPort);
    }
    // Reached only through a break, with id holding the value that failed; getResourceName turns
    // it into a package:type/entry string such as one ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
