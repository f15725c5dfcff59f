/*
 * Turns the RFID report layout into typed references: inflate builds
 * R.layout.fragment_rf_id_report and bind resolves each child by id, throwing on the first missing
 * one. The root itself is exposed twice, as getRoot() and as mainAlertReport, both pointing to the
 * same RelativeLayout. The date row is wrapped in a nested LayDateFromDataBinding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class FragmentRfIdReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstPanel;

  /**
   * Nested binding for the date row; its inner views are reached through this object.
   */
  @NonNull
  public final LayDateFromDataBinding layDate;

  /**
   * Same object as the root: bind assigns the root view here rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout mainAlertReport;

  @NonNull
  public final ProgressBar pbReport;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView tvNoData;

  private FragmentRfIdReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstPanel, @NonNull LayDateFromDataBinding layDate,
      @NonNull RelativeLayout mainAlertReport, @NonNull ProgressBar pbReport,
      @NonNull RecyclerView rvReport, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.firstPanel = firstPanel;
    this.layDate = layDate;
    this.mainAlertReport = mainAlertReport;
    this.pbReport = pbReport;
    this.rvReport = rvReport;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfIdReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfIdReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root rather than the parent; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rf_id_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfIdReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.firstPanel;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.layDate;
      View layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }
      // A failure inside the nested bind throws its own message before pb_report and the later
      // views are checked.
      LayDateFromDataBinding binding_layDate = LayDateFromDataBinding.bind(layDate);

      // No lookup and no id update here, because the root is the view with this id; if the cast
      // fails it throws ClassCastException, not the missing-view error.
      RelativeLayout mainAlertReport = (RelativeLayout) rootView;

      id = R.id.pb_report;
      ProgressBar pbReport = ViewBindings.findChildViewById(rootView, id);
      if (pbReport == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast a second time for the rootView
      // field.
      return new FragmentRfIdReportBinding((RelativeLayout) rootView, firstPanel, binding_layDate,
          mainAlertReport, pbReport, rvReport, tvNoData);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
