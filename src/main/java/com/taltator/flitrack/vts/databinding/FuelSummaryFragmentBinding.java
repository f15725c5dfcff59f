/*
 * Holds typed references to the views the fuel_summary_fragment layout needs: a date range
 * selector, distance, running and idle figures with their units and icons, two guidelines, two
 * dividers, a summary list and a no-data label. The inflate overloads build the view tree and pass
 * it to bind. bind fetches each child by ID in field order and stops at the first one not found,
 * throwing with that ID's resource name. The root ConstraintLayout is kept both as the private
 * root and as the public travelReportMain field.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.daterange.DateRangeSelectView;

public final class FuelSummaryFragmentBinding implements ViewBinding {
  /**
   * The same object as travelReportMain; getRoot returns it as the top of the inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateRangeSelectView dateRangeView;

  @NonNull
  public final Guideline guildLineDistance;

  @NonNull
  public final Guideline guildLineRunning;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivIdle;

  @NonNull
  public final AppCompatImageView ivRunning;

  @NonNull
  public final RecyclerView rvFuelSummary;

  @NonNull
  public final ConstraintLayout travelReportMain;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceUnit;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvIdleUnit;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvRunningUnit;

  @NonNull
  public final View viewDriverDividerDistance;

  @NonNull
  public final View viewDriverDividerRunning;

  private FuelSummaryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateRangeSelectView dateRangeView, @NonNull Guideline guildLineDistance,
      @NonNull Guideline guildLineRunning, @NonNull AppCompatImageView ivDistance,
      @NonNull AppCompatImageView ivIdle, @NonNull AppCompatImageView ivRunning,
      @NonNull RecyclerView rvFuelSummary, @NonNull ConstraintLayout travelReportMain,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDistanceUnit,
      @NonNull AppCompatTextView tvIdle, @NonNull AppCompatTextView tvIdleUnit,
      @NonNull TextView tvNoData, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvRunningUnit, @NonNull View viewDriverDividerDistance,
      @NonNull View viewDriverDividerRunning) {
    this.rootView = rootView;
    this.dateRangeView = dateRangeView;
    this.guildLineDistance = guildLineDistance;
    this.guildLineRunning = guildLineRunning;
    this.ivDistance = ivDistance;
    this.ivIdle = ivIdle;
    this.ivRunning = ivRunning;
    this.rvFuelSummary = rvFuelSummary;
    this.travelReportMain = travelReportMain;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvIdle = tvIdle;
    this.tvIdleUnit = tvIdleUnit;
    this.tvNoData = tvNoData;
    this.tvRunning = tvRunning;
    this.tvRunningUnit = tvRunningUnit;
    this.viewDriverDividerDistance = viewDriverDividerDistance;
    this.viewDriverDividerRunning = viewDriverDividerRunning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it without
    // attaching; attachment happens only through addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fuel_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelSummaryFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the error.
    int id;
    // Each lookup sets id first, then breaks out of this block if the view is absent; only a run
    // with no breaks reaches the return, and any break falls through to the throw after the block.
    missingId: {
      id = R.id.dateRangeView;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries the ID, which is what each null check tests.
      DateRangeSelectView dateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeView == null) {
        break missingId;
      }

      id = R.id.guildLineDistance;
      Guideline guildLineDistance = ViewBindings.findChildViewById(rootView, id);
      if (guildLineDistance == null) {
        break missingId;
      }

      id = R.id.guildLineRunning;
      Guideline guildLineRunning = ViewBindings.findChildViewById(rootView, id);
      if (guildLineRunning == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivIdle;
      AppCompatImageView ivIdle = ViewBindings.findChildViewById(rootView, id);
      if (ivIdle == null) {
        break missingId;
      }

      id = R.id.ivRunning;
      AppCompatImageView ivRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivRunning == null) {
        break missingId;
      }

      id = R.id.rvFuelSummary;
      RecyclerView rvFuelSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvFuelSummary == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup, because the child search does not return
      // rootView itself. A root that is not a ConstraintLayout fails here with ClassCastException,
      // before the remaining views are checked.
      ConstraintLayout travelReportMain = (ConstraintLayout) rootView;

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceUnit;
      AppCompatTextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvIdleUnit;
      AppCompatTextView tvIdleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleUnit == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvRunningUnit;
      AppCompatTextView tvRunningUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningUnit == null) {
        break missingId;
      }

      id = R.id.viewDriverDividerDistance;
      View viewDriverDividerDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverDividerDistance == null) {
        break missingId;
      }

      id = R.id.viewDriverDividerRunning;
      View viewDriverDividerRunning = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverDividerRunning == null) {
        break missingId;
      }

      // rootView is cast again here, so the private root and travelReportMain end up as the same
      // instance.
      return new FuelSummaryFragmentBinding((ConstraintLayout) rootView, dateRangeView,
          guildLineDistance, guildLineRunning, ivDistance, ivIdle, ivRunning, rvFuelSummary,
          travelReportMain, tvDistance, tvDistanceUnit, tvIdle, tvIdleUnit, tvNoData, tvRunning,
          tvRunningUnit, viewDriverDividerDistance, viewDriverDividerRunning);
    }
    // For example, if every view up to tvIdle is found but tvIdleUnit is not, id still holds
    // R.id.tvIdleUnit, and its full package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
