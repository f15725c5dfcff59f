/*
 * Turns the live-tracking screen's layout into typed references: inflate builds
 * R.layout.fragment_tracking and passes its root to bind, which resolves the map buttons, the
 * status filter, the map container and the counters by id in a fixed order. A missing child stops
 * binding at once, and the resulting NullPointerException names its resource id. The map filter
 * panel is an included layout, bound through LayLiveTrackingMapFilterBinding, so its inner views
 * live in that nested object. The root must be a CoordinatorLayout, and the instance holds nothing
 * but the references collected in one bind call.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class FragmentTrackingBinding implements ViewBinding {
  /**
   * The bound root as a CoordinatorLayout; getRoot returns this same view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnGoogleMap;

  @NonNull
  public final ImageView btnGoogleMapRoute;

  @NonNull
  public final AppCompatImageButton btnLocateMe;

  @NonNull
  public final AppCompatImageButton btnMapType;

  @NonNull
  public final AppCompatImageButton btnShareLocation;

  /**
   * A CardView used as a clickable area, so callers attach listeners to the card itself.
   */
  @NonNull
  public final CardView btnStatusFilter;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * Nested binding for the included filter panel rather than a plain view.
   */
  @NonNull
  public final LayLiveTrackingMapFilterBinding layLiveTrackingMapFilter;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Plain FrameLayout slot; bind only checks that it exists, and whatever is shown in it is added
   * by other code.
   */
  @NonNull
  public final FrameLayout mapContainer;

  /**
   * A ConstraintLayout Group helper whose visibility is applied to the views it references, so it
   * is looked up like a view even though it draws nothing itself.
   */
  @NonNull
  public final Group panelMapToolbar;

  @NonNull
  public final RecyclerView rvObjectStatusFilter;

  @NonNull
  public final TextView tvCollectData;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvName;

  private FragmentTrackingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnGoogleMap, @NonNull ImageView btnGoogleMapRoute,
      @NonNull AppCompatImageButton btnLocateMe, @NonNull AppCompatImageButton btnMapType,
      @NonNull AppCompatImageButton btnShareLocation, @NonNull CardView btnStatusFilter,
      @NonNull AppCompatImageView ivStatus, @NonNull LayLiveTrackingMapFilterBinding layLiveTrackingMapFilter,
      @NonNull ConstraintLayout mainContainer, @NonNull FrameLayout mapContainer,
      @NonNull Group panelMapToolbar, @NonNull RecyclerView rvObjectStatusFilter,
      @NonNull TextView tvCollectData, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnGoogleMap = btnGoogleMap;
    this.btnGoogleMapRoute = btnGoogleMapRoute;
    this.btnLocateMe = btnLocateMe;
    this.btnMapType = btnMapType;
    this.btnShareLocation = btnShareLocation;
    this.btnStatusFilter = btnStatusFilter;
    this.ivStatus = ivStatus;
    this.layLiveTrackingMapFilter = layLiveTrackingMapFilter;
    this.mainContainer = mainContainer;
    this.mapContainer = mapContainer;
    this.panelMapToolbar = panelMapToolbar;
    this.rvObjectStatusFilter = rvObjectStatusFilter;
    this.tvCollectData = tvCollectData;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; attaching
    // is then done by hand with addView.
    View root = inflater.inflate(R.layout.fragment_tracking, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block to the error path, with id still set to the view
    // that was not found.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported; for example, if both btnMapType and tvName are missing, the message
      // names btnMapType.
      id = R.id.btn_google_map;
      ImageView btnGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleMap == null) {
        break missingId;
      }

      id = R.id.btn_google_map_route;
      ImageView btnGoogleMapRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleMapRoute == null) {
        break missingId;
      }

      id = R.id.btnLocateMe;
      AppCompatImageButton btnLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (btnLocateMe == null) {
        break missingId;
      }

      id = R.id.btnMapType;
      AppCompatImageButton btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.btnShareLocation;
      AppCompatImageButton btnShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLocation == null) {
        break missingId;
      }

      id = R.id.btnStatusFilter;
      CardView btnStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusFilter == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layLiveTrackingMapFilter;
      // Fetched as a plain View so that its absence is reported through the shared error path
      // before the nested bind runs.
      View layLiveTrackingMapFilter = ViewBindings.findChildViewById(rootView, id);
      if (layLiveTrackingMapFilter == null) {
        break missingId;
      }
      // A missing child inside the filter panel throws from this nested bind, with its own
      // message, before mainContainer is checked.
      LayLiveTrackingMapFilterBinding binding_layLiveTrackingMapFilter = LayLiveTrackingMapFilterBinding.bind(layLiveTrackingMapFilter);

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panel_map_toolbar;
      // Group is found by id like any child view, so an absent group fails binding just as a
      // missing button would.
      Group panelMapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelMapToolbar == null) {
        break missingId;
      }

      id = R.id.rvObjectStatusFilter;
      RecyclerView rvObjectStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvObjectStatusFilter == null) {
        break missingId;
      }

      id = R.id.tv_collect_data;
      TextView tvCollectData = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectData == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast requires the layout's
      // root to be a CoordinatorLayout, otherwise a ClassCastException is thrown.
      return new FragmentTrackingBinding((CoordinatorLayout) rootView, btnGoogleMap,
          btnGoogleMapRoute, btnLocateMe, btnMapType, btnShareLocation, btnStatusFilter, ivStatus,
          binding_layLiveTrackingMapFilter, mainContainer, mapContainer, panelMapToolbar,
          rvObjectStatusFilter, tvCollectData, tvCount, tvName);
    }
    // Converts the failed numeric id into a readable resource name, e.g. a missing tvCount view
    // gives a name ending in id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with some references
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
