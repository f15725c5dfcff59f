/*
 * Binds R.layout.fragment_time, whose root is itself the CustomTimePicker, so bind performs no
 * child lookup and can only fail on null input or a root of the wrong type.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.slideDatePicker.CustomTimePicker;

public final class FragmentTimeBinding implements ViewBinding {
  @NonNull
  private final CustomTimePicker rootView;

  /**
   * Same object as the root, exposed under its own name for callers.
   */
  @NonNull
  public final CustomTimePicker timePicker;

  private FragmentTimeBinding(@NonNull CustomTimePicker rootView,
      @NonNull CustomTimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public CustomTimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the picker itself rather than the parent; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeBinding bind(@NonNull View rootView) {
    // The explicit check gives a clear message, because there is no child lookup that would
    // otherwise report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CustomTimePicker timePicker = (CustomTimePicker) rootView;

    return new FragmentTimeBinding((CustomTimePicker) rootView, timePicker);
  }
}
