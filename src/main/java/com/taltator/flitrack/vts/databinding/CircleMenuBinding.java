/*
 * Adds the circle-menu layout into an existing parent and binds its main floating action button
 * and ring effect view. inflate places the views straight into parent and then binds parent
 * itself, so getRoot returns the caller's container rather than a view owned by this layout.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.circleMenu.RingEffectView;

public final class CircleMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton circleMenuMainButton;

  @NonNull
  public final RingEffectView ringView;

  private CircleMenuBinding(@NonNull View rootView,
      @NonNull FloatingActionButton circleMenuMainButton, @NonNull RingEffectView ringView) {
    this.rootView = rootView;
    this.circleMenuMainButton = circleMenuMainButton;
    this.ringView = ringView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so a null parent fails here with a named
    // exception before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views land inside parent; there
    // is no detached variant.
    inflater.inflate(R.layout.circle_menu, parent);
    // Binds against parent, so parent must contain both ids after inflation; any other children it
    // holds are ignored.
    return bind(parent);
  }

  @NonNull
  public static CircleMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circle_menu_main_button;
      FloatingActionButton circleMenuMainButton = ViewBindings.findChildViewById(rootView, id);
      if (circleMenuMainButton == null) {
        break missingId;
      }

      id = R.id.ring_view;
      RingEffectView ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      // rootView is stored without a cast, since the root may be any View type.
      return new CircleMenuBinding(rootView, circleMenuMainButton, ringView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
