/*
 * Gives typed access to the ConstraintLayout root and seven child views of lay_find_my_vehicle.
 * The children include a nested ConstraintLayout, an AutoCompleteTextView, two ImageViews, an
 * AppCompatImageView and two AppCompatTextViews. inflate builds the layout and passes it to bind,
 * which finds each child below the root in a fixed order. bind stops at the first absent child and
 * throws with its resource name; otherwise it returns a binding whose final fields are all
 * non-null.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayFindMyVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbarLay;

  @NonNull
  public final AppCompatImageView ivFindVehicle;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final ImageView ivToolbarRightIcon;

  /**
   * Typed as the platform AutoCompleteTextView, unlike the two AppCompatTextView fields in this
   * class.
   */
  @NonNull
  public final AutoCompleteTextView tvAutoComplete;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvToolbar;

  private LayFindMyVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbarLay, @NonNull AppCompatImageView ivFindVehicle,
      @NonNull ImageView ivToolbarIcon, @NonNull ImageView ivToolbarRightIcon,
      @NonNull AutoCompleteTextView tvAutoComplete, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvToolbar) {
    this.rootView = rootView;
    this.appbarLay = appbarLay;
    this.ivFindVehicle = ivFindVehicle;
    this.ivToolbarIcon = ivToolbarIcon;
    this.ivToolbarRightIcon = ivToolbarRightIcon;
    this.tvAutoComplete = tvAutoComplete;
    this.tvLocation = tvLocation;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFindMyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent-derived layout params; callers adding it
    // to a container can pass that container to the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFindMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_find_my_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFindMyVehicleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      // The order below decides what is reported: if both ivToolbarIcon and tvLocation are
      // missing, only ivToolbarIcon is named, because the search stops at the first miss.
      id = R.id.appbarLay;
      ConstraintLayout appbarLay = ViewBindings.findChildViewById(rootView, id);
      if (appbarLay == null) {
        break missingId;
      }

      id = R.id.ivFindVehicle;
      AppCompatImageView ivFindVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivFindVehicle == null) {
        break missingId;
      }

      id = R.id.ivToolbarIcon;
      ImageView ivToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarIcon == null) {
        break missingId;
      }

      id = R.id.ivToolbarRightIcon;
      ImageView ivToolbarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRightIcon == null) {
        break missingId;
      }

      id = R.id.tvAutoComplete;
      AutoCompleteTextView tvAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoComplete == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      AppCompatTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the fields carry
      // @NonNull. The cast requires the root to be a ConstraintLayout.
      return new LayFindMyVehicleBinding((ConstraintLayout) rootView, appbarLay, ivFindVehicle,
          ivToolbarIcon, ivToolbarRightIcon, tvAutoComplete, tvLocation, tvToolbar);
    }
    // For a missing tvToolbar, getResourceName gives the package-qualified resource name, and the
    // message is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
