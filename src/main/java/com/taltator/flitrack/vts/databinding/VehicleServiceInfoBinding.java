/*
 * Binds the vehicle_service_info layout, a RelativeLayout root holding a nested search bar layout,
 * a progress bar, a RecyclerView inside a SwipeRefreshLayout and a no-data label. The inflate
 * overloads inflate without attaching, optionally add the root to a parent, and then call bind.
 * bind finds each child by id, wraps the included search bar view in its own LaySearchBarBinding,
 * and throws a NullPointerException naming the first missing id. Here the SwipeRefreshLayout is a
 * child found by id, not the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class VehicleServiceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposes the included search bar through its own binding, so its inner views are reached as
   * laySearch fields rather than through a raw View.
   */
  @NonNull
  public final LaySearchBarBinding laySearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only bind calls this, after every view and the nested binding have been resolved.
   */
  private VehicleServiceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LaySearchBarBinding laySearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.laySearch = laySearch;
    this.progressBar = progressBar;
    this.rvView = rvView;
    this.swipeRefresh = swipeRefresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent alone decides whether the root is added to parent, and a null parent then makes
   * addView throw.
   */
  @NonNull
  public static VehicleServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; unlike the other bindings in this package, that cast
   * happens only at the constructor call, after every lookup has succeeded.
   */
  @NonNull
  public static VehicleServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Declared as a plain View because only its presence is checked here; its contents are bound
      // separately.
      View laySearch;
      id = R.id.laySearch;
      laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }
      // The found view is handed to LaySearchBarBinding.bind, which builds the nested binding
      // before the remaining lookups run.
      LaySearchBarBinding binding_laySearch = LaySearchBarBinding.bind(laySearch);
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is looked up like any other child, so it must sit below the root.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a RelativeLayout.
      return new VehicleServiceInfoBinding((RelativeLayout) rootView, binding_laySearch, progressBar, rvView,
          swipeRefresh, tvNoData);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
