/*
 * Binds the stop-report layout. inflate loads R.layout.lay_stopreport and always ends in bind.
 * bind resolves twenty-three required views by id: two CardViews, three border views, an arrow
 * image, a divider and sixteen text fields. It then wraps them with the ConstraintLayout root. The
 * constructor is private, so every instance holds twenty-four non-null references, fixed for its
 * life. The first id missing from the layout stops bind with a NullPointerException naming it, and
 * the root cast comes only after every lookup passes.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Shares several ids with the stop-detail binding, namely ivNext, statusBorder, tvDistanceLabel
 * and viewHorizontalDivider. Each lookup searches only under the rootView passed to bind, so the
 * two layouts never resolve each other's views.
 */
public final class LayStopreportBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CardView, so bind's assignment expects a CardView at R.id.cardIdle. A view of
   * another type there fails with ClassCastException at that lookup, not with the
   * NullPointerException used when the view is absent.
   */
  @NonNull
  public final CardView cardIdle;

  @NonNull
  public final CardView cardRunning;

  /**
   * idleBorder, runningBorder and statusBorder are typed as plain View, so any view type under
   * those ids is accepted.
   */
  @NonNull
  public final View idleBorder;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final View runningBorder;

  @NonNull
  public final View statusBorder;

  /**
   * Bound from R.id.tv_avgValue, while its label uses the camel-case id tvAvgValueLabel. Value ids
   * here start in lowercase, as in tv_distanceValue, whereas the stop-detail layout uses
   * tv_DistanceValue. These are separate resource ids, so renaming one does not affect the other.
   */
  @NonNull
  public final TextView tvAvgValue;

  @NonNull
  public final TextView tvAvgValueLabel;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvIdleLabel;

  @NonNull
  public final TextView tvIdleValue;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMaxValueLabel;

  @NonNull
  public final TextView tvRunningLabel;

  @NonNull
  public final TextView tvRunningValue;

  @NonNull
  public final TextView tvStopUnit;

  @NonNull
  public final TextView tvStopValue;

  /**
   * Bound from R.id.tv_total_stop, which is written in snake case unlike every other id in this
   * file, while tvTotalStopLabel keeps camel case.
   */
  @NonNull
  public final TextView tvTotalStop;

  @NonNull
  public final TextView tvTotalStopLabel;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final View viewHorizontalDivider;

  /**
   * Private, and its parameter order must match the argument list at the end of bind. Many
   * parameters share the TextView type, so swapping tvStopUnit and tvStopValue, for example, would
   * still compile while filling the wrong fields.
   */
  private LayStopreportBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardIdle,
      @NonNull CardView cardRunning, @NonNull View idleBorder,
      @NonNull AppCompatImageView ivNext, @NonNull View runningBorder, @NonNull View statusBorder,
      @NonNull TextView tvAvgValue, @NonNull TextView tvAvgValueLabel,
      @NonNull TextView tvCompany, @NonNull TextView tvDistanceLabel,
      @NonNull TextView tvDistanceValue, @NonNull TextView tvIdleLabel,
      @NonNull TextView tvIdleValue, @NonNull TextView tvMaxValue,
      @NonNull TextView tvMaxValueLabel, @NonNull TextView tvRunningLabel,
      @NonNull TextView tvRunningValue, @NonNull TextView tvStopUnit,
      @NonNull TextView tvStopValue, @NonNull TextView tvTotalStop,
      @NonNull TextView tvTotalStopLabel, @NonNull TextView tvVehicle,
      @NonNull View viewHorizontalDivider) {
    this.rootView = rootView;
    this.cardIdle = cardIdle;
    this.cardRunning = cardRunning;
    this.idleBorder = idleBorder;
    this.ivNext = ivNext;
    this.runningBorder = runningBorder;
    this.statusBorder = statusBorder;
    this.tvAvgValue = tvAvgValue;
    this.tvAvgValueLabel = tvAvgValueLabel;
    this.tvCompany = tvCompany;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDistanceValue = tvDistanceValue;
    this.tvIdleLabel = tvIdleLabel;
    this.tvIdleValue = tvIdleValue;
    this.tvMaxValue = tvMaxValue;
    this.tvMaxValueLabel = tvMaxValueLabel;
    this.tvRunningLabel = tvRunningLabel;
    this.tvRunningValue = tvRunningValue;
    this.tvStopUnit = tvStopUnit;
    this.tvStopValue = tvStopValue;
    this.tvTotalStop = tvTotalStop;
    this.tvTotalStopLabel = tvTotalStopLabel;
    this.tvVehicle = tvVehicle;
    this.viewHorizontalDivider = viewHorizontalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind, so callers get it without a cast.
    return rootView;
  }

  @NonNull
  public static LayStopreportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStopreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated layout rather than the parent. A
    // non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.lay_stopreport, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException after the
    // layout has been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view fails only after the root has joined the parent.
    return bind(root);
  }

  @NonNull
  public static LayStopreportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // break missingId jumps past the return to the throw below, so the block can only exit by
    // returning a full binding or by throwing.
    missingId: {
      id = R.id.cardIdle;
      CardView cardIdle = ViewBindings.findChildViewById(rootView, id);
      if (cardIdle == null) {
        break missingId;
      }

      id = R.id.cardRunning;
      CardView cardRunning = ViewBindings.findChildViewById(rootView, id);
      if (cardRunning == null) {
        break missingId;
      }

      id = R.id.idleBorder;
      View idleBorder = ViewBindings.findChildViewById(rootView, id);
      if (idleBorder == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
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

      // The first value field in lookup order to use an underscore id, so the field name
      // tvAvgValue differs from the id.
      id = R.id.tv_avgValue;
      TextView tvAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValue == null) {
        break missingId;
      }

      id = R.id.tvAvgValueLabel;
      TextView tvAvgValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValueLabel == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_distanceValue;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvIdleLabel;
      TextView tvIdleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleLabel == null) {
        break missingId;
      }

      id = R.id.tv_idleValue;
      TextView tvIdleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleValue == null) {
        break missingId;
      }

      id = R.id.tv_maxValue;
      TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tvMaxValueLabel;
      TextView tvMaxValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValueLabel == null) {
        break missingId;
      }

      id = R.id.tvRunningLabel;
      TextView tvRunningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningLabel == null) {
        break missingId;
      }

      id = R.id.tv_runningValue;
      TextView tvRunningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningValue == null) {
        break missingId;
      }

      id = R.id.tvStopUnit;
      TextView tvStopUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStopUnit == null) {
        break missingId;
      }

      id = R.id.tv_stopValue;
      TextView tvStopValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStopValue == null) {
        break missingId;
      }

      id = R.id.tv_total_stop;
      TextView tvTotalStop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStop == null) {
        break missingId;
      }

      id = R.id.tvTotalStopLabel;
      TextView tvTotalStopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStopLabel == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.viewHorizontalDivider;
      View viewHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalDivider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all twenty-three lookups succeed, so an
      // absent child is always reported before any ClassCastException caused by the root type.
      return new LayStopreportBinding((ConstraintLayout) rootView, cardIdle, cardRunning, idleBorder,
          ivNext, runningBorder, statusBorder, tvAvgValue, tvAvgValueLabel, tvCompany, tvDistanceLabel,
          tvDistanceValue, tvIdleLabel, tvIdleValue, tvMaxValue, tvMaxValueLabel, tvRunningLabel,
          tvRunningValue, tvStopUnit, tvStopValue, tvTotalStop, tvTotalStopLabel, tvVehicle,
          viewHorizontalDivider);
    }
    // Reached only through a break. For example, "Missing required view with ID:
    // com.taltator.flitrack.vts:id/cardIdle" is the message when cardIdle is absent. When several views
    // are missing, only the first in this order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
