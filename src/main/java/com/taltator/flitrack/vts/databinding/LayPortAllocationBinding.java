/*
 * Binds the lay_port_allocation layout, whose root is a LinearLayout, to a CheckBox, an ImageView,
 * a Spinner and a RelativeLayout looked up by id. Both inflate overloads inflate the layout
 * detached and route through bind, which is also the entry point for a root inflated elsewhere.
 * bind checks the four ids in declaration order and throws on the first one absent, so a binding
 * never holds a null child.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayPortAllocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chPropertyName;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final Spinner spPort;

  /**
   * Found by id as a descendant, so this RelativeLayout is a separate view from the LinearLayout
   * root.
   */
  @NonNull
  public final RelativeLayout spinnnerLayout;

  private LayPortAllocationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chPropertyName, @NonNull ImageView imgDropDown, @NonNull Spinner spPort,
      @NonNull RelativeLayout spinnnerLayout) {
    this.rootView = rootView;
    this.chPropertyName = chPropertyName;
    this.imgDropDown = imgDropDown;
    this.spPort = spPort;
    this.spinnnerLayout = spinnnerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPortAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to resolve against
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPortAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching and makes it return the layout root; attachment,
    // when requested, happens just below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.lay_port_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPortAllocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookup order decides which id is reported when several are missing: with only img_drop_down
    // and sp_port gone, the block exits at img_drop_down and the message names it.
    missingId: {
      id = R.id.ch_property_name;
      CheckBox chPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (chPropertyName == null) {
        break missingId;
      }

      id = R.id.img_drop_down;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.sp_port;
      Spinner spPort = ViewBindings.findChildViewById(rootView, id);
      if (spPort == null) {
        break missingId;
      }

      id = R.id.spinnner_layout;
      RelativeLayout spinnnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnnerLayout == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new LayPortAllocationBinding((LinearLayout) rootView, chPropertyName, imgDropDown,
          spPort, spinnnerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
