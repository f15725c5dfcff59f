/*
 * Holds typed references to the views of the lay_driver_info layout so callers reach them without
 * repeated lookups. Each inflate overload inflates that layout and hands it to bind. bind searches
 * the root's children for eight ids in a fixed order, then either builds the binding or throws,
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a binding exists only when all eight views were found.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayDriverInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to RelativeLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgLatter;

  @NonNull
  public final RelativeLayout panelData;

  @NonNull
  public final ProgressBar pbImage;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNo;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final FrameLayout userImage;

  private LayDriverInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCall,
      @NonNull ImageView imgLatter, @NonNull RelativeLayout panelData, @NonNull ProgressBar pbImage,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverNo,
      @NonNull TextView tvVehicleNumber, @NonNull FrameLayout userImage) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.imgLatter = imgLatter;
    this.panelData = panelData;
    this.pbImage = pbImage;
    this.tvDriverName = tvDriverName;
    this.tvDriverNo = tvDriverNo;
    this.tvVehicleNumber = tvVehicleNumber;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching, so the parent is used only to build layout params. The addView
    // below attaches the view and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_driver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDriverInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if img_call is found but img_latter
      // is not, the exception names img_latter and the other six ids are never searched.
      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_latter;
      ImageView imgLatter = ViewBindings.findChildViewById(rootView, id);
      if (imgLatter == null) {
        break missingId;
      }

      id = R.id.panel_data;
      RelativeLayout panelData = ViewBindings.findChildViewById(rootView, id);
      if (panelData == null) {
        break missingId;
      }

      id = R.id.pb_image;
      ProgressBar pbImage = ViewBindings.findChildViewById(rootView, id);
      if (pbImage == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_no;
      TextView tvDriverNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNo == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_number;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.user_image;
      FrameLayout userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new LayDriverInfoBinding((RelativeLayout) rootView, imgCall, imgLatter, panelData,
          pbImage, tvDriverName, tvDriverNo, tvVehicleNumber, userImage);
    }
    // id still holds the last id assigned before the break, which is the missing one;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
