/*
 * Binds the lay_fragment_master_detail layout, a LinearLayout root with an AppBarLayout and a
 * FixTableLayout, to final fields. The inflate overloads create the layout and pass it to bind.
 * bind looks up both children in order and either returns the binding or throws
 * NullPointerException naming the first one absent.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.FixTableLayout;
import com.taltator.flitrack.vts.R;

public final class LayFragmentMasterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final FixTableLayout fixTableLayout;

  private LayFragmentMasterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull FixTableLayout fixTableLayout) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.fixTableLayout = fixTableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFragmentMasterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFragmentMasterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attaching is left to the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_fragment_master_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFragmentMasterDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.fixTableLayout;
      // Reached only when appBarLayout2 was found; if both children are missing, the message names
      // appBarLayout2.
      FixTableLayout fixTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixTableLayout == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayFragmentMasterDetailBinding((LinearLayout) rootView, appBarLayout2,
          fixTableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
