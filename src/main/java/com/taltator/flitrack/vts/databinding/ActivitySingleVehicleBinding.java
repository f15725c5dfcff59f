/*
 * Holds typed references to the views of the activity_single_vehicle layout, so callers need no
 * repeated id lookups. The inflate overloads build the view tree from that layout and hand its
 * root to bind. bind finds each required child by id in a fixed order, wraps the two included
 * sections in their own binding objects, and builds the instance through the private constructor.
 * If a required child is absent, bind stops at the first one and throws with that id's resource
 * name. getRoot then returns the CoordinatorLayout, which the caller hands to its host.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;

public final class ActivitySingleVehicleBinding implements ViewBinding {
  /**
   * The CoordinatorLayout passed to bind. It is private and exposed only through getRoot, and its
   * type is fixed by the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageButton btnGoogleMap;

  @NonNull
  public final AppCompatImageButton btnGoogleMapRoute;

  @NonNull
  public final AppCompatImageButton btnLocateMe;

  @NonNull
  public final AppCompatImageButton btnLocateVehicle;

  @NonNull
  public final AppCompatImageButton btnMapType;

  /**
   * Binding for the included filter section, made by passing that section's root view to
   * LayLiveTrackingMapFilterBinding.bind; that section's own children are reached through this
   * object.
   */
  @NonNull
  public final LayLiveTrackingMapFilterBinding layLiveTrackingMapFilter;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * The included tooltip panel follows the same pattern: LayNewTooltipBinding.bind is given the
   * view found under panel_tooltip.
   */
  @NonNull
  public final LayNewTooltipBinding panelTooltip;

  @NonNull
  public final AppCompatTextView tvCollectData;

  /**
   * Private so instances come only from bind, after every argument has been found non-null.
   */
  private ActivitySingleVehicleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageButton btnGoogleMap,
      @NonNull AppCompatImageButton btnGoogleMapRoute, @NonNull AppCompatImageButton btnLocateMe,
      @NonNull AppCompatImageButton btnLocateVehicle, @NonNull AppCompatImageButton btnMapType,
      @NonNull LayLiveTrackingMapFilterBinding layLiveTrackingMapFilter,
      @NonNull FrameLayout mapContainer, @NonNull LayNewTooltipBinding panelTooltip,
      @NonNull AppCompatTextView tvCollectData) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnGoogleMap = btnGoogleMap;
    this.btnGoogleMapRoute = btnGoogleMapRoute;
    this.btnLocateMe = btnLocateMe;
    this.btnLocateVehicle = btnLocateVehicle;
    this.btnMapType = btnMapType;
    this.layLiveTrackingMapFilter = layLiveTrackingMapFilter;
    this.mapContainer = mapContainer;
    this.panelTooltip = panelTooltip;
    this.tvCollectData = tvCollectData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the tree stays detached and its root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivitySingleVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand only when
   * attachToParent is true. A non-null parent still shapes the root's layout params during
   * inflation. If attachToParent is true and parent is null, parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivitySingleVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over a tree that is already inflated. rootView must be the CoordinatorLayout
   * root, or the cast in the return throws a ClassCastException.
   */
  @NonNull
  public static ActivitySingleVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Labeled block: each failed null check breaks out to the throw below with id still holding
    // that lookup's id. The return inside is reached only when every view was found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_google_map;
      AppCompatImageButton btnGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleMap == null) {
        break missingId;
      }

      id = R.id.btn_google_map_route;
      AppCompatImageButton btnGoogleMapRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleMapRoute == null) {
        break missingId;
      }

      id = R.id.btnLocateMe;
      AppCompatImageButton btnLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (btnLocateMe == null) {
        break missingId;
      }

      id = R.id.btnLocateVehicle;
      AppCompatImageButton btnLocateVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnLocateVehicle == null) {
        break missingId;
      }

      id = R.id.btnMapType;
      AppCompatImageButton btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      // The include is first found as a plain View and bound only after the null check, so a
      // missing include is reported under the layLiveTrackingMapFilter id.
      id = R.id.layLiveTrackingMapFilter;
      View layLiveTrackingMapFilter = ViewBindings.findChildViewById(rootView, id);
      if (layLiveTrackingMapFilter == null) {
        break missingId;
      }
      LayLiveTrackingMapFilterBinding binding_layLiveTrackingMapFilter = LayLiveTrackingMapFilterBinding.bind(layLiveTrackingMapFilter);

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panel_tooltip;
      View panelTooltip = ViewBindings.findChildViewById(rootView, id);
      if (panelTooltip == null) {
        break missingId;
      }
      LayNewTooltipBinding binding_panelTooltip = LayNewTooltipBinding.bind(panelTooltip);

      id = R.id.tvCollectData;
      AppCompatTextView tvCollectData = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectData == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type shows up only after all children were
      // found.
      return new ActivitySingleVehicleBinding((CoordinatorLayout) rootView, appBarLayout,
          btnGoogleMap, btnGoogleMapRoute, btnLocateMe, btnLocateVehicle, btnMapType,
          binding_layLiveTrackingMapFilter, mapContainer, binding_panelTooltip, tvCollectData);
    }
    // Example: if btn_google_map is absent, the break leaves id equal to R.id.btn_google_map. The
    // message names that resource, and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
