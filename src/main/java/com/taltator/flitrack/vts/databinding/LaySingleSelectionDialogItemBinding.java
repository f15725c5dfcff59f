/*
 * Binds the lay_single_selection_dialog_item layout, a RelativeLayout root holding a radio button
 * and a name text, into typed fields. inflate builds the view tree without letting the inflater
 * attach it, optionally adds it to the parent, then calls bind. bind looks up each child by id and
 * builds the holder; a missing child ends in a NullPointerException that names its id.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LaySingleSelectionDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatTextView tvName;

  private LaySingleSelectionDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySingleSelectionDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySingleSelectionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters while the actual
    // attach happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_single_selection_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySingleSelectionDialogItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error
    // below. Lookups run in order, so when both children are absent the message names radioButton,
    // the first one checked.
    missingId: {
      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException.
      return new LaySingleSelectionDialogItemBinding((RelativeLayout) rootView, radioButton,
          tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
