/*
 * Binds the views of lay_filter_dialog_list_item, whose ConstraintLayout root also serves as the
 * layDialogListItem field. inflate produces the row view and passes it to bind, which looks up the
 * three child ids in order. When all three are present, bind builds the binding with the root
 * referenced twice. A missing child ends in a NullPointerException that names its resource.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayFilterDialogListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View btnDialogListItem;

  @NonNull
  public final AppCompatCheckBox chkValue;

  @NonNull
  public final ConstraintLayout layDialogListItem;

  @NonNull
  public final AppCompatTextView tvValue;

  private LayFilterDialogListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnDialogListItem, @NonNull AppCompatCheckBox chkValue,
      @NonNull ConstraintLayout layDialogListItem, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.btnDialogListItem = btnDialogListItem;
    this.chkValue = chkValue;
    this.layDialogListItem = layDialogListItem;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFilterDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFilterDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.lay_filter_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFilterDialogListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.btnDialogListItem;
      View btnDialogListItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogListItem == null) {
        break missingId;
      }

      id = R.id.chkValue;
      AppCompatCheckBox chkValue = ViewBindings.findChildViewById(rootView, id);
      if (chkValue == null) {
        break missingId;
      }

      // No lookup and no null check here: the root view itself is used, so getRoot() and
      // layDialogListItem return the same object. At this point the id variable still holds
      // chkValue's id.
      ConstraintLayout layDialogListItem = (ConstraintLayout) rootView;

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayFilterDialogListItemBinding((ConstraintLayout) rootView, btnDialogListItem,
          chkValue, layDialogListItem, tvValue);
    }
    // Only reachable through a break, so id is the id of btnDialogListItem, chkValue or tvValue,
    // never of the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
