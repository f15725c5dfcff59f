/*
 * Binds the activity_playback layout, a CoordinatorLayout root, to typed fields for an app bar,
 * two image buttons, a FrameLayout and four included sections. Views found directly are stored as
 * they are. Each included section is found as a plain View and handed to its own binding class's
 * bind, so those fields hold nested bindings instead of views. inflate builds the tree and calls
 * bind, which walks the eight ids in order and stops at the first one missing.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;

public final class ActivityPlaybackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageButton btnGoogleMapRoute;

  @NonNull
  public final AppCompatImageButton btnMapType;

  /**
   * Holds a nested binding object built from the view with id layLiveTrackingMapFilter, not the
   * view itself.
   */
  @NonNull
  public final LayLiveTrackingMapFilterBinding layLiveTrackingMapFilter;

  @NonNull
  public final LayPlaybackControllerBinding layPlaybackController;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LayPlaybackTripBinding panelBottomSheet;

  @NonNull
  public final LayPlaybackTooltipBinding panelPlaybackTooltip;

  private ActivityPlaybackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageButton btnGoogleMapRoute,
      @NonNull AppCompatImageButton btnMapType,
      @NonNull LayLiveTrackingMapFilterBinding layLiveTrackingMapFilter,
      @NonNull LayPlaybackControllerBinding layPlaybackController,
      @NonNull FrameLayout mapContainer, @NonNull LayPlaybackTripBinding panelBottomSheet,
      @NonNull LayPlaybackTooltipBinding panelPlaybackTooltip) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnGoogleMapRoute = btnGoogleMapRoute;
    this.btnMapType = btnMapType;
    this.layLiveTrackingMapFilter = layLiveTrackingMapFilter;
    this.layPlaybackController = layPlaybackController;
    this.mapContainer = mapContainer;
    this.panelBottomSheet = panelBottomSheet;
    this.panelPlaybackTooltip = panelPlaybackTooltip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater takes layout parameters from parent but leaves adding
    // the root to the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnGoogleMapRoute;
      AppCompatImageButton btnGoogleMapRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleMapRoute == null) {
        break missingId;
      }

      id = R.id.btnMapType;
      AppCompatImageButton btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.layLiveTrackingMapFilter;
      // Looked up as a plain View because the field's type is a binding class; the null check
      // covers only this id, and what lies inside it is left to
      // LayLiveTrackingMapFilterBinding.bind.
      View layLiveTrackingMapFilter = ViewBindings.findChildViewById(rootView, id);
      if (layLiveTrackingMapFilter == null) {
        break missingId;
      }
      // Called before the next id is looked up, so any exception thrown by the nested bind
      // propagates out of this method at once, ahead of the checks for the views after it.
      LayLiveTrackingMapFilterBinding binding_layLiveTrackingMapFilter = LayLiveTrackingMapFilterBinding.bind(layLiveTrackingMapFilter);

      id = R.id.layPlaybackController;
      View layPlaybackController = ViewBindings.findChildViewById(rootView, id);
      if (layPlaybackController == null) {
        break missingId;
      }
      LayPlaybackControllerBinding binding_layPlaybackController = LayPlaybackControllerBinding.bind(layPlaybackController);

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panelBottomSheet;
      View panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }
      // Field and id are named panelBottomSheet while the type is LayPlaybackTripBinding; the same
      // split holds for panelPlaybackTooltip and LayPlaybackTooltipBinding.
      LayPlaybackTripBinding binding_panelBottomSheet = LayPlaybackTripBinding.bind(panelBottomSheet);

      id = R.id.panelPlaybackTooltip;
      View panelPlaybackTooltip = ViewBindings.findChildViewById(rootView, id);
      if (panelPlaybackTooltip == null) {
        break missingId;
      }
      LayPlaybackTooltipBinding binding_panelPlaybackTooltip = LayPlaybackTooltipBinding.bind(panelPlaybackTooltip);

      // Only reached after all eight ids were found and all four nested binds returned; the root
      // must be a CoordinatorLayout or the cast throws ClassCastException.
      return new ActivityPlaybackBinding((CoordinatorLayout) rootView, appBarLayout,
          btnGoogleMapRoute, btnMapType, binding_layLiveTrackingMapFilter,
          binding_layPlaybackController, mapContainer, binding_panelBottomSheet,
          binding_panelPlaybackTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
