/*
 * Gives typed access to a RelativeLayout root holding a checkbox, an image, a LinearLayout panel
 * and a name label. inflate creates the view tree and passes it to bind, which resolves the four
 * children by id in turn. bind returns a binding only when every child is present and otherwise
 * throws, naming the first id not found. getRoot returns the same RelativeLayout that the caller
 * inflated or passed in.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * A view binding class for the layout file {@code lay_multiselection_dialog_item.xml}.
 */
public final class LayMultiselectionDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox chMain;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final LinearLayout panelType;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * All four child references are stored as given; bind guarantees none is null.
   */
  private LayMultiselectionDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox chMain, @NonNull AppCompatImageView ivType,
      @NonNull LinearLayout panelType, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.chMain = chMain;
    this.ivType = ivType;
    this.panelType = panelType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view hierarchy from the specified xml resource.
   */
  @NonNull
  public static LayMultiselectionDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's own layout attributes from the XML are
    // not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view hierarchy from the specified xml resource.
   */
  @NonNull
  public static LayMultiselectionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_multiselection_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view to the associated xml resource.
   */
  @NonNull
  public static LayMultiselectionDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order chMain, ivType, panelType, tvName, and that order decides
      // which id is reported when more than one is absent.
      id = R.id.chMain;
      AppCompatCheckBox chMain = ViewBindings.findChildViewById(rootView, id);
      if (chMain == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.panelType;
      LinearLayout panelType = ViewBindings.findChildViewById(rootView, id);
      if (panelType == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view of any type other than RelativeLayout
      // makes this throw ClassCastException.
      return new LayMultiselectionDialogItemBinding((RelativeLayout) rootView, chMain, ivType,
          panelType, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
