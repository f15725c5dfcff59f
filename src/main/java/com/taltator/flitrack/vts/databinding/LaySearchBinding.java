/*
 * Wraps the lay_search layout, whose root is an AppCompat SearchView, in a typed holder. Both
 * inflate overloads end in bind, which checks and casts the root and stores it, and getRoot hands
 * back that same SearchView.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltator.flitrack.vts.R;

public final class LaySearchBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.SearchView rootView;

  private LaySearchBinding(@NonNull androidx.appcompat.widget.SearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets the parent's layout parameters;
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.lay_search, parent, false);
    // Attaching is done by hand, so passing true with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySearchBinding bind(@NonNull View rootView) {
    // Checks the annotated parameter at runtime too, so a null fails at once with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new LaySearchBinding((androidx.appcompat.widget.SearchView) rootView);
  }
}
