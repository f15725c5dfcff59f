/*
 * Binds the find-nearby layout, rooted in a LinearLayout, which holds a map container, a radius
 * seek bar with its label and two image buttons, a floating button and an included toolbar.
 * inflate creates the tree and calls bind. bind looks up each child by id and, for the included
 * toolbar, delegates to FindNearbyToolbarBinding.bind, so the nested binding is built from the
 * same tree. A failure at either level stops construction with an exception naming the missing id.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taltator.flitrack.vts.R;

public final class FindNearByBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabShowHide;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  /**
   * A nested binding for the included toolbar layout rather than a raw view; its own fields give
   * access to the toolbar's children.
   */
  @NonNull
  public final FindNearbyToolbarBinding layToolbar;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final AppCompatSeekBar sbRadius;

  @NonNull
  public final TextView tvRadius;

  private FindNearByBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabShowHide, @NonNull ImageView imgMinus,
      @NonNull ImageView imgPlus, @NonNull FindNearbyToolbarBinding layToolbar,
      @NonNull FrameLayout mapContainer, @NonNull AppCompatSeekBar sbRadius,
      @NonNull TextView tvRadius) {
    this.rootView = rootView;
    this.fabShowHide = fabShowHide;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.layToolbar = layToolbar;
    this.mapContainer = mapContainer;
    this.sbRadius = sbRadius;
    this.tvRadius = tvRadius;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindNearByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.find_near_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindNearByBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each lookup breaks to the error path on null, and id keeps the failing id for the message.
    missingId: {
      id = R.id.fab_show_hide;
      FloatingActionButton fabShowHide = ViewBindings.findChildViewById(rootView, id);
      if (fabShowHide == null) {
        break missingId;
      }

      id = R.id.img_minus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      // Found as a plain View because only its presence is checked here; its type is enforced
      // inside FindNearbyToolbarBinding.bind, which casts it to Toolbar.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // May throw its own missing-view exception, naming a child of the toolbar instead of an id
      // from this layout; because it runs before the mapContainer lookup, a later missing view is
      // not reported in that case.
      FindNearbyToolbarBinding binding_layToolbar = FindNearbyToolbarBinding.bind(layToolbar);

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.sbRadius;
      AppCompatSeekBar sbRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbRadius == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails with ClassCastException only
      // here, after all lookups have succeeded.
      return new FindNearByBinding((LinearLayout) rootView, fabShowHide, imgMinus, imgPlus,
          binding_layToolbar, mapContainer, sbRadius, tvRadius);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
