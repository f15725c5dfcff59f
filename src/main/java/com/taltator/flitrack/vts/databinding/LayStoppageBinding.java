/*
 * Binds the stoppage layout. inflate loads R.layout.lay_stoppage, and bind finds the
 * selected-stoppage image and the title by id, then uses the ConstraintLayout root itself as the
 * panel. Because every instance comes from bind, getRoot() and layStoppagePanel always return the
 * same object, and both child fields are non-null.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayStoppageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectedStoppage;

  /**
   * Set from the root view, not from a child lookup, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layStoppagePanel;

  @NonNull
  public final AppCompatTextView tvStoppageTitle;

  private LayStoppageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelectedStoppage, @NonNull ConstraintLayout layStoppagePanel,
      @NonNull AppCompatTextView tvStoppageTitle) {
    this.rootView = rootView;
    this.ivSelectedStoppage = ivSelectedStoppage;
    this.layStoppagePanel = layStoppagePanel;
    this.tvStoppageTitle = tvStoppageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStoppageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStoppageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than the parent. If
    // attachToParent is true and parent is null, addView then throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_stoppage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStoppageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.ivSelectedStoppage;
      AppCompatImageView ivSelectedStoppage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedStoppage == null) {
        break missingId;
      }

      // The panel is the root view itself.
      ConstraintLayout layStoppagePanel = (ConstraintLayout) rootView;

      id = R.id.tvStoppageTitle;
      AppCompatTextView tvStoppageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppageTitle == null) {
        break missingId;
      }

      return new LayStoppageBinding((ConstraintLayout) rootView, ivSelectedStoppage,
          layStoppagePanel, tvStoppageTitle);
    }
    // Reached only through a break, with id holding the resource id of whichever of the two views
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
