/*
 * Binds the lay_progress layout, whose FrameLayout root is also the only exposed view, so bind
 * performs no id lookups and has no missing-view error.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltator.flitrack.vts.R;

public final class LayProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself; bind stores the same FrameLayout in both this field and rootView.
   */
  @NonNull
  public final FrameLayout pbLiveTracking;

  private LayProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout pbLiveTracking) {
    this.rootView = rootView;
    this.pbLiveTracking = pbLiveTracking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout root, which bind then casts; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayProgressBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with the message "rootView" if a null gets past the annotation,
    // before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a FrameLayout.
    FrameLayout pbLiveTracking = (FrameLayout) rootView;

    return new LayProgressBinding((FrameLayout) rootView, pbLiveTracking);
  }
}
