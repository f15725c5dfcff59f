/*
 * Holds typed references to the views of the fragment_vehicle_expiry layout: a support button, an
 * included search bar and a vehicle list, all under a ConstraintLayout root. Either inflate
 * overload creates the view tree and hands it to bind. bind looks up each child by ID and builds
 * the holder. Callers get all three references, or an exception naming the first view that could
 * not be found. The search bar is exposed as its own LaySearchBarBinding rather than as a raw
 * view.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class FragmentVehicleExpiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSupport;

  @NonNull
  public final LaySearchBarBinding panelSearchView;

  @NonNull
  public final BaseRecyclerView rvVehicleList;

  private FragmentVehicleExpiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSupport, @NonNull LaySearchBarBinding panelSearchView,
      @NonNull BaseRecyclerView rvVehicleList) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.panelSearchView = panelSearchView;
    this.rvVehicleList = rvVehicleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent without
    // attaching the root; attachment, when asked for, is done by addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleExpiryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the error.
    int id;
    missingId: {
      id = R.id.btnSupport;
      AppCompatButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.panelSearchView;
      View panelSearchView = ViewBindings.findChildViewById(rootView, id);
      if (panelSearchView == null) {
        break missingId;
      }
      // The found view is handed to LaySearchBarBinding.bind at this point, so the nested binding
      // is built before the list lookup runs.
      LaySearchBarBinding binding_panelSearchView = LaySearchBarBinding.bind(panelSearchView);

      id = R.id.rvVehicleList;
      BaseRecyclerView rvVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleList == null) {
        break missingId;
      }

      return new FragmentVehicleExpiryBinding((ConstraintLayout) rootView, btnSupport,
          binding_panelSearchView, rvVehicleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
