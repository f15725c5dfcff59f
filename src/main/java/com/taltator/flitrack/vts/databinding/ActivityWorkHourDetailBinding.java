/*
 * Binds activity_work_hour_detail: a RelativeLayout with a date range view, a RecyclerView and a
 * no-data TextView, and no progress bar. inflate creates the tree and passes it to bind. bind
 * looks up the three children in order and returns the binding, or throws naming the first id not
 * found.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.daterange.DateRangeSelectView;

public final class ActivityWorkHourDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DateRangeSelectView dateRangeView;

  /**
   * Found under the resource id lv_WorkHourDetailList; no adapter is set here.
   */
  @NonNull
  public final RecyclerView lvWorkHourDetailList;

  @NonNull
  public final TextView tvNoData;

  private ActivityWorkHourDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull DateRangeSelectView dateRangeView,
      @NonNull RecyclerView lvWorkHourDetailList, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.dateRangeView = dateRangeView;
    this.lvWorkHourDetailList = lvWorkHourDetailList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkHourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is not given to the inflater as an attach target; the root is added through
   * parent.addView only when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ActivityWorkHourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_hour_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkHourDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still naming
    // that view.
    missingId: {
      id = R.id.dateRangeView;
      DateRangeSelectView dateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeView == null) {
        break missingId;
      }

      id = R.id.lv_WorkHourDetailList;
      RecyclerView lvWorkHourDetailList = ViewBindings.findChildViewById(rootView, id);
      if (lvWorkHourDetailList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityWorkHourDetailBinding((RelativeLayout) rootView, dateRangeView,
          lvWorkHourDetailList, tvNoData);
    }
    // Example: if lv_WorkHourDetailList is missing, the message names that resource even though
    // dateRangeView was found, and tvNoData is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
