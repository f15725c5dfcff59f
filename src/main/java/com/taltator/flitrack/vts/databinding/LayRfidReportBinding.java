/*
 * Binds the lay_rfid_report layout, a LinearLayout root with five TextView children, to public
 * fields. Both inflate overloads create the tree detached, optionally add it to the parent, and
 * call bind. bind looks the five ids up in declaration order and builds the binding only when all
 * are present. The first missing id ends the lookup and becomes a resource name in the
 * NullPointerException message.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayRfidReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvRfId;

  @NonNull
  public final TextView tvWeaponType;

  /**
   * Private, and only bind calls it, after every lookup has returned non-null.
   */
  private LayRfidReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBranch,
      @NonNull TextView tvCompany, @NonNull TextView tvDateTime, @NonNull TextView tvRfId,
      @NonNull TextView tvWeaponType) {
    this.rootView = rootView;
    this.tvBranch = tvBranch;
    this.tvCompany = tvCompany;
    this.tvDateTime = tvDateTime;
    this.tvRfId = tvRfId;
    this.tvWeaponType = tvWeaponType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRfidReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container LayoutParams until the caller supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRfidReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root itself; attaching happens below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.lay_rfid_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRfidReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // If tv_branch and tv_company are present and tv_date_time is missing, the block exits at the
    // third check and reports tv_date_time. tv_rf_id and tv_weapon_type are then never looked up.
    missingId: {
      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_rf_id;
      TextView tvRfId = ViewBindings.findChildViewById(rootView, id);
      if (tvRfId == null) {
        break missingId;
      }

      id = R.id.tv_weapon_type;
      TextView tvWeaponType = ViewBindings.findChildViewById(rootView, id);
      if (tvWeaponType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayRfidReportBinding((LinearLayout) rootView, tvBranch, tvCompany, tvDateTime,
          tvRfId, tvWeaponType);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
