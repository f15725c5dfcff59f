/*
 * Holds the views of the item_port_object_status layout, so callers reach its image, its text and
 * its container without repeated id lookups. Either inflate overload creates the layout and passes
 * the new view to bind, or a caller hands an already inflated view straight to bind. bind checks
 * the required children and builds an immutable holder. The container field is the root itself, so
 * the layout must have a ConstraintLayout at its top.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class ItemPortObjectStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPort;

  @NonNull
  public final ConstraintLayout layPort;

  @NonNull
  public final TextView tvPortName;

  private ItemPortObjectStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPort, @NonNull ConstraintLayout layPort,
      @NonNull TextView tvPortName) {
    this.rootView = rootView;
    this.imgPort = imgPort;
    this.layPort = layPort;
    this.tvPortName = tvPortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortObjectStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortObjectStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params for the root while leaving attachment to
    // the step below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_port_object_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortObjectStatusBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      id = R.id.img_port;
      AppCompatImageView imgPort = ViewBindings.findChildViewById(rootView, id);
      if (imgPort == null) {
        break missingId;
      }

      // The cast runs after the image lookup, so a root that is not a ConstraintLayout but does
      // contain the image fails here with ClassCastException, not with the missing-view error.
      ConstraintLayout layPort = (ConstraintLayout) rootView;

      id = R.id.tv_port_name;
      TextView tvPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortName == null) {
        break missingId;
      }

      return new ItemPortObjectStatusBinding((ConstraintLayout) rootView, imgPort, layPort,
          tvPortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
