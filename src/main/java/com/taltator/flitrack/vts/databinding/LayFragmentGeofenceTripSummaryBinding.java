/*
 * Binds the lay_fragment_geofence_trip_summary layout, whose RelativeLayout root holds buttons, a
 * ListView, a FixTableLayout, a TextView, two LinearLayouts, an image and two included layouts.
 * bind finds the ten children in a fixed order. For layDate and laySearch it finds a plain View
 * and wraps it with LayDateFromDataBinding.bind or LayMasterReportSearchbarBinding.bind, so those
 * fields hold nested bindings rather than views. Any missing child stops the search and raises
 * NullPointerException with that child's resource name; otherwise the private constructor stores
 * all of them.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.overview.FixTableLayout;
import com.taltator.flitrack.vts.R;

public final class LayFragmentGeofenceTripSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFilterApply;

  @NonNull
  public final Button btnVehicle;

  @NonNull
  public final LinearLayout filterPanel;

  @NonNull
  public final FixTableLayout fixTableLayout;

  @NonNull
  public final AppCompatImageView ivOverlay;

  /**
   * Holds a binding, not a view; the included layout's views are reached through that object, and
   * its root is the view found under R.id.layDate.
   */
  @NonNull
  public final LayDateFromDataBinding layDate;

  @NonNull
  public final LayMasterReportSearchbarBinding laySearch;

  @NonNull
  public final ListView lvVehicle;

  @NonNull
  public final LinearLayout travelReportMain;

  @NonNull
  public final TextView txtNoDataAvalable;

  private LayFragmentGeofenceTripSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFilterApply, @NonNull Button btnVehicle,
      @NonNull LinearLayout filterPanel, @NonNull FixTableLayout fixTableLayout,
      @NonNull AppCompatImageView ivOverlay, @NonNull LayDateFromDataBinding layDate,
      @NonNull LayMasterReportSearchbarBinding laySearch, @NonNull ListView lvVehicle,
      @NonNull LinearLayout travelReportMain, @NonNull TextView txtNoDataAvalable) {
    this.rootView = rootView;
    this.btnFilterApply = btnFilterApply;
    this.btnVehicle = btnVehicle;
    this.filterPanel = filterPanel;
    this.fixTableLayout = fixTableLayout;
    this.ivOverlay = ivOverlay;
    this.layDate = layDate;
    this.laySearch = laySearch;
    this.lvVehicle = lvVehicle;
    this.travelReportMain = travelReportMain;
    this.txtNoDataAvalable = txtNoDataAvalable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFragmentGeofenceTripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFragmentGeofenceTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the layout params fit the parent. addView
    // attaches the view only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_fragment_geofence_trip_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFragmentGeofenceTripSummaryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.btnFilterApply;
      Button btnFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterApply == null) {
        break missingId;
      }

      id = R.id.btnVehicle;
      Button btnVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicle == null) {
        break missingId;
      }

      id = R.id.filterPanel;
      LinearLayout filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }

      id = R.id.fixTableLayout;
      FixTableLayout fixTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixTableLayout == null) {
        break missingId;
      }

      id = R.id.ivOverlay;
      AppCompatImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.layDate;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // bound by the call that follows.
      View layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never handed null; id still holds
      // the layDate id at this point.
      LayDateFromDataBinding binding_layDate = LayDateFromDataBinding.bind(layDate);

      id = R.id.laySearch;
      View laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }
      // Same pattern as layDate: the view found under laySearch becomes a
      // LayMasterReportSearchbarBinding, and the lookups after it search this root again.
      LayMasterReportSearchbarBinding binding_laySearch = LayMasterReportSearchbarBinding.bind(laySearch);

      id = R.id.lvVehicle;
      ListView lvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (lvVehicle == null) {
        break missingId;
      }

      id = R.id.travelReportMain;
      LinearLayout travelReportMain = ViewBindings.findChildViewById(rootView, id);
      if (travelReportMain == null) {
        break missingId;
      }

      id = R.id.txtNoDataAvalable;
      TextView txtNoDataAvalable = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataAvalable == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's order; the nested bindings go
      // where the included views were found.
      return new LayFragmentGeofenceTripSummaryBinding((RelativeLayout) rootView, btnFilterApply,
          btnVehicle, filterPanel, fixTableLayout, ivOverlay, binding_layDate, binding_laySearch,
          lvVehicle, travelReportMain, txtNoDataAvalable);
    }
    // Example: if lvVehicle is missing, the lookups from btnFilterApply through laySearch have
    // already succeeded and both nested binds have run. The message then names lvVehicle, and
    // travelReportMain and txtNoDataAvalable are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
