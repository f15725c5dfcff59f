/*
 * Binds a layout whose root is itself a Toolbar, holding a search view, a segmented group with two
 * radio buttons, a label and a panel. It is either inflated on its own through inflate or built
 * from an already-inflated included view via bind, as FindNearByBinding does. bind checks each
 * child in a fixed order, and the private constructor stores the results, so all fields are
 * non-null once an instance exists.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FindNearbyToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout panelDestinationToolbar;

  @NonNull
  public final AppCompatRadioButton rbPoi;

  @NonNull
  public final AppCompatRadioButton rbVehicle;

  @NonNull
  public final SearchView searchViewToolbar;

  @NonNull
  public final SegmentedGroup sg;

  /**
   * The same object as the root returned by getRoot; bind fills it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNear;

  private FindNearbyToolbarBinding(@NonNull Toolbar rootView,
      @NonNull RelativeLayout panelDestinationToolbar, @NonNull AppCompatRadioButton rbPoi,
      @NonNull AppCompatRadioButton rbVehicle, @NonNull SearchView searchViewToolbar,
      @NonNull SegmentedGroup sg, @NonNull Toolbar toolbar, @NonNull TextView tvNear) {
    this.rootView = rootView;
    this.panelDestinationToolbar = panelDestinationToolbar;
    this.rbPoi = rbPoi;
    this.rbVehicle = rbVehicle;
    this.searchViewToolbar = searchViewToolbar;
    this.sg = sg;
    this.toolbar = toolbar;
    this.tvNear = tvNear;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FindNearbyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindNearbyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the Toolbar root is what bind receives; the parent only
    // supplies layout params, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.find_nearby_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindNearbyToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, and the first null breaks to the error path with id still set to
    // that view's id; a layout lacking both rb_poi and tv_near reports rb_poi.
    missingId: {
      id = R.id.panel_destination_toolbar;
      RelativeLayout panelDestinationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelDestinationToolbar == null) {
        break missingId;
      }

      id = R.id.rb_poi;
      AppCompatRadioButton rbPoi = ViewBindings.findChildViewById(rootView, id);
      if (rbPoi == null) {
        break missingId;
      }

      id = R.id.rb_vehicle;
      AppCompatRadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicle == null) {
        break missingId;
      }

      id = R.id.searchViewToolbar;
      SearchView searchViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchViewToolbar == null) {
        break missingId;
      }

      id = R.id.sg;
      // The lookup's generic result is assigned to this type, so a view with id sg of another
      // class fails with ClassCastException instead of the missing-view message.
      SegmentedGroup sg = ViewBindings.findChildViewById(rootView, id);
      if (sg == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before tv_near is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_near;
      TextView tvNear = ViewBindings.findChildViewById(rootView, id);
      if (tvNear == null) {
        break missingId;
      }

      return new FindNearbyToolbarBinding((Toolbar) rootView, panelDestinationToolbar, rbPoi,
          rbVehicle, searchViewToolbar, sg, toolbar, tvNear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
