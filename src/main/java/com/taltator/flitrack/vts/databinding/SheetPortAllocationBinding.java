/*
 * Wraps the sheet_port_allocation layout, whose LinearLayout root holds an app bar, a toolbar, a
 * select-port image and a recycler list. Both inflate overloads inflate the layout detached and
 * pass the root to bind. bind looks up the four children in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first absent ID. viewPortSpecification is
 * not found by a child lookup; it is the root view itself, so it and getRoot return the same
 * object.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;

public final class SheetPortAllocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout3;

  @NonNull
  public final ImageView imgSelectPort;

  @NonNull
  public final RecyclerView rvPortAllocation;

  @NonNull
  public final Toolbar tbPortAllocation;

  @NonNull
  public final LinearLayout viewPortSpecification;

  private SheetPortAllocationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull ImageView imgSelectPort,
      @NonNull RecyclerView rvPortAllocation, @NonNull Toolbar tbPortAllocation,
      @NonNull LinearLayout viewPortSpecification) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.imgSelectPort = imgSelectPort;
    this.rvPortAllocation = rvPortAllocation;
    this.tbPortAllocation = tbPortAllocation;
    this.viewPortSpecification = viewPortSpecification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPortAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPortAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching happens only through the explicit addView below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.sheet_port_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPortAllocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Lookup order decides which ID is reported when several are absent. For example, with both
    // the toolbar and the recycler list missing, the message names rv_port_allocation, because it
    // is checked first and the block exits there.
    missingId: {
      id = R.id.appBarLayout3;
      AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout3 == null) {
        break missingId;
      }

      id = R.id.img_select_port;
      ImageView imgSelectPort = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectPort == null) {
        break missingId;
      }

      id = R.id.rv_port_allocation;
      RecyclerView rvPortAllocation = ViewBindings.findChildViewById(rootView, id);
      if (rvPortAllocation == null) {
        break missingId;
      }

      id = R.id.tb_port_allocation;
      Toolbar tbPortAllocation = ViewBindings.findChildViewById(rootView, id);
      if (tbPortAllocation == null) {
        break missingId;
      }

      // The root is reused instead of a child being searched for, so this field always aliases
      // rootView and needs no missing-ID check. A root of another type throws ClassCastException.
      LinearLayout viewPortSpecification = (LinearLayout) rootView;

      return new SheetPortAllocationBinding((LinearLayout) rootView, appBarLayout3, imgSelectPort,
          rvPortAllocation, tbPortAllocation, viewPortSpecification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
