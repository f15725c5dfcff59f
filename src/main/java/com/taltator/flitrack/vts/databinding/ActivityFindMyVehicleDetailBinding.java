/*
 * Maps the activity_find_my_vehicle_detail layout onto fields for an appbarLay container, two
 * toolbar ImageViews, a toolbar title and a FrameLayout with id map. inflate creates the tree and
 * hands it to bind, which looks up the five ids in order and throws with the resource name of the
 * first one missing. Otherwise bind casts the root to ConstraintLayout and calls the private
 * constructor.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class ActivityFindMyVehicleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbarLay;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final ImageView ivToolbarRightIcon;

  /**
   * Only the FrameLayout itself is bound under map; nothing here places content in it, so whatever
   * fills it is added by the code using the binding.
   */
  @NonNull
  public final FrameLayout map;

  @NonNull
  public final AppCompatTextView tvToolbar;

  private ActivityFindMyVehicleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbarLay, @NonNull ImageView ivToolbarIcon,
      @NonNull ImageView ivToolbarRightIcon, @NonNull FrameLayout map,
      @NonNull AppCompatTextView tvToolbar) {
    this.rootView = rootView;
    this.appbarLay = appbarLay;
    this.ivToolbarIcon = ivToolbarIcon;
    this.ivToolbarRightIcon = ivToolbarRightIcon;
    this.map = map;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMyVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMyVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_find_my_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMyVehicleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declared order, so when several ids are absent the error names the
      // earliest; for example, with both map and tvToolbar missing, id is R.id.map when the block
      // is left.
      id = R.id.appbarLay;
      ConstraintLayout appbarLay = ViewBindings.findChildViewById(rootView, id);
      if (appbarLay == null) {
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

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      AppCompatTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      return new ActivityFindMyVehicleDetailBinding((ConstraintLayout) rootView, appbarLay,
          ivToolbarIcon, ivToolbarRightIcon, map, tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
