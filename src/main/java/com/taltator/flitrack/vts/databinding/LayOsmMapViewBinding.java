/*
 * Binds the lay_osm_map_view layout, exposing its osmdroid MapView and its MapScaleView as typed
 * fields. inflate delegates to bind, which checks both ids in order and throws with the first
 * missing id's resource name. The root is cast to ConstraintLayout only after both views are
 * found.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.pengrad.mapscaleview.MapScaleView;
import com.taltator.flitrack.vts.R;

import org.osmdroid.views.MapView;

public final class LayOsmMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapScaleView mapScaleView;

  @NonNull
  public final MapView mapView;

  private LayOsmMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapScaleView mapScaleView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapScaleView = mapScaleView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOsmMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOsmMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout parameters, but leaves attaching to the flag
    // check. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_osm_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOsmMapViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The scale view is checked first, so when both views are missing the error names
      // mapScaleView, not mapView.
      id = R.id.mapScaleView;
      MapScaleView mapScaleView = ViewBindings.findChildViewById(rootView, id);
      if (mapScaleView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new LayOsmMapViewBinding((ConstraintLayout) rootView, mapScaleView, mapView);
    }
    // This line is reached only by a break, so id still holds the failed lookup. The resource name
    // it yields, such as "com.taltator.flitrack.vts:id/mapView", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
