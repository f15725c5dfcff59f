/*
 * Binds the lay_digital_port_summary_item_header layout: a LinearLayout root containing another
 * LinearLayout, panel_trip_view, and the text view tv_vehicle_no. inflate builds the tree and
 * passes its root to bind. bind looks up both children and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayDigitalPortSummaryItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so a panel_trip_view of another class fails at the typed assignment in
   * bind.
   */
  @NonNull
  public final LinearLayout panelTripView;

  @NonNull
  public final AppCompatTextView tvVehicleNo;

  private LayDigitalPortSummaryItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelTripView, @NonNull AppCompatTextView tvVehicleNo) {
    this.rootView = rootView;
    this.panelTripView = panelTripView;
    this.tvVehicleNo = tvVehicleNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDigitalPortSummaryItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDigitalPortSummaryItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done afterwards so that bind always gets
    // this layout's root.
    View root = inflater.inflate(R.layout.lay_digital_port_summary_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDigitalPortSummaryItemHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Checked before tv_vehicle_no, so if both are absent the error names panel_trip_view.
      id = R.id.panel_trip_view;
      LinearLayout panelTripView = ViewBindings.findChildViewById(rootView, id);
      if (panelTripView == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_no;
      AppCompatTextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new LayDigitalPortSummaryItemHeaderBinding((LinearLayout) rootView, panelTripView,
          tvVehicleNo);
    }
    // id still holds the failing ID here, and getResourceName renders it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
