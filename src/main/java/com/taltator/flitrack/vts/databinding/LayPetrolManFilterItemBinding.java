/*
 * Binds a filter row made of a RadioButton and a plain View on a ConstraintLayout root. bind looks
 * up rb_petrol_man_filter and then view, and throws with the first missing id's resource name.
 * Only when both exist does it cast the root and construct the binding.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayPetrolManFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbPetrolManFilter;

  /**
   * Held only as a View, so code that needs a more specific type must cast it. It must still exist
   * under the id view, or bind fails.
   */
  @NonNull
  public final View view;

  private LayPetrolManFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbPetrolManFilter, @NonNull View view) {
    this.rootView = rootView;
    this.rbPetrolManFilter = rbPetrolManFilter;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPetrolManFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPetrolManFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_petrol_man_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPetrolManFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rb_petrol_man_filter;
      RadioButton rbPetrolManFilter = ViewBindings.findChildViewById(rootView, id);
      if (rbPetrolManFilter == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass. For example, a layout lacking the id view
      // breaks out after the radio button is found, and reports
      // "com.taltator.flitrack.vts:id/view" instead of returning.
      return new LayPetrolManFilterItemBinding((ConstraintLayout) rootView, rbPetrolManFilter, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
