/*
 * Binds the work hour summary layout to typed view fields. inflate builds the view tree from the
 * layout resource without attaching it, adds it to the parent only when asked, then hands the root
 * to bind. bind looks up the date range selector, the recycler list and the no-data text by id. If
 * one is absent it throws a NullPointerException naming the first missing id; otherwise it wraps
 * the root LinearLayout, which also fills the workHourReportMain field.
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

public final class WorkHourSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateRangeSelectView dateRangeView;

  @NonNull
  public final RecyclerView rvWorkHourSummary;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final LinearLayout workHourReportMain;

  private WorkHourSummaryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DateRangeSelectView dateRangeView, @NonNull RecyclerView rvWorkHourSummary,
      @NonNull TextView tvNoData, @NonNull LinearLayout workHourReportMain) {
    this.rootView = rootView;
    this.dateRangeView = dateRangeView;
    this.rvWorkHourSummary = rvWorkHourSummary;
    this.tvNoData = tvNoData;
    this.workHourReportMain = workHourReportMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkHourSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkHourSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so the returned root
    // is the layout's own root rather than the parent. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.work_hour_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkHourSummaryFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the view that was not found. Reaching the return means all three lookups succeeded.
    missingId: {
      id = R.id.dateRangeView;
      DateRangeSelectView dateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeView == null) {
        break missingId;
      }

      id = R.id.rvWorkHourSummary;
      RecyclerView rvWorkHourSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkHourSummary == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root itself is cast, so workHourReportMain and rootView are the same object. A root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout workHourReportMain = (LinearLayout) rootView;

      return new WorkHourSummaryFragmentBinding((LinearLayout) rootView, dateRangeView,
          rvWorkHourSummary, tvNoData, workHourReportMain);
    }
    // Turns the numeric id back into its resource name, for example
    // com.taltator.flitrack.vts:id/tvNoData, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
