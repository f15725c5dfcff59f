/*
 * Binds the lay_digital_port_detail_date layout, whose root is itself a single RadioButton, so no
 * child lookup is needed. bind casts the root and exposes it twice: through getRoot() and as
 * rbPortDate.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltator.flitrack.vts.R;

public final class LayDigitalPortDetailDateBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Same object as the root view, not a child of it.
   */
  @NonNull
  public final RadioButton rbPortDate;

  private LayDigitalPortDetailDateBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbPortDate) {
    this.rootView = rootView;
    this.rbPortDate = rbPortDate;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDigitalPortDetailDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDigitalPortDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_digital_port_detail_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDigitalPortDetailDateBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no lookup that could fail; a null root throws here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    RadioButton rbPortDate = (RadioButton) rootView;

    return new LayDigitalPortDetailDateBinding((RadioButton) rootView, rbPortDate);
  }
}
