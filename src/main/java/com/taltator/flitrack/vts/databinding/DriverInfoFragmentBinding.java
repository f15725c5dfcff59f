/*
 * Binds the driver-info fragment layout, rooted at a RelativeLayout. inflate builds the tree from
 * R.layout.driver_info_fragment, and bind finds seven required child views by id, wrapping the
 * included laySearch view in a LaySearchBarBinding. Lookups run in the listed order and stop at
 * the first missing id with a NullPointerException naming it, so a constructed binding never has a
 * null field.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class DriverInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LaySearchBarBinding laySearch;

  @NonNull
  public final ProgressBar pbList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout t;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView txtNoDataAvailable;

  /**
   * Private. bind is the only caller, once every view has been found.
   */
  private DriverInfoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LaySearchBarBinding laySearch, @NonNull ProgressBar pbList,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout t, @NonNull TextView tvNoData,
      @NonNull TextView txtNoDataAvailable) {
    this.rootView = rootView;
    this.laySearch = laySearch;
    this.pbList = pbList;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.t = t;
    this.tvNoData = tvNoData;
    this.txtNoDataAvailable = txtNoDataAvailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.driver_info_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverInfoFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.laySearch;
      // Searched first. If it is missing, nothing else is looked up and the exception names
      // laySearch.
      View laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }
      // Only a non-null include reaches the nested bind, and its result replaces the raw view in
      // the constructor call.
      LaySearchBarBinding binding_laySearch = LaySearchBarBinding.bind(laySearch);

      id = R.id.pbList;
      ProgressBar pbList = ViewBindings.findChildViewById(rootView, id);
      if (pbList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // Here the swipe-refresh container is a child found by id, unlike the dashboard binding,
      // whose root plays that role.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.t;
      LinearLayout t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.txtNoDataAvailable;
      TextView txtNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataAvailable == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. The two TextViews, tvNoData and
      // txtNoDataAvailable, share a type, so their argument order must match the constructor.
      return new DriverInfoFragmentBinding((RelativeLayout) rootView, binding_laySearch, pbList,
          rvList, swipeRefresh, t, tvNoData, txtNoDataAvailable);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
