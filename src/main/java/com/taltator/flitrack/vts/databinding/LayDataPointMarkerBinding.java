/*
 * Binds the data-point marker layout, a FrameLayout root holding a single ImageView. bind confirms
 * the image exists before exposing it as ivDataPoint.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayDataPointMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDataPoint;

  private LayDataPointMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDataPoint) {
    this.rootView = rootView;
    this.ivDataPoint = ivDataPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDataPointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDataPointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to the parent only when asked. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_data_point_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDataPointMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivDataPoint is absent, control leaves the block. The id still held here is then turned
      // into a resource name for the exception message.
      id = R.id.ivDataPoint;
      ImageView ivDataPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivDataPoint == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type raises ClassCastException
      // instead of the missing-view error.
      return new LayDataPointMarkerBinding((FrameLayout) rootView, ivDataPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
