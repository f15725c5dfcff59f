/*
 * Binds activity_temprature_detail_summary: a LinearLayout root with an app bar, a RecyclerView
 * for the summary rows, and a no-data text view. inflate creates the tree and passes it to bind.
 * bind finds the three children in order and throws, naming the first one that is absent.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;

public final class ActivityTempratureDetailSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  /**
   * Only the view is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvTemperatureDetailSummary;

  /**
   * Its visibility is left as the layout declares it; nothing in this class changes it.
   */
  @NonNull
  public final AppCompatTextView tvNoData;

  private ActivityTempratureDetailSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull RecyclerView rvTemperatureDetailSummary,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.rvTemperatureDetailSummary = rvTemperatureDetailSummary;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempratureDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent shapes the root's layout params during inflation. parent must be non-null
   * when attachToParent is true, because the root is then added with parent.addView.
   */
  @NonNull
  public static ActivityTempratureDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_temprature_detail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempratureDetailSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A break leaves id at the failed lookup. For example, if rvTemperatureDetailSummary is
    // missing, the exception names that resource even though appBarLayout2 was found.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.rvTemperatureDetailSummary;
      RecyclerView rvTemperatureDetailSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvTemperatureDetailSummary == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown after all three lookups succeeded.
      return new ActivityTempratureDetailSummaryBinding((LinearLayout) rootView, appBarLayout2,
          rvTemperatureDetailSummary, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
