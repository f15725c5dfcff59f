/*
 * Holds typed references to the views of the activity_fuel_summary_detail layout so callers reach
 * them without their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id, casts the root to ConstraintLayout and
 * builds the instance through the private constructor. Since bind is the only caller of that
 * constructor, a returned binding has every field set. A missing child stops the lookups at once
 * and raises a NullPointerException naming that id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.daterange.DateRangeSelectView;

/**
 * All view fields are public and final, so a binding never changes after bind returns it; getRoot
 * and travelReportMain expose the same ConstraintLayout.
 */
public final class ActivityFuelSummaryDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores the view it was given here, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLay;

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

  /**
   * Same object as rootView: bind casts the root for this field instead of searching for it,
   * because findChildViewById looks only among the root's descendants.
   */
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

  /**
   * Declared as a plain TextView, unlike the AppCompat text fields, so any TextView with this id
   * binds here.
   */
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

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityFuelSummaryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLay, @NonNull DateRangeSelectView dateRangeView,
      @NonNull Guideline guildLineDistance, @NonNull Guideline guildLineRunning,
      @NonNull AppCompatImageView ivDistance, @NonNull AppCompatImageView ivIdle,
      @NonNull AppCompatImageView ivRunning, @NonNull RecyclerView rvFuelSummary,
      @NonNull ConstraintLayout travelReportMain, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDistanceUnit, @NonNull AppCompatTextView tvIdle,
      @NonNull AppCompatTextView tvIdleUnit, @NonNull TextView tvNoData,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvRunningUnit,
      @NonNull View viewDriverDividerDistance, @NonNull View viewDriverDividerRunning) {
    this.rootView = rootView;
    this.appBarLay = appBarLay;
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

  /**
   * Satisfies ViewBinding by returning the root the layout was bound from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to be resolved against, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type while this method decides about attaching.
    View root = inflater.inflate(R.layout.activity_fuel_summary_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants include every id below, each of a type
   * assignable to its variable. Otherwise this throws a NullPointerException for a missing id or a
   * ClassCastException for a wrong type.
   */
  @NonNull
  public static ActivityFuelSummaryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order and id holds the last id tried, so a break reports the first
    // missing view. For example, if only tvIdle is absent, the lookups from appBarLay through
    // tvDistanceUnit succeed and the error names tvIdle.
    missingId: {
      id = R.id.appBarLay;
      AppBarLayout appBarLay = ViewBindings.findChildViewById(rootView, id);
      if (appBarLay == null) {
        break missingId;
      }

      id = R.id.dateRangeView;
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

      // This cast comes after the first eight lookups, so a root missing one of those children
      // reports that id before a wrong root type could fail here.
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

      // rootView is cast again here, so rootView and travelReportMain hold one and the same view.
      return new ActivityFuelSummaryDetailBinding((ConstraintLayout) rootView, appBarLay,
          dateRangeView, guildLineDistance, guildLineRunning, ivDistance, ivIdle, ivRunning,
          rvFuelSummary, travelReportMain, tvDistance, tvDistanceUnit, tvIdle, tvIdleUnit, tvNoData,
          tvRunning, tvRunningUnit, viewDriverDividerDistance, viewDriverDividerRunning);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.taltator.flitrack.vts:id/tvNoData" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view surfaces as a NullPointerException even though nothing null was
    // dereferenced, so callers that want to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
