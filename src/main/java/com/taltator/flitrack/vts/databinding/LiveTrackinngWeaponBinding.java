/*
 * Binds the live_trackinng_weapon layout, a CoordinatorLayout holding a map container, a progress
 * bar and an included tooltip panel. inflate creates the tree and passes it to bind, which checks
 * each child by id and builds the binding only if all three are present. The tooltip panel is
 * wrapped in its own TooltipWeaponBinding instead of being kept as a raw view.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LiveTrackinngWeaponBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final FrameLayout mapContainer;

  /**
   * Nested binding for the included panel, so its inner views are reached through this object
   * rather than through a separate lookup.
   */
  public final TooltipWeaponBinding panelTooltip;

  public final ProgressBar progressBar;

  private LiveTrackinngWeaponBinding(CoordinatorLayout rootView, FrameLayout mapContainer,
      TooltipWeaponBinding panelTooltip, ProgressBar progressBar) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.panelTooltip = panelTooltip;
    this.progressBar = progressBar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static LiveTrackinngWeaponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveTrackinngWeaponBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is passed to addView next.
    View root = inflater.inflate(R.layout.live_trackinng_weapon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveTrackinngWeaponBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panel_tooltip;
      // Looked up as a plain View, because only its presence is checked here before it is passed
      // to the nested bind.
      View panelTooltip = ViewBindings.findChildViewById(rootView, id);
      if (panelTooltip == null) {
        break missingId;
      }
      // The nested binding is built before progressBar is looked up, so this step runs even when
      // progressBar turns out to be missing.
      TooltipWeaponBinding binding_panelTooltip = TooltipWeaponBinding.bind(panelTooltip);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast to CoordinatorLayout; any other root type throws ClassCastException.
      return new LiveTrackinngWeaponBinding((CoordinatorLayout) rootView, mapContainer,
          binding_panelTooltip, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
