/*
 * Wraps the lay_auto_complete layout, which consists of a single TextView that is both the root
 * and the only exposed view. bind therefore performs no child lookup; it only checks and casts the
 * given view.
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

public final class LayAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView vehicleNoLabel;

  private LayAutoCompleteBinding(@NonNull TextView rootView, @NonNull TextView vehicleNoLabel) {
    this.rootView = rootView;
    this.vehicleNoLabel = vehicleNoLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAutoCompleteBinding bind(@NonNull View rootView) {
    // Without this check, a null argument would pass both casts and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a root of any other type throws ClassCastException
    // here.
    TextView vehicleNoLabel = (TextView) rootView;

    return new LayAutoCompleteBinding((TextView) rootView, vehicleNoLabel);
  }
}
