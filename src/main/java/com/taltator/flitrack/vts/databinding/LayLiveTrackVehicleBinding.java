/*
 * Wraps the lay_live_track_vehicle layout so callers get its vehicle image and vehicle-number text
 * as typed fields. Either inflate overload builds the view tree and passes it to bind; bind can
 * also be called directly on a tree inflated elsewhere. It looks up both children and throws if
 * either is absent.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayLiveTrackVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final TextView tvVehicleNumber;

  private LayLiveTrackVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVehicle, @NonNull TextView tvVehicleNumber) {
    this.rootView = rootView;
    this.imgVehicle = imgVehicle;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLiveTrackVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLiveTrackVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params suited to it. attachToRoot stays false so
    // the call returns the layout's own root, which bind needs; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.lay_live_track_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLiveTrackVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_vehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_number;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Another root type fails here
      // with ClassCastException even when both children were found.
      return new LayLiveTrackVehicleBinding((RelativeLayout) rootView, imgVehicle, tvVehicleNumber);
    }
    // Turns the numeric id of the failed lookup into its resource name. For example, if the image
    // was found but the text view was not, the message names tv_vehicle_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
