/*
 * Wraps one inflated copy of the lay_playback_overview layout and gives typed references to its
 * card root and eight views below it. Both inflate overloads end in bind, and callers may also
 * call bind on a view they inflated themselves. bind finds every view once, up front, so the
 * public fields are never null once a binding exists. A layout that lacks any of these views fails
 * inside bind instead of later, at first use.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayPlaybackOverviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the private root: bind casts the root itself into this field and
   * never searches for it by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout panelVehicle;

  @NonNull
  public final RelativeLayout rlVehicleData;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtVNo;

  private LayPlaybackOverviewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgLocation, @NonNull ImageView imgPlay, @NonNull ImageView imgVehicle,
      @NonNull LinearLayout llMain, @NonNull LinearLayout panelVehicle,
      @NonNull RelativeLayout rlVehicleData, @NonNull TextView txtLocation,
      @NonNull TextView txtVNo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgLocation = imgLocation;
    this.imgPlay = imgPlay;
    this.imgVehicle = imgVehicle;
    this.llMain = llMain;
    this.panelVehicle = panelVehicle;
    this.rlVehicleData = rlVehicleData;
    this.txtLocation = txtLocation;
    this.txtVNo = txtVNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlaybackOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are resolved against it, and
   * the inflater is never asked to attach. Attaching happens here through addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayPlaybackOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_playback_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlaybackOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    CardView cardView = (CardView) rootView;

    // The cast above runs before any lookup, so a root that is not a CardView throws
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.img_location;
      // findChildViewById searches the root's descendants, and its generic result is cast on
      // assignment. A view with this id but another class therefore throws ClassCastException and
      // never reaches the missing-id report.
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.panel_vehicle;
      LinearLayout panelVehicle = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicle == null) {
        break missingId;
      }

      id = R.id.rl_vehicle_data;
      RelativeLayout rlVehicleData = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicleData == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // Resource ids keep their layout spelling, and txtV_No is stored in txtVNo, so search the
      // layout by the id, not the field name.
      id = R.id.txtV_No;
      TextView txtVNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVNo == null) {
        break missingId;
      }

      return new LayPlaybackOverviewBinding((CardView) rootView, cardView, imgLocation, imgPlay,
          imgVehicle, llMain, panelVehicle, rlVehicleData, txtLocation, txtVNo);
    }
    // id holds the first lookup that failed, in the order above. For example, if only img_play is
    // absent, getResourceName returns a name of the form package:id/img_play, and that name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
