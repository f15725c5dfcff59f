/*
 * Gives typed access to the driver screen's views in activity_driver: an info container, a back
 * button, the driver image, a progress bar, a list and a name label, under a RelativeLayout root.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves all six views
 * by ID in declaration order and throws a NullPointerException naming the first one that is
 * missing, so no field of a built instance is null.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taltator.flitrack.vts.R;

public final class ActivityDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container looked up by ID driver_info; bind checks only that it exists, so its children are
   * reached through this reference and are not bound separately.
   */
  @NonNull
  public final LinearLayout driverInfo;

  @NonNull
  public final FloatingActionButton fabBack;

  @NonNull
  public final ImageView imgDriver;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvDriver;

  @NonNull
  public final TextView tvDriverName;

  private ActivityDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout driverInfo, @NonNull FloatingActionButton fabBack,
      @NonNull ImageView imgDriver, @NonNull ProgressBar pbProgress,
      @NonNull RecyclerView rvDriver, @NonNull TextView tvDriverName) {
    this.rootView = rootView;
    this.driverInfo = driverInfo;
    this.fabBack = fabBack;
    this.imgDriver = imgDriver;
    this.pbProgress = pbProgress;
    this.rvDriver = rvDriver;
    this.tvDriverName = tvDriverName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. Attaching is left to
    // the explicit addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Several IDs here use underscores, such as driver_info, fab_back, pb_progress, rv_driver
      // and tv_driver_name, while the fields use camel case; the error message reports the
      // resource name, not the field name.
      id = R.id.driver_info;
      LinearLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.fab_back;
      FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.imgDriver;
      ImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgDriver == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rv_driver;
      RecyclerView rvDriver = ViewBindings.findChildViewById(rootView, id);
      if (rvDriver == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type throws ClassCastException here
      // after all six lookups passed.
      return new ActivityDriverBinding((RelativeLayout) rootView, driverInfo, fabBack, imgDriver,
          pbProgress, rvDriver, tvDriverName);
    }
    // For example, if rv_driver is absent, id was last set to that ID, so the message names
    // rv_driver even when tv_driver_name is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
