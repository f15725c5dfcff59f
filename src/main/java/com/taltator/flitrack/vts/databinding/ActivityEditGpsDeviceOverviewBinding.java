/*
 * Maps the activity_edit_gps_device_overview layout onto two typed fields: its app bar and a
 * BaseRecyclerView. inflate builds the tree and hands it to bind, which looks up both ids in turn
 * and throws naming the first one it cannot find. Otherwise bind casts the root to
 * ConstraintLayout and stores everything through the private constructor.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class ActivityEditGpsDeviceOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BaseRecyclerView rvEditGpsDevice;

  private ActivityEditGpsDeviceOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BaseRecyclerView rvEditGpsDevice) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvEditGpsDevice = rvEditGpsDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGpsDeviceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGpsDeviceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_gps_device_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGpsDeviceOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked before rvEditGpsDevice, so if both views are absent the exception names
      // appBarLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rvEditGpsDevice;
      BaseRecyclerView rvEditGpsDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvEditGpsDevice == null) {
        break missingId;
      }

      return new ActivityEditGpsDeviceOverviewBinding((ConstraintLayout) rootView, appBarLayout,
          rvEditGpsDevice);
    }
    // id still holds the value from the failed lookup here, and getResourceName gives its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
