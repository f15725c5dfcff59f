/*
 * Maps the share-location screen's layout onto typed fields: two ConstraintLayout Groups,
 * ReportDetailEditText and ReportDetailTextView fields, a share button, an image view and a text
 * view. The inflate overloads inflate R.layout.activity_share_location and pass the root to bind.
 * bind resolves each id under that root in a fixed order and builds the binding only when all are
 * present. A missing id aborts with a NullPointerException naming the resource; otherwise the
 * private constructor stores final references and nothing else.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.taltator.flitrack.vts.R;

public final class ActivityShareLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  /**
   * Typed as an image view, not a Button, so a click listener is set on it as on any View.
   */
  @NonNull
  public final AppCompatImageView btnPickup;

  @NonNull
  public final AppCompatButton btnShareLocation;

  /**
   * A Group applies its visibility to the views it references, so toggling groupEmail or
   * groupShare shows or hides those views together.
   */
  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupShare;

  @NonNull
  public final ReportDetailEditText rdEtEmail;

  @NonNull
  public final ReportDetailEditText rdEtEmailBody;

  @NonNull
  public final ReportDetailEditText rdEtMinutes;

  @NonNull
  public final ReportDetailEditText rdEtMobileNumber;

  @NonNull
  public final ReportDetailTextView rdTvValidity;

  @NonNull
  public final ReportDetailTextView rdTvVehicle;

  @NonNull
  public final AppCompatTextView tvShareLink;

  private ActivityShareLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull AppCompatImageView btnPickup,
      @NonNull AppCompatButton btnShareLocation, @NonNull Group groupEmail,
      @NonNull Group groupShare, @NonNull ReportDetailEditText rdEtEmail,
      @NonNull ReportDetailEditText rdEtEmailBody, @NonNull ReportDetailEditText rdEtMinutes,
      @NonNull ReportDetailEditText rdEtMobileNumber, @NonNull ReportDetailTextView rdTvValidity,
      @NonNull ReportDetailTextView rdTvVehicle, @NonNull AppCompatTextView tvShareLink) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.btnPickup = btnPickup;
    this.btnShareLocation = btnShareLocation;
    this.groupEmail = groupEmail;
    this.groupShare = groupShare;
    this.rdEtEmail = rdEtEmail;
    this.rdEtEmailBody = rdEtEmailBody;
    this.rdEtMinutes = rdEtMinutes;
    this.rdEtMobileNumber = rdEtMobileNumber;
    this.rdTvValidity = rdTvValidity;
    this.rdTvVehicle = rdTvVehicle;
    this.tvShareLink = tvShareLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no LayoutParams from its layout attributes and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. If attachToParent is true, parent must be
    // non-null before addView, and bind runs after the view is already attached.
    View root = inflater.inflate(R.layout.activity_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareLocationBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The first id missing in this sequence is the one reported; if appBarLayout5 and
      // tvShareLink are both absent, the message names appBarLayout5.
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.btnPickup;
      AppCompatImageView btnPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnPickup == null) {
        break missingId;
      }

      id = R.id.btnShareLocation;
      AppCompatButton btnShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLocation == null) {
        break missingId;
      }

      id = R.id.groupEmail;
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.groupShare;
      Group groupShare = ViewBindings.findChildViewById(rootView, id);
      if (groupShare == null) {
        break missingId;
      }

      id = R.id.rdEtEmail;
      // A view with this id that is not a ReportDetailEditText throws ClassCastException on
      // assignment rather than the missing-view error.
      ReportDetailEditText rdEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (rdEtEmail == null) {
        break missingId;
      }

      id = R.id.rdEtEmailBody;
      ReportDetailEditText rdEtEmailBody = ViewBindings.findChildViewById(rootView, id);
      if (rdEtEmailBody == null) {
        break missingId;
      }

      id = R.id.rdEtMinutes;
      ReportDetailEditText rdEtMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMinutes == null) {
        break missingId;
      }

      id = R.id.rdEtMobileNumber;
      ReportDetailEditText rdEtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMobileNumber == null) {
        break missingId;
      }

      id = R.id.rdTvValidity;
      ReportDetailTextView rdTvValidity = ViewBindings.findChildViewById(rootView, id);
      if (rdTvValidity == null) {
        break missingId;
      }

      id = R.id.rdTvVehicle;
      ReportDetailTextView rdTvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rdTvVehicle == null) {
        break missingId;
      }

      id = R.id.tvShareLink;
      AppCompatTextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup succeeded, so a wrong root type
      // surfaces only when no id is missing.
      return new ActivityShareLocationBinding((ConstraintLayout) rootView, appBarLayout5, btnPickup,
          btnShareLocation, groupEmail, groupShare, rdEtEmail, rdEtEmailBody, rdEtMinutes,
          rdEtMobileNumber, rdTvValidity, rdTvVehicle, tvShareLink);
    }
    // Converts the failed id into a package:type/entry name, for example one ending in
    // id/rdEtMinutes when that field's view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
