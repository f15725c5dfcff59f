/*
 * Binds the activity_master_temprature_detail layout, giving typed access to its app bar, the
 * temperature detail list and the no-data text. Its root must be a LinearLayout; bind checks each
 * required id in turn and throws a NullPointerException naming the first one that is absent.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;

public final class ActivityMasterTempratureDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final RecyclerView rvTemperatureDetail;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Reached only through bind with all three views found, so every field is non-null.
   */
  private ActivityMasterTempratureDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull RecyclerView rvTemperatureDetail,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.rvTemperatureDetail = rvTemperatureDetail;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the root.
   */
  @NonNull
  public static ActivityMasterTempratureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterTempratureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attaching depends only on attachToParent; a given parent still shapes
    // the layout params.
    View root = inflater.inflate(R.layout.activity_master_temprature_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterTempratureDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting: appBarLayout2 is checked first, so it is the name given
      // when several views are missing.
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.rvTemperatureDetail;
      RecyclerView rvTemperatureDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTemperatureDetail == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      // Typed as AppCompatTextView, so the view with this id must be one or the assignment throws
      // ClassCastException.
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMasterTempratureDetailBinding((LinearLayout) rootView, appBarLayout2,
          rvTemperatureDetail, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
