/*
 * Wraps one inflated LinearLayout and its mapName TextView so callers reach the child through a
 * field instead of repeated lookups. Both inflate overloads end in bind, which is the only path
 * that builds an instance and either finds the child or throws.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * A view binding class for the layout file {@code lay_map_type.xml}.
 */
public final class LayMapTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapName;

  /**
   * Private so instances come only from bind, after mapName has been found and checked non-null.
   */
  private LayMapTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView mapName) {
    this.rootView = rootView;
    this.mapName = mapName;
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
  public static LayMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view hierarchy from the specified xml resource.
   */
  @NonNull
  public static LayMapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout parameters for the root, and
    // attaching happens separately below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_map_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view to the associated xml resource.
   */
  @NonNull
  public static LayMapTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapName;
      TextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayMapTypeBinding((LinearLayout) rootView, mapName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
