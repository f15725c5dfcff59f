/*
 * Binds lay_spinner, a layout that is a single TextView, so tvSpinner and getRoot() hold one
 * object. bind performs no id lookups: it rejects null and casts the root, and both inflate
 * overloads end there.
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

public final class LaySpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpinner;

  private LaySpinnerBinding(@NonNull TextView rootView, @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; adding the view to it is left to the flag below,
    // and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySpinnerBinding bind(@NonNull View rootView) {
    // The annotated parameter is also checked at runtime, so a null is reported with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSpinner is the root, not a child; a root of any non-TextView type throws
    // ClassCastException at this cast.
    TextView tvSpinner = (TextView) rootView;
    return new LaySpinnerBinding((TextView) rootView, tvSpinner);
  }
}
