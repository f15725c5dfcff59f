/*
 * Binds the spinner_selection_item layout, a lone CheckedTextView root that is also exposed as
 * text1. Both inflate overloads produce a detached view, optionally attach it, and end in bind.
 * bind only validates and casts the root, so no resource ID ever appears in its errors.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltator.flitrack.vts.R;

public final class SpinnerSelectionItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private SpinnerSelectionItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached; attaching, if requested, happens through addView, which throws
    // when parent is null.
    View root = inflater.inflate(R.layout.spinner_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSelectionItemBinding bind(@NonNull View rootView) {
    // A null root is caught explicitly, because a cast of null succeeds and would otherwise yield
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout root is not a CheckedTextView; text1 then
    // aliases the root.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SpinnerSelectionItemBinding((CheckedTextView) rootView, text1);
  }
}
