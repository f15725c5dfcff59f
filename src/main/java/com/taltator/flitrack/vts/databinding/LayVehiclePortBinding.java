/*
 * Wraps the lay_vehicle_port layout, whose root is itself the only bound view, an ImageView. bind
 * casts the given root and stores that one object both as getRoot's result and as imgPort. Both
 * inflate methods funnel into bind.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltator.flitrack.vts.R;

public final class LayVehiclePortBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView; no child lookup is done for it.
   */
  @NonNull
  public final ImageView imgPort;

  private LayVehiclePortBinding(@NonNull ImageView rootView, @NonNull ImageView imgPort) {
    this.rootView = rootView;
    this.imgPort = imgPort;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVehiclePortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehiclePortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_vehicle_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVehiclePortBinding bind(@NonNull View rootView) {
    // Casting null to ImageView would succeed, so this check is what stops a null root from
    // producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imgPort = (ImageView) rootView;

    return new LayVehiclePortBinding((ImageView) rootView, imgPort);
  }
}
