/*
 * Wraps a layout whose root is a single TextView and exposes that one view both as the root and as
 * text1. inflate delegates to bind in the same way as the setting binding.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltator.flitrack.vts.R;

public final class LayPlaybackSpinBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private LayPlaybackSpinBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlaybackSpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other binding, parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayPlaybackSpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_playback_spin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlaybackSpinBinding bind(@NonNull View rootView) {
    // This explicit check is needed because bind does no child lookup that would otherwise reject
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so text1 and getRoot return the same object. A root that
    // is not a TextView fails here with a ClassCastException.
    TextView text1 = (TextView) rootView;

    return new LayPlaybackSpinBinding((TextView) rootView, text1);
  }
}
