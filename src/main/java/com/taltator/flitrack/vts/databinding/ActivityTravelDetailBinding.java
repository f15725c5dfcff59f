/*
 * Binds activity_travel_detail: a RelativeLayout root with a DateRangeSelectView, a RecyclerView
 * list, a ProgressBar and a no-data TextView. inflate creates the tree and passes it to bind. bind
 * resolves the four children in order and builds the instance only when all exist; otherwise it
 * throws with the resource name of the first missing id.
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

public final class ActivityTravelDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Custom widget from the app's daterange package; this class only finds and stores it.
   */
  @NonNull
  public final DateRangeSelectView dateRangeView;

  @NonNull
  public final RecyclerView lvTravelDetailList;

  @NonNull
  public final ProgressBar pbTravelDetail;

  @NonNull
  public final TextView tvNoData;

  private ActivityTravelDetailBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityTravelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself, so parent only supplies layout params unless
   * attachToParent is true. With true and a null parent, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_travel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.dateRangeView;
      DateRangeSelectView dateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeView == null) {
        break missingId;
      }

      // The resource id is spelled lv_TravelDetailList, while the field name drops the underscore.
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

      return new ActivityTravelDetailBinding((RelativeLayout) rootView, dateRangeView,
          lvTravelDetailList, pbTravelDetail, tvNoData);
    }
    // Example: if pbTravelDetail is missing, id holds R.id.pbTravelDetail at the break, so the
    // message names it and tvNoData is never looked up. getResourceName throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
