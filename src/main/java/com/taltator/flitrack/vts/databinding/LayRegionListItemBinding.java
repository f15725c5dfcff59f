/*
 * Binds the lay_region_list_item layout, a RelativeLayout root with a text view and a plain View
 * child, to typed fields. inflate produces the root and passes it to bind. bind looks up tvName
 * and then view, and throws naming the first id not found.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayRegionListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the child found by R.id.view, typed as plain View, so only View methods are available on
   * it.
   */
  @NonNull
  public final View view;

  private LayRegionListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRegionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container LayoutParams until the caller adds it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRegionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root itself; attaching is done below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.lay_region_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRegionListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // With two lookups in order, if both children are absent only tvName is reported, because the
    // block exits at the first failure.
    missingId: {
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayRegionListItemBinding((RelativeLayout) rootView, tvName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
