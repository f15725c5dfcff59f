/*
 * Maps the activity_estimate_fuel_detail layout, whose root is a LinearLayout, onto fields for a
 * DateRangeSelectView, a RecyclerView and a no-data TextView. inflate creates the tree and calls
 * bind, which finds the three ids in declared order. bind then either builds the binding through
 * the private constructor or throws naming the first id it could not find. Nothing here sets
 * visibility, so whether the list or tvNoData is shown is left to the code using the binding.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.daterange.DateRangeSelectView;

public final class ActivityEstimateFuelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateRangeSelectView dateRangeView;

  @NonNull
  public final RecyclerView rvEstimateFuelDetail;

  @NonNull
  public final TextView tvNoData;

  private ActivityEstimateFuelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DateRangeSelectView dateRangeView, @NonNull RecyclerView rvEstimateFuelDetail,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.dateRangeView = dateRangeView;
    this.rvEstimateFuelDetail = rvEstimateFuelDetail;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstimateFuelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller places it in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstimateFuelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while still returning the root itself; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_estimate_fuel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstimateFuelDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dateRangeView;
      DateRangeSelectView dateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeView == null) {
        break missingId;
      }

      id = R.id.rvEstimateFuelDetail;
      RecyclerView rvEstimateFuelDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvEstimateFuelDetail == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast expects the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityEstimateFuelDetailBinding((LinearLayout) rootView, dateRangeView,
          rvEstimateFuelDetail, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
