/*
 * Maps the stooppage_map layout to eleven typed fields under a RelativeLayout root. The fields are
 * a card, two image views, a constraint layout, a frame for a map container, an app bar panel,
 * three text views and two plain views. Callers get an instance from inflate, which inflates
 * detached, optionally attaches, and delegates to bind, or they call bind directly on an existing
 * view. bind looks up all eleven children in field order and constructs the binding only if every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing ID, so a
 * changed layout fails at binding time instead of later at first use.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;

public final class StooppageMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAlertDetail;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final ConstraintLayout layLocation;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final AppBarLayout panelTop;

  @NonNull
  public final AppCompatTextView tvAlertDateTime;

  @NonNull
  public final AppCompatTextView tvAlertLocation;

  @NonNull
  public final AppCompatTextView tvAlertTypeAndLocation;

  @NonNull
  public final View vehicleStatusBorder;

  @NonNull
  public final View viewStrokeRound;

  private StooppageMapBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvAlertDetail,
      @NonNull AppCompatImageView ivClock, @NonNull AppCompatImageView ivLocation,
      @NonNull ConstraintLayout layLocation, @NonNull FrameLayout mapContainer,
      @NonNull AppBarLayout panelTop, @NonNull AppCompatTextView tvAlertDateTime,
      @NonNull AppCompatTextView tvAlertLocation, @NonNull AppCompatTextView tvAlertTypeAndLocation,
      @NonNull View vehicleStatusBorder, @NonNull View viewStrokeRound) {
    this.rootView = rootView;
    this.cvAlertDetail = cvAlertDetail;
    this.ivClock = ivClock;
    this.ivLocation = ivLocation;
    this.layLocation = layLocation;
    this.mapContainer = mapContainer;
    this.panelTop = panelTop;
    this.tvAlertDateTime = tvAlertDateTime;
    this.tvAlertLocation = tvAlertLocation;
    this.tvAlertTypeAndLocation = tvAlertTypeAndLocation;
    this.vehicleStatusBorder = vehicleStatusBorder;
    this.viewStrokeRound = viewStrokeRound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StooppageMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StooppageMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given; the parent only supplies layout
    // parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.stooppage_map, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StooppageMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Every lookup stores its ID in id before searching, so the error path always reports the
    // lookup that failed. For example, a layout missing both ivClock and viewStrokeRound reports
    // ivClock, the second lookup, and never reaches the later ones.
    missingId: {
      id = R.id.cvAlertDetail;
      CardView cvAlertDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvAlertDetail == null) {
        break missingId;
      }

      id = R.id.ivClock;
      AppCompatImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.layLocation;
      ConstraintLayout layLocation = ViewBindings.findChildViewById(rootView, id);
      if (layLocation == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panel_top;
      AppBarLayout panelTop = ViewBindings.findChildViewById(rootView, id);
      if (panelTop == null) {
        break missingId;
      }

      id = R.id.tvAlertDateTime;
      AppCompatTextView tvAlertDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDateTime == null) {
        break missingId;
      }

      id = R.id.tvAlertLocation;
      AppCompatTextView tvAlertLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertLocation == null) {
        break missingId;
      }

      id = R.id.tvAlertTypeAndLocation;
      AppCompatTextView tvAlertTypeAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTypeAndLocation == null) {
        break missingId;
      }

      id = R.id.vehicleStatusBorder;
      // These two are read as plain View, so their concrete widget type is not checked. The typed
      // lookups above throw ClassCastException if a found view has a different class.
      View vehicleStatusBorder = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusBorder == null) {
        break missingId;
      }

      id = R.id.viewStrokeRound;
      View viewStrokeRound = ViewBindings.findChildViewById(rootView, id);
      if (viewStrokeRound == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a RelativeLayout throws
      // ClassCastException only after all eleven children were found.
      return new StooppageMapBinding((RelativeLayout) rootView, cvAlertDetail, ivClock, ivLocation,
          layLocation, mapContainer, panelTop, tvAlertDateTime, tvAlertLocation,
          tvAlertTypeAndLocation, vehicleStatusBorder, viewStrokeRound);
    }
    // getResourceName converts the failed int ID into its resource name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
