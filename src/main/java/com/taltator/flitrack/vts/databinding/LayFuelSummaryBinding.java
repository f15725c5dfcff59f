/*
 * Binds the views of the R.layout.lay_fuel_summary layout to typed, final fields, so callers can
 * reach each view without calling findViewById again. The inflate overloads create the view tree
 * and then pass its root to bind. bind looks up each required id in a fixed order and builds an
 * instance through the private constructor only if every lookup succeeds. If a lookup fails, bind
 * throws a NullPointerException that names the missing id. A binding holds no state beyond these
 * references, so it stays valid as long as the inflated views do.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * A view binding class for the layout file R.layout.lay_fuel_summary.
 */
@SuppressWarnings("NullableProblems")
public final class LayFuelSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is kept private, so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CardView cardEnd;

  @NonNull
  public final CardView cardStart;

  /**
   * idleBorder, runningBorder and statusBorder are typed as plain View, so only View methods such
   * as visibility or background are available on them without a cast.
   */
  @NonNull
  public final View idleBorder;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final View runningBorder;

  @NonNull
  public final View statusBorder;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvCapacityLabel;

  /**
   * tvDistance is a TextView while its label is an AppCompatTextView. Each field type must match
   * the class that bind expects at that id, so changing a view's class in the layout means
   * changing the field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvEndFuel;

  @NonNull
  public final AppCompatTextView tvEndFuelLabel;

  @NonNull
  public final AppCompatTextView tvEndFuelUnit;

  /**
   * tvFuelConsumption, tvFuelUnit and tvVehicle are looked up by underscored ids
   * (tv_fuel_consumption, tv_fuel_unit, tv_vehicle) that differ from their field names. Renaming
   * one of those ids in the layout must be matched in bind.
   */
  @NonNull
  public final TextView tvFuelConsumption;

  @NonNull
  public final AppCompatTextView tvFuelConsumptionLabel;

  @NonNull
  public final TextView tvFuelUnit;

  @NonNull
  public final TextView tvIdle;

  @NonNull
  public final TextView tvIdleLabel;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMileageLabel;

  @NonNull
  public final AppCompatTextView tvPilferage;

  @NonNull
  public final AppCompatTextView tvPilferageLabel;

  @NonNull
  public final AppCompatTextView tvRefill;

  @NonNull
  public final AppCompatTextView tvRefillLabel;

  @NonNull
  public final TextView tvRunning;

  @NonNull
  public final AppCompatTextView tvRunningLabel;

  @NonNull
  public final AppCompatTextView tvStartFuel;

  @NonNull
  public final AppCompatTextView tvStartFuelLabel;

  @NonNull
  public final AppCompatTextView tvStartFuelUnit;

  @NonNull
  public final AppCompatTextView tvTankNo;

  @NonNull
  public final AppCompatTextView tvTankNoLabel;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final View viewDash;

  @NonNull
  public final View viewDriverDivider;

  @NonNull
  public final View viewDriverDividerTop;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup returned
   * non-null; that is what makes each public field non-null for the life of the binding.
   * Parameters are positional and many share a type, so two swapped arguments would still compile
   * and would wire fields to the wrong views.
   */
  private LayFuelSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CardView cardEnd,
      @NonNull CardView cardStart, @NonNull View idleBorder, @NonNull AppCompatImageView ivEnd,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivStart,
      @NonNull View runningBorder, @NonNull View statusBorder, @NonNull AppCompatTextView tvCapacity,
      @NonNull AppCompatTextView tvCapacityLabel, @NonNull TextView tvDistance,
      @NonNull AppCompatTextView tvDistanceLabel, @NonNull AppCompatTextView tvEndFuel,
      @NonNull AppCompatTextView tvEndFuelLabel, @NonNull AppCompatTextView tvEndFuelUnit,
      @NonNull TextView tvFuelConsumption, @NonNull AppCompatTextView tvFuelConsumptionLabel,
      @NonNull TextView tvFuelUnit, @NonNull TextView tvIdle, @NonNull TextView tvIdleLabel,
      @NonNull TextView tvMileage, @NonNull TextView tvMileageLabel,
      @NonNull AppCompatTextView tvPilferage, @NonNull AppCompatTextView tvPilferageLabel,
      @NonNull AppCompatTextView tvRefill, @NonNull AppCompatTextView tvRefillLabel,
      @NonNull TextView tvRunning, @NonNull AppCompatTextView tvRunningLabel,
      @NonNull AppCompatTextView tvStartFuel, @NonNull AppCompatTextView tvStartFuelLabel,
      @NonNull AppCompatTextView tvStartFuelUnit, @NonNull AppCompatTextView tvTankNo,
      @NonNull AppCompatTextView tvTankNoLabel, @NonNull TextView tvVehicle,
      @NonNull View viewDash, @NonNull View viewDriverDivider,
      @NonNull View viewDriverDividerTop) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.cardEnd = cardEnd;
    this.cardStart = cardStart;
    this.idleBorder = idleBorder;
    this.ivEnd = ivEnd;
    this.ivNext = ivNext;
    this.ivStart = ivStart;
    this.runningBorder = runningBorder;
    this.statusBorder = statusBorder;
    this.tvCapacity = tvCapacity;
    this.tvCapacityLabel = tvCapacityLabel;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvEndFuel = tvEndFuel;
    this.tvEndFuelLabel = tvEndFuelLabel;
    this.tvEndFuelUnit = tvEndFuelUnit;
    this.tvFuelConsumption = tvFuelConsumption;
    this.tvFuelConsumptionLabel = tvFuelConsumptionLabel;
    this.tvFuelUnit = tvFuelUnit;
    this.tvIdle = tvIdle;
    this.tvIdleLabel = tvIdleLabel;
    this.tvMileage = tvMileage;
    this.tvMileageLabel = tvMileageLabel;
    this.tvPilferage = tvPilferage;
    this.tvPilferageLabel = tvPilferageLabel;
    this.tvRefill = tvRefill;
    this.tvRefillLabel = tvRefillLabel;
    this.tvRunning = tvRunning;
    this.tvRunningLabel = tvRunningLabel;
    this.tvStartFuel = tvStartFuel;
    this.tvStartFuelLabel = tvStartFuelLabel;
    this.tvStartFuelUnit = tvStartFuelUnit;
    this.tvTankNo = tvTankNo;
    this.tvTankNoLabel = tvTankNoLabel;
    this.tvVehicle = tvVehicle;
    this.viewDash = viewDash;
    this.viewDriverDivider = viewDriverDivider;
    this.viewDriverDividerTop = viewDriverDividerTop;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root's
   * real class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a view
   * hierarchy itself, for example by handing it to setContentView.
   */
  @NonNull
  public static LayFuelSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. A non-null parent with
   * attachToParent false only supplies context for the inflation; the root is not added.
   */
  @NonNull
  public static LayFuelSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With a non-null parent and true, LayoutInflater returns
    // the parent instead of the inflated root, and bind would then search and cast the wrong view.
    // Attaching separately below keeps root as the layout's own top view in every case.
    View root = inflater.inflate(R.layout.lay_fuel_summary, parent, false);
    if (attachToParent) {
      // Runs after inflation. A null parent together with attachToParent true ends in a
      // NullPointerException here, before bind is reached.
      parent.addView(root);
    }
    // Any missing required view makes this call throw, so inflate either returns a complete
    // binding or fails.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the top view of a lay_fuel_summary tree and must be a
   * ConstraintLayout. This also binds a tree inflated elsewhere, such as an included layout,
   * without inflating it again.
   */
  @NonNull
  public static LayFuelSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break leaves this labeled block, skips the return, and falls through to the throw
    // below. The return at the end is the only normal way out, so reaching the code after the
    // block always means a lookup came back null.
    missingId: {
      id = R.id.appCompatImageView;
      // The result type is inferred from the local variable, so a view that has this id but an
      // unrelated class fails here with a ClassCastException rather than with the missing-view
      // message.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. When several views are missing, only the
      // first one in this order is reported, and the later ones are never checked.
      id = R.id.cardEnd;
      CardView cardEnd = ViewBindings.findChildViewById(rootView, id);
      if (cardEnd == null) {
        break missingId;
      }

      id = R.id.cardStart;
      CardView cardStart = ViewBindings.findChildViewById(rootView, id);
      if (cardStart == null) {
        break missingId;
      }

      id = R.id.idleBorder;
      View idleBorder = ViewBindings.findChildViewById(rootView, id);
      if (idleBorder == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.runningBorder;
      View runningBorder = ViewBindings.findChildViewById(rootView, id);
      if (runningBorder == null) {
        break missingId;
      }

      id = R.id.statusBorder;
      View statusBorder = ViewBindings.findChildViewById(rootView, id);
      if (statusBorder == null) {
        break missingId;
      }

      id = R.id.tvCapacity;
      AppCompatTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvCapacityLabel;
      AppCompatTextView tvCapacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityLabel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      AppCompatTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvEndFuel;
      AppCompatTextView tvEndFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndFuel == null) {
        break missingId;
      }

      id = R.id.tvEndFuelLabel;
      AppCompatTextView tvEndFuelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndFuelLabel == null) {
        break missingId;
      }

      id = R.id.tvEndFuelUnit;
      AppCompatTextView tvEndFuelUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEndFuelUnit == null) {
        break missingId;
      }

      // Uses the underscored id even though the field is camelCase; the lookups for tv_fuel_unit
      // and tv_vehicle below follow the same pattern.
      id = R.id.tv_fuel_consumption;
      TextView tvFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumption == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumptionLabel;
      AppCompatTextView tvFuelConsumptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_fuel_unit;
      TextView tvFuelUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelUnit == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      TextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvIdleLabel;
      TextView tvIdleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleLabel == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvMileageLabel;
      TextView tvMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageLabel == null) {
        break missingId;
      }

      id = R.id.tvPilferage;
      AppCompatTextView tvPilferage = ViewBindings.findChildViewById(rootView, id);
      if (tvPilferage == null) {
        break missingId;
      }

      id = R.id.tvPilferageLabel;
      AppCompatTextView tvPilferageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPilferageLabel == null) {
        break missingId;
      }

      id = R.id.tvRefill;
      AppCompatTextView tvRefill = ViewBindings.findChildViewById(rootView, id);
      if (tvRefill == null) {
        break missingId;
      }

      id = R.id.tvRefillLabel;
      AppCompatTextView tvRefillLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefillLabel == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      TextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvRunningLabel;
      AppCompatTextView tvRunningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningLabel == null) {
        break missingId;
      }

      id = R.id.tvStartFuel;
      AppCompatTextView tvStartFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFuel == null) {
        break missingId;
      }

      id = R.id.tvStartFuelLabel;
      AppCompatTextView tvStartFuelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFuelLabel == null) {
        break missingId;
      }

      id = R.id.tvStartFuelUnit;
      AppCompatTextView tvStartFuelUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFuelUnit == null) {
        break missingId;
      }

      id = R.id.tvTankNo;
      AppCompatTextView tvTankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTankNo == null) {
        break missingId;
      }

      id = R.id.tvTankNoLabel;
      AppCompatTextView tvTankNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTankNoLabel == null) {
        break missingId;
      }

      // Underscored id, like tv_fuel_consumption and tv_fuel_unit above; the local and field are
      // named tvVehicle.
      id = R.id.tv_vehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.viewDash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      id = R.id.viewDriverDivider;
      View viewDriverDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverDivider == null) {
        break missingId;
      }

      // The last required lookup; passing it means every lookup in the block succeeded.
      id = R.id.viewDriverDividerTop;
      View viewDriverDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverDividerTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed. So a root of another
      // class that still contains every id fails here with a ClassCastException, not with the
      // missing-view message.
      return new LayFuelSummaryBinding((ConstraintLayout) rootView, appCompatImageView, cardEnd,
          cardStart, idleBorder, ivEnd, ivNext, ivStart, runningBorder, statusBorder, tvCapacity,
          tvCapacityLabel, tvDistance, tvDistanceLabel, tvEndFuel, tvEndFuelLabel, tvEndFuelUnit,
          tvFuelConsumption, tvFuelConsumptionLabel, tvFuelUnit, tvIdle, tvIdleLabel, tvMileage,
          tvMileageLabel, tvPilferage, tvPilferageLabel, tvRefill, tvRefillLabel, tvRunning,
          tvRunningLabel, tvStartFuel, tvStartFuelLabel, tvStartFuelUnit, tvTankNo, tvTankNoLabel,
          tvVehicle, viewDash, viewDriverDivider, viewDriverDividerTop);
    }
    // id still holds the value stored just before the failed lookup, which is how the label break
    // identifies the missing view. getResourceName returns the "package:type/entry" form; for
    // example, if ivNext were absent, the name would end in ":id/ivNext".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException, matching the non-null guarantee the
    // fields would otherwise break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
