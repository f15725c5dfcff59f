/*
 * Gives typed access to a LinearLayout root holding the imgMarker image and tvLabel text. inflate
 * builds the view tree and hands it to bind. bind looks up each child by id in a fixed order and
 * either returns a binding holding all three views or throws, naming the first missing id.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * A view binding class for the layout file {@code lay_marker.xml}.
 */
public final class LayMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final TextView tvLabel;

  private LayMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMarker,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.imgMarker = imgMarker;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view hierarchy from the specified xml resource.
   */
  @NonNull
  public static LayMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a parent later, if at all.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view hierarchy from the specified xml resource.
   */
  @NonNull
  public static LayMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view to the associated xml resource.
   */
  @NonNull
  public static LayMarkerBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.img_marker;
      ImageView imgMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgMarker == null) {
        break missingId;
      }

      // Reached only once img_marker was found, so if both children are missing the error names
      // img_marker, the first one checked.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayMarkerBinding((LinearLayout) rootView, imgMarker, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
