/*
 * Gives typed, direct access to the views of the lay_fuel_summary_detail layout, so callers read
 * fields instead of searching the tree themselves. Control enters through inflate, which builds
 * the view tree from that layout, optionally adds it to a parent, and then always passes the new
 * root to bind. bind looks up every child by its ID in a fixed order. It either hands all of them
 * to the private constructor or throws, naming the first ID it could not find. Every view
 * reference is final and set once, so a binding stays tied to the single tree it was built from.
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

public final class LayFuelSummaryDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the incoming view to
   * ConstraintLayout, so the layout's top element must be one or binding fails with
   * ClassCastException.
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
   * The border, dash and divider views are held as plain View, so only View methods such as
   * setVisibility or setBackgroundColor are available on them without a cast.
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
   * Some fields are typed TextView and others AppCompatTextView. bind casts the found view to the
   * declared type, so the layout element must be that class or a subclass, otherwise the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final TextView tvDate;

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
   * Unlike its neighbours, this field is filled from the snake_case ID tv_fuel_consumption, so
   * code that searches by R.id for this view must use that ID, not the field's name; tvFuelUnit
   * likewise comes from tv_fuel_unit.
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
  public final View viewDash;

  @NonNull
  public final View viewDriverDivider;

  @NonNull
  public final View viewDriverDividerTop;

  /**
   * Private, so an instance exists only after bind has found every view. The parameters arrive in
   * the same order bind looks them up, and none is checked again here.
   */
  private LayFuelSummaryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CardView cardEnd,
      @NonNull CardView cardStart, @NonNull View idleBorder, @NonNull AppCompatImageView ivEnd,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivStart,
      @NonNull View runningBorder, @NonNull View statusBorder, @NonNull AppCompatTextView tvCapacity,
      @NonNull AppCompatTextView tvCapacityLabel, @NonNull TextView tvDate,
      @NonNull TextView tvDistance, @NonNull AppCompatTextView tvDistanceLabel,
      @NonNull AppCompatTextView tvEndFuel, @NonNull AppCompatTextView tvEndFuelLabel,
      @NonNull AppCompatTextView tvEndFuelUnit, @NonNull TextView tvFuelConsumption,
      @NonNull AppCompatTextView tvFuelConsumptionLabel, @NonNull TextView tvFuelUnit,
      @NonNull TextView tvIdle, @NonNull TextView tvIdleLabel, @NonNull TextView tvMileage,
      @NonNull TextView tvMileageLabel, @NonNull AppCompatTextView tvPilferage,
      @NonNull AppCompatTextView tvPilferageLabel, @NonNull AppCompatTextView tvRefill,
      @NonNull AppCompatTextView tvRefillLabel, @NonNull TextView tvRunning,
      @NonNull AppCompatTextView tvRunningLabel, @NonNull AppCompatTextView tvStartFuel,
      @NonNull AppCompatTextView tvStartFuelLabel, @NonNull AppCompatTextView tvStartFuelUnit,
      @NonNull AppCompatTextView tvTankNo, @NonNull AppCompatTextView tvTankNoLabel,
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
    this.tvDate = tvDate;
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
    this.viewDash = viewDash;
    this.viewDriverDivider = viewDriverDivider;
    this.viewDriverDividerTop = viewDriverDividerTop;
  }

  /**
   * Returns the ConstraintLayout the tree was built under. Every other field is a descendant of
   * this view, so placing it on screen shows all of them.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_ attributes on the layout's root element
   * are not resolved against any container until the caller adds the view somewhere.
   */
  @NonNull
  public static LayFuelSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, supplies the LayoutParams for the root even if attachToParent is false.
   * attachToParent true needs a non-null parent, since parent.addView is then called directly and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static LayFuelSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which is what bind must receive; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.lay_fuel_summary_detail, parent, false);
    if (attachToParent) {
      // Added after inflation, so the root becomes the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root created outside inflate as well and does no inflating itself; it only searches
   * the views inside rootView for each required ID.
   */
  @NonNull
  public static LayFuelSummaryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Each found view is a local of this labelled block, and the single return at its end is
    // reached only when no break fired. Any break jumps past the return to the error path with id
    // still holding the failing lookup.
    missingId: {
      // Lookups run top to bottom and stop at the first null. If cardEnd and tvDate were both
      // absent, the block breaks at cardEnd and only that ID appears in the message.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // Last lookup; once it succeeds every constructor argument is non-null, which is what the
      // @NonNull fields rely on.
      id = R.id.viewDriverDividerTop;
      View viewDriverDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverDividerTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a root of another
      // class with every child present fails here with ClassCastException, not with the
      // missing-view message.
      return new LayFuelSummaryDetailBinding((ConstraintLayout) rootView, appCompatImageView,
          cardEnd, cardStart, idleBorder, ivEnd, ivNext, ivStart, runningBorder, statusBorder,
          tvCapacity, tvCapacityLabel, tvDate, tvDistance, tvDistanceLabel, tvEndFuel,
          tvEndFuelLabel, tvEndFuelUnit, tvFuelConsumption, tvFuelConsumptionLabel, tvFuelUnit,
          tvIdle, tvIdleLabel, tvMileage, tvMileageLabel, tvPilferage, tvPilferageLabel, tvRefill,
          tvRefillLabel, tvRunning, tvRunningLabel, tvStartFuel, tvStartFuelLabel, tvStartFuelUnit,
          tvTankNo, tvTankNoLabel, viewDash, viewDriverDivider, viewDriverDividerTop);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form; a missing date
    // view, for example, is reported as <package>:id/tvDate rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so callers catching a missing view must
    // catch that type. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
