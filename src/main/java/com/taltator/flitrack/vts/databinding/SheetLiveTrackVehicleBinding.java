/*
 * Holds typed references to the views of the sheet_live_track_vehicle layout: a close image, a
 * recycler list and a title text under a LinearLayout root. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * view straight to bind. bind resolves every child by ID before the constructor runs, so a
 * returned instance has all three fields set. A layout lacking any of them fails with a
 * NullPointerException naming the missing resource.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class SheetLiveTrackVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseVehicleList;

  @NonNull
  public final RecyclerView rvVehicleList;

  @NonNull
  public final TextView tvVehicleListTitle;

  private SheetLiveTrackVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseVehicleList, @NonNull RecyclerView rvVehicleList,
      @NonNull TextView tvVehicleListTitle) {
    this.rootView = rootView;
    this.imgCloseVehicleList = imgCloseVehicleList;
    this.rvVehicleList = rvVehicleList;
    this.tvVehicleListTitle = tvVehicleListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetLiveTrackVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetLiveTrackVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters, with attach set to
    // false. Attaching is done explicitly below so bind always receives the inflated root itself.
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.sheet_live_track_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetLiveTrackVehicleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.img_close_vehicle_list;
      ImageView imgCloseVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseVehicleList == null) {
        break missingId;
      }

      id = R.id.rv_vehicle_list;
      RecyclerView rvVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleList == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_list_title;
      TextView tvVehicleListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleListTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SheetLiveTrackVehicleBinding((LinearLayout) rootView, imgCloseVehicleList,
          rvVehicleList, tvVehicleListTitle);
    }
    // getResourceName turns the int ID stored just before the break into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
