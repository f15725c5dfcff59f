/*
 * Binds the lay_port layout's ConstraintLayout root to a check box, an image view, a plain divider
 * View and a text view. inflate always builds the tree detached from the inflater's point of view,
 * optionally adds it to the parent, then passes it to bind. bind resolves the four children by id
 * and builds the instance. A failed lookup skips construction and raises NullPointerException with
 * the missing id's resource name.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayPortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Found by the handleView id and typed as AppCompatImageView, so image and tint calls need no
   * cast.
   */
  @NonNull
  public final AppCompatImageView handleView;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvPortName;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private LayPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatImageView handleView,
      @NonNull View line1, @NonNull AppCompatTextView tvPortName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.handleView = handleView;
    this.line1 = line1;
    this.tvPortName = tvPortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no generated LayoutParams for the root, so set them before adding it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returns the root itself; a non-null
    // attachToParent request is served on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPortBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // With checkbox and handleView present but line1 missing, the block exits after the third
    // lookup with id holding R.id.line1, and the thrown message names it.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.handleView;
      AppCompatImageView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_port_name;
      AppCompatTextView tvPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayPortBinding((ConstraintLayout) rootView, checkbox, handleView, line1,
          tvPortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
