/*
 * Binds activity_trip_detail: a RelativeLayout root holding a date range view, a RecyclerView
 * list, a progress bar and a no-data label. The fields and ids use the names lv_TravelDetailList
 * and pbTravelDetail. inflate builds the tree and passes it to bind, which finds the children in
 * order and throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.daterange.DateRangeSelectView;

public final class ActivityTripDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DateRangeSelectView dateRangeView;

  /**
   * Found under the id lv_TravelDetailList in this trip layout, and the field keeps that name.
   */
  @NonNull
  public final RecyclerView lvTravelDetailList;

  @NonNull
  public final ProgressBar pbTravelDetail;

  @NonNull
  public final TextView tvNoData;

  private ActivityTripDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull DateRangeSelectView dateRangeView, @NonNull RecyclerView lvTravelDetailList,
      @NonNull ProgressBar pbTravelDetail, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.dateRangeView = dateRangeView;
    this.lvTravelDetailList = lvTravelDetailList;
    this.pbTravelDetail = pbTravelDetail;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached by hand only when attachToParent is true, which requires a non-null
   * parent; otherwise it is returned detached, with a non-null parent used only for layout params.
   */
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each failed null check breaks out of this labeled block with id still set to the lookup that
    // failed, and the throw after the block reports it.
    missingId: {
      id = R.id.dateRangeView;
      DateRangeSelectView dateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeView == null) {
        break missingId;
      }

      id = R.id.lv_TravelDetailList;
      RecyclerView lvTravelDetailList = ViewBindings.findChildViewById(rootView, id);
      if (lvTravelDetailList == null) {
        break missingId;
      }

      id = R.id.pbTravelDetail;
      ProgressBar pbTravelDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbTravelDetail == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all four lookups pass, so a root of another
      // type throws ClassCastException at this point.
      return new ActivityTripDetailBinding((RelativeLayout) rootView, dateRangeView,
          lvTravelDetailList, pbTravelDetail, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
