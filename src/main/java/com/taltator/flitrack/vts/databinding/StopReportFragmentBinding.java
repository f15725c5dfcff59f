/*
 * Binds the stop_report_fragment layout: a LinearLayout root holding a DateRangeSelectView, a
 * recycler list and a no-data text view. Both inflate overloads inflate without attaching, add the
 * root to the parent only on request, and finish in bind. bind checks the three children in a
 * fixed order and constructs the binding only if none is missing. Otherwise it throws a
 * NullPointerException carrying the absent view's resource name.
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

public final class StopReportFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateRangeSelectView dateRangeView;

  @NonNull
  public final RecyclerView rvStopReportList;

  @NonNull
  public final TextView txtNoDataAvailable;

  private StopReportFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DateRangeSelectView dateRangeView, @NonNull RecyclerView rvStopReportList,
      @NonNull TextView txtNoDataAvailable) {
    this.rootView = rootView;
    this.dateRangeView = dateRangeView;
    this.rvStopReportList = rvStopReportList;
    this.txtNoDataAvailable = txtNoDataAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created detached so bind sees its own root. Passing attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.stop_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopReportFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Each failed lookup breaks out with id still set, so the message names exactly one view. For
    // example, a missing rvStopReportList stops the search before txtNoDataAvailable is examined.
    missingId: {
      id = R.id.dateRangeView;
      // The type comes from the assignment, so a view with this ID that is not a
      // DateRangeSelectView throws ClassCastException rather than breaking out.
      DateRangeSelectView dateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeView == null) {
        break missingId;
      }

      id = R.id.rvStopReportList;
      RecyclerView rvStopReportList = ViewBindings.findChildViewById(rootView, id);
      if (rvStopReportList == null) {
        break missingId;
      }

      id = R.id.txtNoDataAvailable;
      TextView txtNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataAvailable == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException for a root that is not a LinearLayout,
      // even when all children exist.
      return new StopReportFragmentBinding((LinearLayout) rootView, dateRangeView, rvStopReportList,
          txtNoDataAvailable);
    }
    // Translates the int ID kept from the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
