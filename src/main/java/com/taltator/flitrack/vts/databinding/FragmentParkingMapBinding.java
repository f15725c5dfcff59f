/*
 * Binds the parking map layout: an app bar, a bottom sheet, two guidelines, a map container, a
 * no-data panel with its text and an object list, all under a ConstraintLayout root. inflate
 * expands R.layout.fragment_parking_map and passes its root to bind. bind resolves the eight
 * children by ID in declaration order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class FragmentParkingMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout10;

  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * guideLine and guideLine1 are separate Guideline views, each required and each resolved from
   * its own ID.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine1;

  /**
   * A plain FrameLayout container under the ID map_parking. Nothing here places content in it; it
   * is only exposed for callers to fill.
   */
  @NonNull
  public final FrameLayout mapParking;

  @NonNull
  public final RelativeLayout noDataView;

  @NonNull
  public final BaseRecyclerView rvObject;

  @NonNull
  public final TextView tvNoData;

  private FragmentParkingMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout10, @NonNull FrameLayout bottomSheet,
      @NonNull Guideline guideLine, @NonNull Guideline guideLine1, @NonNull FrameLayout mapParking,
      @NonNull RelativeLayout noDataView, @NonNull BaseRecyclerView rvObject,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.appBarLayout10 = appBarLayout10;
    this.bottomSheet = bottomSheet;
    this.guideLine = guideLine;
    this.guideLine1 = guideLine1;
    this.mapParking = mapParking;
    this.noDataView = noDataView;
    this.rvObject = rvObject;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are not turned into LayoutParams, and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, the parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.fragment_parking_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout10;
      AppBarLayout appBarLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout10 == null) {
        break missingId;
      }

      // Several IDs here use underscores (bottom_sheet, map_parking, no_data_view) while their
      // fields are camelCase, so a search of the layout needs the ID spelling.
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guideLine1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.map_parking;
      FrameLayout mapParking = ViewBindings.findChildViewById(rootView, id);
      if (mapParking == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      RelativeLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.rvObject;
      // The child with ID rvObject must be a BaseRecyclerView or a subclass, or this assignment
      // throws ClassCastException instead of reporting a missing view.
      BaseRecyclerView rvObject = ViewBindings.findChildViewById(rootView, id);
      if (rvObject == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentParkingMapBinding((ConstraintLayout) rootView, appBarLayout10, bottomSheet,
          guideLine, guideLine1, mapParking, noDataView, rvObject, tvNoData);
    }
    // id still holds the last ID tried, so getResourceName reports that view's full resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
