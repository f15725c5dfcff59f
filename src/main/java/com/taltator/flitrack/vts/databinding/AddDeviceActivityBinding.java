/*
 * Binds the views of the add_device_activity layout to typed fields so callers can reach each form
 * control without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated tree to bind, and both routes end in bind. bind
 * looks up every required child by ID in a fixed order, and only when all of them are found does
 * it call the private constructor. Every instance therefore holds a full set of non-null
 * references, including a nested SheetPortAllocationBinding built from the view with ID
 * bottomSheetPortAllocation. The first missing view stops the lookups and raises a
 * NullPointerException that names its resource ID, so no partial binding is ever returned.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.AsteriskTextView;
import com.taltator.flitrack.vts.widgets.PasswordEditText;

/**
 * Holds one final reference per bound view, all set once in the constructor. Holding an instance
 * keeps the whole view tree reachable, so a holder that outlives its views should drop the binding
 * when they are gone.
 */
public final class AddDeviceActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its declared type is CoordinatorLayout because
   * bind casts the root to that type before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView actDeviceModel;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the nested binding for the bottom-sheet view rather than the view itself. Its own child
   * views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final SheetPortAllocationBinding bottomSheetPortAllocation;

  /**
   * Typed as plain View, so only View methods such as click listeners or visibility are available
   * without a cast.
   */
  @NonNull
  public final View btnDocuments;

  /**
   * Plain View, like btnDocuments, so anything beyond the View API needs a cast to the concrete
   * type used in the layout.
   */
  @NonNull
  public final View btnPortAllocation;

  @NonNull
  public final AppCompatCheckBox chVehicleLicence;

  @NonNull
  public final PasswordEditText edBranch;

  @NonNull
  public final PasswordEditText edCompany;

  /**
   * Declared as AppCompatTextView, not an edit text, so code using it gets the TextView API only.
   */
  @NonNull
  public final AppCompatTextView edExpireDate;

  @NonNull
  public final AppCompatEditText edImeiNumber;

  /**
   * Also an AppCompatTextView despite the ed prefix, so editable-text methods of AppCompatEditText
   * are not available on it.
   */
  @NonNull
  public final AppCompatTextView edInstallationDate;

  @NonNull
  public final PasswordEditText edLoginId;

  @NonNull
  public final AppCompatEditText edMobileNumber;

  @NonNull
  public final PasswordEditText edPassword;

  @NonNull
  public final PasswordEditText edRetypePassword;

  @NonNull
  public final AppCompatEditText edSimNumber;

  @NonNull
  public final PasswordEditText edVehicleName;

  @NonNull
  public final PasswordEditText edVehicleNumber;

  @NonNull
  public final LinearLayout panelAddUser;

  @NonNull
  public final LinearLayout panelBranchName;

  @NonNull
  public final LinearLayout panelCompany;

  @NonNull
  public final LinearLayout panelCompanyName;

  @NonNull
  public final LinearLayout panelExpireDate;

  @NonNull
  public final LinearLayout panelInstallationDate;

  @NonNull
  public final LinearLayout panelProject;

  @NonNull
  public final LinearLayout panelReseller;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spBranch;

  @NonNull
  public final AppCompatSpinner spCompany;

  @NonNull
  public final AppCompatSpinner spProjectClasification;

  @NonNull
  public final AppCompatSpinner spReseller;

  @NonNull
  public final AppCompatSpinner spTheme;

  @NonNull
  public final AppCompatSpinner spTimeZone;

  @NonNull
  public final AppCompatSpinner spUser;

  @NonNull
  public final AppCompatSpinner spUserGroup;

  @NonNull
  public final AppCompatSpinner spVehicleModel;

  @NonNull
  public final AppCompatSpinner spVehicleType;

  @NonNull
  public final AppCompatTextView tvDocuments;

  @NonNull
  public final AsteriskTextView tvInstallationDate;

  @NonNull
  public final AppCompatTextView tvPortAllocation;

  /**
   * Private, so bind is the only way to create an instance, and it passes every argument only
   * after a null check. The arguments arrive in the same order as the fields, and a view added to
   * the layout needs a new parameter here, a new field and a new lookup in bind.
   */
  private AddDeviceActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actDeviceModel, @NonNull AppBarLayout appBarLayout,
      @NonNull SheetPortAllocationBinding bottomSheetPortAllocation, @NonNull View btnDocuments,
      @NonNull View btnPortAllocation, @NonNull AppCompatCheckBox chVehicleLicence,
      @NonNull PasswordEditText edBranch, @NonNull PasswordEditText edCompany,
      @NonNull AppCompatTextView edExpireDate, @NonNull AppCompatEditText edImeiNumber,
      @NonNull AppCompatTextView edInstallationDate, @NonNull PasswordEditText edLoginId,
      @NonNull AppCompatEditText edMobileNumber, @NonNull PasswordEditText edPassword,
      @NonNull PasswordEditText edRetypePassword, @NonNull AppCompatEditText edSimNumber,
      @NonNull PasswordEditText edVehicleName, @NonNull PasswordEditText edVehicleNumber,
      @NonNull LinearLayout panelAddUser, @NonNull LinearLayout panelBranchName,
      @NonNull LinearLayout panelCompany, @NonNull LinearLayout panelCompanyName,
      @NonNull LinearLayout panelExpireDate, @NonNull LinearLayout panelInstallationDate,
      @NonNull LinearLayout panelProject, @NonNull LinearLayout panelReseller,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatSpinner spBranch,
      @NonNull AppCompatSpinner spCompany, @NonNull AppCompatSpinner spProjectClasification,
      @NonNull AppCompatSpinner spReseller, @NonNull AppCompatSpinner spTheme,
      @NonNull AppCompatSpinner spTimeZone, @NonNull AppCompatSpinner spUser,
      @NonNull AppCompatSpinner spUserGroup, @NonNull AppCompatSpinner spVehicleModel,
      @NonNull AppCompatSpinner spVehicleType, @NonNull AppCompatTextView tvDocuments,
      @NonNull AsteriskTextView tvInstallationDate, @NonNull AppCompatTextView tvPortAllocation) {
    this.rootView = rootView;
    this.actDeviceModel = actDeviceModel;
    this.appBarLayout = appBarLayout;
    this.bottomSheetPortAllocation = bottomSheetPortAllocation;
    this.btnDocuments = btnDocuments;
    this.btnPortAllocation = btnPortAllocation;
    this.chVehicleLicence = chVehicleLicence;
    this.edBranch = edBranch;
    this.edCompany = edCompany;
    this.edExpireDate = edExpireDate;
    this.edImeiNumber = edImeiNumber;
    this.edInstallationDate = edInstallationDate;
    this.edLoginId = edLoginId;
    this.edMobileNumber = edMobileNumber;
    this.edPassword = edPassword;
    this.edRetypePassword = edRetypePassword;
    this.edSimNumber = edSimNumber;
    this.edVehicleName = edVehicleName;
    this.edVehicleNumber = edVehicleNumber;
    this.panelAddUser = panelAddUser;
    this.panelBranchName = panelBranchName;
    this.panelCompany = panelCompany;
    this.panelCompanyName = panelCompanyName;
    this.panelExpireDate = panelExpireDate;
    this.panelInstallationDate = panelInstallationDate;
    this.panelProject = panelProject;
    this.panelReseller = panelReseller;
    this.scrollView = scrollView;
    this.spBranch = spBranch;
    this.spCompany = spCompany;
    this.spProjectClasification = spProjectClasification;
    this.spReseller = spReseller;
    this.spTheme = spTheme;
    this.spTimeZone = spTimeZone;
    this.spUser = spUser;
    this.spUserGroup = spUserGroup;
    this.spVehicleModel = spVehicleModel;
    this.spVehicleType = spVehicleType;
    this.tvDocuments = tvDocuments;
    this.tvInstallationDate = tvInstallationDate;
    this.tvPortAllocation = tvPortAllocation;
  }

  /**
   * Returns the top-level view of the layout, which callers pass to setContentView or return from
   * a view-creating callback.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root then gets no layout params from a
   * container until something adds it to one.
   */
  @NonNull
  public static AddDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it directly. When parent is given but attachToParent is false, the root is only
   * sized with the parent's layout params and is not added.
   */
  @NonNull
  public static AddDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. This keeps
    // the result as the layout's own root rather than the parent, which bind needs in order to
    // cast it to CoordinatorLayout.
    View root = inflater.inflate(R.layout.add_device_activity, parent, false);
    // Attaching is done here, after inflation, so the view added to parent is exactly the root
    // that bind then receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout missing a required view fails here just as
    // a direct bind call would.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the CoordinatorLayout at the top of this layout. Another root
   * type makes the cast before construction throw ClassCastException, but only after every lookup
   * has already succeeded.
   */
  @NonNull
  public static AddDeviceActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error below.
    int id;
    // Each successful lookup falls through to the next, and the return at the end of the block is
    // reached only when all of them are non-null. A break skips straight past the block to the
    // error code with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup so that, on a break, it already names the view that was not
      // found.
      id = R.id.act_device_model;
      AppCompatAutoCompleteTextView actDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (actDeviceModel == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The bottom-sheet view is first found as a plain View so that a missing view is reported
      // with this ID like any other.
      id = R.id.bottomSheetPortAllocation;
      View bottomSheetPortAllocation = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPortAllocation == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups.
      // Any failure inside SheetPortAllocationBinding.bind therefore comes from that class, not
      // from the labelled block here.
      SheetPortAllocationBinding bottomSheetPortAllocationBinding = SheetPortAllocationBinding.bind(bottomSheetPortAllocation);

      id = R.id.btnDocuments;
      View btnDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnDocuments == null) {
        break missingId;
      }

      id = R.id.btnPortAllocation;
      View btnPortAllocation = ViewBindings.findChildViewById(rootView, id);
      if (btnPortAllocation == null) {
        break missingId;
      }

      id = R.id.ch_vehicle_licence;
      AppCompatCheckBox chVehicleLicence = ViewBindings.findChildViewById(rootView, id);
      if (chVehicleLicence == null) {
        break missingId;
      }

      id = R.id.ed_branch;
      PasswordEditText edBranch = ViewBindings.findChildViewById(rootView, id);
      if (edBranch == null) {
        break missingId;
      }

      id = R.id.ed_company;
      PasswordEditText edCompany = ViewBindings.findChildViewById(rootView, id);
      if (edCompany == null) {
        break missingId;
      }

      id = R.id.ed_expire_date;
      AppCompatTextView edExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (edExpireDate == null) {
        break missingId;
      }

      id = R.id.ed_imei_number;
      AppCompatEditText edImeiNumber = ViewBindings.findChildViewById(rootView, id);
      if (edImeiNumber == null) {
        break missingId;
      }

      id = R.id.ed_installation_date;
      AppCompatTextView edInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (edInstallationDate == null) {
        break missingId;
      }

      id = R.id.ed_login_id;
      PasswordEditText edLoginId = ViewBindings.findChildViewById(rootView, id);
      if (edLoginId == null) {
        break missingId;
      }

      id = R.id.ed_mobile_number;
      AppCompatEditText edMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edMobileNumber == null) {
        break missingId;
      }

      id = R.id.ed_password;
      PasswordEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_retype_password;
      PasswordEditText edRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (edRetypePassword == null) {
        break missingId;
      }

      id = R.id.ed_sim_number;
      AppCompatEditText edSimNumber = ViewBindings.findChildViewById(rootView, id);
      if (edSimNumber == null) {
        break missingId;
      }

      id = R.id.ed_vehicle_name;
      PasswordEditText edVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (edVehicleName == null) {
        break missingId;
      }

      id = R.id.ed_vehicle_number;
      PasswordEditText edVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (edVehicleNumber == null) {
        break missingId;
      }

      id = R.id.panel_add_user;
      LinearLayout panelAddUser = ViewBindings.findChildViewById(rootView, id);
      if (panelAddUser == null) {
        break missingId;
      }

      id = R.id.panel_branch_name;
      LinearLayout panelBranchName = ViewBindings.findChildViewById(rootView, id);
      if (panelBranchName == null) {
        break missingId;
      }

      id = R.id.panel_company;
      LinearLayout panelCompany = ViewBindings.findChildViewById(rootView, id);
      if (panelCompany == null) {
        break missingId;
      }

      id = R.id.panel_company_name;
      LinearLayout panelCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (panelCompanyName == null) {
        break missingId;
      }

      id = R.id.panel_expire_date;
      LinearLayout panelExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (panelExpireDate == null) {
        break missingId;
      }

      id = R.id.panel_installation_date;
      LinearLayout panelInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (panelInstallationDate == null) {
        break missingId;
      }

      id = R.id.panel_project;
      LinearLayout panelProject = ViewBindings.findChildViewById(rootView, id);
      if (panelProject == null) {
        break missingId;
      }

      id = R.id.panel_reseller;
      LinearLayout panelReseller = ViewBindings.findChildViewById(rootView, id);
      if (panelReseller == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sp_branch;
      AppCompatSpinner spBranch = ViewBindings.findChildViewById(rootView, id);
      if (spBranch == null) {
        break missingId;
      }

      id = R.id.sp_company;
      AppCompatSpinner spCompany = ViewBindings.findChildViewById(rootView, id);
      if (spCompany == null) {
        break missingId;
      }

      id = R.id.sp_project_clasification;
      AppCompatSpinner spProjectClasification = ViewBindings.findChildViewById(rootView, id);
      if (spProjectClasification == null) {
        break missingId;
      }

      id = R.id.sp_reseller;
      AppCompatSpinner spReseller = ViewBindings.findChildViewById(rootView, id);
      if (spReseller == null) {
        break missingId;
      }

      id = R.id.sp_theme;
      AppCompatSpinner spTheme = ViewBindings.findChildViewById(rootView, id);
      if (spTheme == null) {
        break missingId;
      }

      id = R.id.sp_time_zone;
      AppCompatSpinner spTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (spTimeZone == null) {
        break missingId;
      }

      id = R.id.sp_user;
      AppCompatSpinner spUser = ViewBindings.findChildViewById(rootView, id);
      if (spUser == null) {
        break missingId;
      }

      id = R.id.sp_user_group;
      AppCompatSpinner spUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (spUserGroup == null) {
        break missingId;
      }

      id = R.id.sp_vehicle_model;
      AppCompatSpinner spVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (spVehicleModel == null) {
        break missingId;
      }

      // The lookups run in the same order as the constructor's parameters, so the first missing ID
      // in this sequence is the one reported. For example, if both ed_branch and panel_project
      // were absent, the exception would name ed_branch, because its check comes earlier.
      id = R.id.spVehicleType;
      AppCompatSpinner spVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (spVehicleType == null) {
        break missingId;
      }

      id = R.id.tvDocuments;
      AppCompatTextView tvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments == null) {
        break missingId;
      }

      id = R.id.tvInstallationDate;
      AsteriskTextView tvInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationDate == null) {
        break missingId;
      }

      id = R.id.tvPortAllocation;
      AppCompatTextView tvPortAllocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPortAllocation == null) {
        break missingId;
      }

      // Reached only after every check above has passed. The cast to CoordinatorLayout happens
      // here and nowhere earlier.
      return new AddDeviceActivityBinding((CoordinatorLayout) rootView, actDeviceModel, appBarLayout,
          bottomSheetPortAllocationBinding, btnDocuments, btnPortAllocation, chVehicleLicence,
          edBranch, edCompany, edExpireDate, edImeiNumber, edInstallationDate, edLoginId,
          edMobileNumber, edPassword, edRetypePassword, edSimNumber, edVehicleName,
          edVehicleNumber, panelAddUser, panelBranchName, panelCompany, panelCompanyName,
          panelExpireDate, panelInstallationDate, panelProject, panelReseller, scrollView, spBranch,
          spCompany, spProjectClasification, spReseller, spTheme, spTimeZone, spUser, spUserGroup,
          spVehicleModel, spVehicleType, tvDocuments, tvInstallationDate, tvPortAllocation);
    }
    // Turns the numeric ID into its full resource name so the message identifies the view by name
    // rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the NonNull contract
    // on bind and on both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
