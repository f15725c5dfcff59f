/*
 * Holds typed references to the views of the lay_vehicle_service layout: a CardView root with one
 * ImageView and four TextViews. The inflate methods build the tree and hand it to bind, which can
 * also be used on its own. bind looks the five children up by their underscore-style IDs, such as
 * R.id.tv_cf for tvCf, and constructs the binding only after all of them are found.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayVehicleServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to CardView, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final TextView tvCf;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvVehicleNumber;

  private LayVehicleServiceBinding(@NonNull CardView rootView, @NonNull ImageView imgVehicle,
      @NonNull TextView tvCf, @NonNull TextView tvInsurance, @NonNull TextView tvTax,
      @NonNull TextView tvVehicleNumber) {
    this.rootView = rootView;
    this.imgVehicle = imgVehicle;
    this.tvCf = tvCf;
    this.tvInsurance = tvInsurance;
    this.tvTax = tvTax;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVehicleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_ attributes are not applied, and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehicleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built. Attaching happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_vehicle_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVehicleServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out here with id left on the missing view, for example R.id.tv_tax
    // when tvTax is absent, and control skips past the return to the throw.
    missingId: {
      id = R.id.img_vehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.tv_cf;
      TextView tvCf = ViewBindings.findChildViewById(rootView, id);
      if (tvCf == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_number;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      return new LayVehicleServiceBinding((CardView) rootView, imgVehicle, tvCf, tvInsurance,
          tvTax, tvVehicleNumber);
    }
    // The resource name, in package:type/entry form, goes into the message so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
