/*
 * Binds the GPS device screen layout, whose root is a ConstraintLayout holding a search bar
 * include, a list area, a project filter panel and its list, a progress bar and an empty-state
 * text. inflate builds R.layout.fragment_gps_device and passes the root to bind. bind checks each
 * required child in turn and wraps the search bar in its own LaySearchBarBinding. Any absent ID
 * stops binding with a NullPointerException carrying that ID's name.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class FragmentGpsDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View. Its views are reached through this object, and its
   * root is the child whose ID is lay.
   */
  @NonNull
  public final LaySearchBarBinding lay;

  @NonNull
  public final CoordinatorLayout layListView;

  @NonNull
  public final RelativeLayout panelProjectFilter;

  @NonNull
  public final ProgressBar pbReport;

  /**
   * Typed as the BaseRecyclerView subclass, so the child with ID rvGPSDevice must be that class or
   * a subclass of it.
   */
  @NonNull
  public final BaseRecyclerView rvGPSDevice;

  @NonNull
  public final RecyclerView rvProjectFilter;

  @NonNull
  public final TextView tvNoDataAvailableDevice;

  private FragmentGpsDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LaySearchBarBinding lay, @NonNull CoordinatorLayout layListView,
      @NonNull RelativeLayout panelProjectFilter, @NonNull ProgressBar pbReport,
      @NonNull BaseRecyclerView rvGPSDevice, @NonNull RecyclerView rvProjectFilter,
      @NonNull TextView tvNoDataAvailableDevice) {
    this.rootView = rootView;
    this.lay = lay;
    this.layListView = layListView;
    this.panelProjectFilter = panelProjectFilter;
    this.pbReport = pbReport;
    this.rvGPSDevice = rvGPSDevice;
    this.rvProjectFilter = rvProjectFilter;
    this.tvNoDataAvailableDevice = tvNoDataAvailableDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGpsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent LayoutParams; attaching it later is the caller's
    // job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does it. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_gps_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.lay;
      // Fetched as a plain View, because it is only handed on to LaySearchBarBinding.bind and
      // never stored directly.
      View lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }
      // Reached only once the include's root exists. Its inner views are resolved by
      // LaySearchBarBinding.bind before any of the remaining lookups here run.
      LaySearchBarBinding binding_lay = LaySearchBarBinding.bind(lay);

      id = R.id.layListView;
      CoordinatorLayout layListView = ViewBindings.findChildViewById(rootView, id);
      if (layListView == null) {
        break missingId;
      }

      id = R.id.panelProjectFilter;
      RelativeLayout panelProjectFilter = ViewBindings.findChildViewById(rootView, id);
      if (panelProjectFilter == null) {
        break missingId;
      }

      // The resource ID uses the underscore form pb_report while the field is pbReport, so a
      // search of the layout must use the ID spelling.
      id = R.id.pb_report;
      ProgressBar pbReport = ViewBindings.findChildViewById(rootView, id);
      if (pbReport == null) {
        break missingId;
      }

      id = R.id.rvGPSDevice;
      BaseRecyclerView rvGPSDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvGPSDevice == null) {
        break missingId;
      }

      id = R.id.rvProjectFilter;
      RecyclerView rvProjectFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectFilter == null) {
        break missingId;
      }

      id = R.id.tvNoDataAvailableDevice;
      TextView tvNoDataAvailableDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAvailableDevice == null) {
        break missingId;
      }

      // The binding stores binding_lay, not the raw lay View. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new FragmentGpsDeviceBinding((ConstraintLayout) rootView, binding_lay, layListView,
          panelProjectFilter, pbReport, rvGPSDevice, rvProjectFilter, tvNoDataAvailableDevice);
    }
    // The message carries the resource name of whichever ID was assigned last before the break,
    // which is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
