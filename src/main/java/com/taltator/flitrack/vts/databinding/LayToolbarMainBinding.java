/*
 * Binds lay_toolbar_main, whose root view is itself the Toolbar, so no child lookup is needed and
 * rootView and toolbar refer to the same object.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.taltator.flitrack.vts.R;

/**
 * ViewBinding implementation for R.layout.lay_toolbar_main.
 */
public final class LayToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private LayToolbarMainBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayToolbarMainBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass both casts, since casting null never throws,
    // and would yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a Toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    return new LayToolbarMainBinding((Toolbar) rootView, toolbar);
  }
}
