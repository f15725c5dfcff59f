/*
 * Wraps the lay_custom_dialog_item layout, whose single AppCompatTextView is both the root and
 * tvText. bind therefore only checks for null and casts, without searching for children.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.taltator.flitrack.vts.R;

public final class LayCustomDialogItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvText;

  private LayCustomDialogItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCustomDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCustomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control; the addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_custom_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCustomDialogItemBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass both casts and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvText and the root are one object; a root of any other type throws ClassCastException here.
    AppCompatTextView tvText = (AppCompatTextView) rootView;

    return new LayCustomDialogItemBinding((AppCompatTextView) rootView, tvText);
  }
}
