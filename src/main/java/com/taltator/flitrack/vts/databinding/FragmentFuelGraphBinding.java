/*
 * Gives typed access to the fuel graph layout: a line chart, a header, four tooltip panels, an
 * image and five text views under a ConstraintLayout root. inflate expands
 * R.layout.fragment_fuel_graph and hands the root to bind. bind resolves all twelve children by ID
 * in a fixed order and stops at the first one absent. On success every field is non-null and fixed
 * for the binding's lifetime; on failure nothing is constructed and a NullPointerException names
 * the missing ID.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.FuelTooltipContainer;

public final class FragmentFuelGraphBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it already typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final AppCompatImageView ivFuelTooltip;

  /**
   * A nested ConstraintLayout found by ID beneath the root. It is a separate object from rootView
   * even though both share the type.
   */
  @NonNull
  public final ConstraintLayout layFuelGraphHeader;

  /**
   * The four FuelTooltipContainer panels are distinct instances, each resolved from its own ID, so
   * none of them can stand in for another.
   */
  @NonNull
  public final FuelTooltipContainer panelDistance;

  @NonNull
  public final FuelTooltipContainer panelIgnition;

  @NonNull
  public final FuelTooltipContainer panelLevel;

  @NonNull
  public final FuelTooltipContainer panelSpeed;

  @NonNull
  public final AppCompatTextView tvChartNoData;

  @NonNull
  public final AppCompatTextView tvFuel;

  @NonNull
  public final AppCompatTextView tvFuelPercentage;

  @NonNull
  public final AppCompatTextView tvFuelUnit;

  @NonNull
  public final AppCompatTextView tvSelectedFuelData;

  private FragmentFuelGraphBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
      @NonNull AppCompatImageView ivFuelTooltip, @NonNull ConstraintLayout layFuelGraphHeader,
      @NonNull FuelTooltipContainer panelDistance, @NonNull FuelTooltipContainer panelIgnition,
      @NonNull FuelTooltipContainer panelLevel, @NonNull FuelTooltipContainer panelSpeed,
      @NonNull AppCompatTextView tvChartNoData, @NonNull AppCompatTextView tvFuel,
      @NonNull AppCompatTextView tvFuelPercentage, @NonNull AppCompatTextView tvFuelUnit,
      @NonNull AppCompatTextView tvSelectedFuelData) {
    this.rootView = rootView;
    this.chart = chart;
    this.ivFuelTooltip = ivFuelTooltip;
    this.layFuelGraphHeader = layFuelGraphHeader;
    this.panelDistance = panelDistance;
    this.panelIgnition = panelIgnition;
    this.panelLevel = panelLevel;
    this.panelSpeed = panelSpeed;
    this.tvChartNoData = tvChartNoData;
    this.tvFuel = tvFuel;
    this.tvFuelPercentage = tvFuelPercentage;
    this.tvFuelUnit = tvFuelUnit;
    this.tvSelectedFuelData = tvSelectedFuelData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a detached root whose own layout_* attributes get no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies LayoutParams. A true
    // attachToParent is honoured by the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fuel_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order the fields are declared. If several views are absent, only
      // the first one in this sequence (chart before ivFuelTooltip, and so on) is reported.
      id = R.id.chart;
      // The generic lookup is typed by this assignment. A view with this ID but a different class
      // fails with ClassCastException rather than the missing-view message.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ivFuelTooltip;
      AppCompatImageView ivFuelTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelTooltip == null) {
        break missingId;
      }

      id = R.id.layFuelGraphHeader;
      ConstraintLayout layFuelGraphHeader = ViewBindings.findChildViewById(rootView, id);
      if (layFuelGraphHeader == null) {
        break missingId;
      }

      id = R.id.panelDistance;
      FuelTooltipContainer panelDistance = ViewBindings.findChildViewById(rootView, id);
      if (panelDistance == null) {
        break missingId;
      }

      id = R.id.panelIgnition;
      FuelTooltipContainer panelIgnition = ViewBindings.findChildViewById(rootView, id);
      if (panelIgnition == null) {
        break missingId;
      }

      id = R.id.panelLevel;
      FuelTooltipContainer panelLevel = ViewBindings.findChildViewById(rootView, id);
      if (panelLevel == null) {
        break missingId;
      }

      id = R.id.panelSpeed;
      FuelTooltipContainer panelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (panelSpeed == null) {
        break missingId;
      }

      id = R.id.tvChartNoData;
      AppCompatTextView tvChartNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvChartNoData == null) {
        break missingId;
      }

      id = R.id.tvFuel;
      AppCompatTextView tvFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuel == null) {
        break missingId;
      }

      id = R.id.tvFuelPercentage;
      AppCompatTextView tvFuelPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelPercentage == null) {
        break missingId;
      }

      id = R.id.tvFuelUnit;
      AppCompatTextView tvFuelUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelUnit == null) {
        break missingId;
      }

      id = R.id.tvSelectedFuelData;
      AppCompatTextView tvSelectedFuelData = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFuelData == null) {
        break missingId;
      }

      // The root cast assumes the inflated layout's top element is a ConstraintLayout. Any other
      // root type throws ClassCastException only after all twelve children were found.
      return new FragmentFuelGraphBinding((ConstraintLayout) rootView, chart, ivFuelTooltip,
          layFuelGraphHeader, panelDistance, panelIgnition, panelLevel, panelSpeed, tvChartNoData,
          tvFuel, tvFuelPercentage, tvFuelUnit, tvSelectedFuelData);
    }
    // getResourceName maps the last ID attempted back to its full resource name, so the error text
    // points at the exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
