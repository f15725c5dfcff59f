/*
 * Maps the activity_edit_gps_device layout onto typed, public final fields, so screen code can
 * reach each view without looking it up itself. inflate builds the view tree from that layout and
 * hands its root to bind. bind finds every required child by id in a fixed order, wraps the
 * included port allocation sheet in its own binding, and passes everything to the private
 * constructor. If any lookup finds nothing, bind stops and throws with that id's resource name, so
 * a binding that is returned has every field filled.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.AsteriskTextView;
import com.taltator.flitrack.vts.widgets.PasswordEditText;

public final class ActivityEditGpsDeviceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView actDeviceModel;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a nested binding rather than a view: bind finds the included sheet's view by id and
   * passes it to SheetPortAllocationBinding.bind, so the sheet's own views are reached through
   * this object.
   */
  @NonNull
  public final SheetPortAllocationBinding bottomSheetPortAllocation;

  @NonNull
  public final TextView btnPort;

  @NonNull
  public final PasswordEditText edDeviceName;

  @NonNull
  public final AppCompatEditText edImei;

  @NonNull
  public final AppCompatTextView edInstallationDate;

  @NonNull
  public final AppCompatEditText edSimNumber;

  @NonNull
  public final PasswordEditText edVehicleName;

  @NonNull
  public final PasswordEditText edVehicleNumber;

  @NonNull
  public final TextView lblDocument;

  @NonNull
  public final AsteriskTextView lblPort;

  @NonNull
  public final LinearLayout panelExpireDate;

  @NonNull
  public final View portLine;

  @NonNull
  public final AppCompatSpinner spTimeZone;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvDocuments;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final AsteriskTextView tvInstallationDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View viewDocument;

  @NonNull
  public final View viewPort;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view for null
   * before calling here; the constructor stores the references as given without checking them.
   */
  private ActivityEditGpsDeviceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actDeviceModel, @NonNull AppBarLayout appBarLayout,
      @NonNull SheetPortAllocationBinding bottomSheetPortAllocation, @NonNull TextView btnPort,
      @NonNull PasswordEditText edDeviceName, @NonNull AppCompatEditText edImei,
      @NonNull AppCompatTextView edInstallationDate, @NonNull AppCompatEditText edSimNumber,
      @NonNull PasswordEditText edVehicleName, @NonNull PasswordEditText edVehicleNumber,
      @NonNull TextView lblDocument, @NonNull AsteriskTextView lblPort,
      @NonNull LinearLayout panelExpireDate, @NonNull View portLine,
      @NonNull AppCompatSpinner spTimeZone, @NonNull TextView tvCreatedDate,
      @NonNull TextView tvDocuments, @NonNull TextView tvExpireDate,
      @NonNull AsteriskTextView tvInstallationDate, @NonNull TextView tvLocation,
      @NonNull View viewDocument, @NonNull View viewPort) {
    this.rootView = rootView;
    this.actDeviceModel = actDeviceModel;
    this.appBarLayout = appBarLayout;
    this.bottomSheetPortAllocation = bottomSheetPortAllocation;
    this.btnPort = btnPort;
    this.edDeviceName = edDeviceName;
    this.edImei = edImei;
    this.edInstallationDate = edInstallationDate;
    this.edSimNumber = edSimNumber;
    this.edVehicleName = edVehicleName;
    this.edVehicleNumber = edVehicleNumber;
    this.lblDocument = lblDocument;
    this.lblPort = lblPort;
    this.panelExpireDate = panelExpireDate;
    this.portLine = portLine;
    this.spTimeZone = spTimeZone;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDocuments = tvDocuments;
    this.tvExpireDate = tvExpireDate;
    this.tvInstallationDate = tvInstallationDate;
    this.tvLocation = tvLocation;
    this.viewDocument = viewDocument;
    this.viewPort = viewPort;
  }

  /**
   * Returns the root typed as CoordinatorLayout rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with no parent, the root gets no
   * layout params from a container at this point, and the caller must place it somewhere.
   */
  @NonNull
  public static ActivityEditGpsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGpsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_gps_device, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required ids, whether it came from inflate or
   * was inflated elsewhere; findChildViewById searches below rootView, so the ids must sit under
   * the root.
   */
  @NonNull
  public static ActivityEditGpsDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup and left unchanged when a lookup fails, so breaking out
      // leaves it naming the missing view; for example, if btnPort is absent, the first three
      // lookups succeed, id becomes R.id.btnPort, and the block is left with that value.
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

      id = R.id.bottomSheetPortAllocation;
      View bottomSheetPortAllocation = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPortAllocation == null) {
        break missingId;
      }
      // The included sheet is bound as soon as it is found, before the remaining lookups run; the
      // nested binding receives the sheet's view, not rootView.
      SheetPortAllocationBinding bindingBottomSheetPortAllocation = SheetPortAllocationBinding.bind(bottomSheetPortAllocation);

      id = R.id.btnPort;
      TextView btnPort = ViewBindings.findChildViewById(rootView, id);
      if (btnPort == null) {
        break missingId;
      }

      id = R.id.edDeviceName;
      PasswordEditText edDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (edDeviceName == null) {
        break missingId;
      }

      id = R.id.edImei;
      AppCompatEditText edImei = ViewBindings.findChildViewById(rootView, id);
      if (edImei == null) {
        break missingId;
      }

      id = R.id.ed_installation_date;
      AppCompatTextView edInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (edInstallationDate == null) {
        break missingId;
      }

      id = R.id.edSimNumber;
      AppCompatEditText edSimNumber = ViewBindings.findChildViewById(rootView, id);
      if (edSimNumber == null) {
        break missingId;
      }

      id = R.id.edVehicleName;
      PasswordEditText edVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (edVehicleName == null) {
        break missingId;
      }

      id = R.id.edVehicleNumber;
      PasswordEditText edVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (edVehicleNumber == null) {
        break missingId;
      }

      id = R.id.lblDocument;
      TextView lblDocument = ViewBindings.findChildViewById(rootView, id);
      if (lblDocument == null) {
        break missingId;
      }

      id = R.id.lblPort;
      AsteriskTextView lblPort = ViewBindings.findChildViewById(rootView, id);
      if (lblPort == null) {
        break missingId;
      }

      id = R.id.panelExpireDate;
      LinearLayout panelExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (panelExpireDate == null) {
        break missingId;
      }

      id = R.id.portLine;
      View portLine = ViewBindings.findChildViewById(rootView, id);
      if (portLine == null) {
        break missingId;
      }

      id = R.id.spTimeZone;
      AppCompatSpinner spTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (spTimeZone == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvDocuments;
      TextView tvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvInstallationDate;
      AsteriskTextView tvInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.viewDocument;
      View viewDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewDocument == null) {
        break missingId;
      }

      id = R.id.viewPort;
      View viewPort = ViewBindings.findChildViewById(rootView, id);
      if (viewPort == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast expects the layout's root to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivityEditGpsDeviceBinding((CoordinatorLayout) rootView, actDeviceModel,
          appBarLayout, bindingBottomSheetPortAllocation, btnPort, edDeviceName, edImei,
          edInstallationDate, edSimNumber, edVehicleName, edVehicleNumber, lblDocument, lblPort,
          panelExpireDate, portLine, spTimeZone, tvCreatedDate, tvDocuments, tvExpireDate,
          tvInstallationDate, tvLocation, viewDocument, viewPort);
    }
    // Runs only after a break, never after the return above; getResourceName turns the numeric id
    // into its full package:type/entry name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException instead of producing a null result, which is what
    // lets bind's return be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
