/*
 * Binds the simple_list_item_multiple_choice layout, whose root is itself the only bound view, a
 * CheckedTextView. The inflate overloads inflate it detached, optionally add it to the parent, and
 * then call bind. bind makes no child lookups and so never reports a missing ID.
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

public final class SimpleListItemMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private SimpleListItemMultipleChoiceBinding(@NonNull CheckedTextView rootView,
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
  public static SimpleListItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_list_item_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemMultipleChoiceBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and a binding holding null fields would be
    // returned, despite the NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are the same object; a root of any other type throws ClassCastException
    // here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SimpleListItemMultipleChoiceBinding((CheckedTextView) rootView, text1);
  }
}
