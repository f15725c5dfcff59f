/*
 * Gives typed, direct access to the views of the lay_fuel_summary_event_detail layout, following
 * the same inflate-then-bind path as LayFuelSummaryDetailBinding. inflate builds the tree from
 * that layout, optionally adds it to a parent, and always hands the root to bind. bind finds each
 * child by ID in declaration order and either constructs the holder or throws, naming the first
 * missing ID. Several ID names, such as tvDate, ivNext and statusBorder, also appear in that other
 * binding, but each binding searches only inside its own root, so they do not clash.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayFuelSummaryEventDetailBinding implements ViewBinding {
  /**
   * Root of this tree, reached only through getRoot. bind casts the incoming root to
   * ConstraintLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFuelType;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final View statusBorder;

  /**
   * tvDate is the one text field typed as plain TextView. The found view is cast to the declared
   * type, so an element of an unrelated class under this ID throws ClassCastException in bind.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvDiff;

  @NonNull
  public final AppCompatTextView tvDiffLabel;

  @NonNull
  public final AppCompatTextView tvDiffPercent;

  @NonNull
  public final AppCompatTextView tvEndFuel;

  @NonNull
  public final AppCompatTextView tvEndFuelLabel;

  @NonNull
  public final AppCompatTextView tvEndFuelPercent;

  @NonNull
  public final AppCompatTextView tvFuelType;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvStartFuel;

  @NonNull
  public final AppCompatTextView tvStartFuelLabel;

  @NonNull
  public final AppCompatTextView tvStartFuelPercent;

  /**
   * Held as plain View, as is statusBorder, so only View methods are available on these without a
   * cast.
   */
  @NonNull
  public final View viewDriverDividerTop;

  /**
   * Private, so instances come only from bind, which passes every view already checked for null.
   */
  private LayFuelSummaryEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFuelType, @NonNull AppCompatImageView ivNext,
      @NonNull View statusBorder, @NonNull TextView tvDate, @NonNull AppCompatTextView tvDiff,
      @NonNull AppCompatTextView tvDiffLabel, @NonNull AppCompatTextView tvDiffPercent,
      @NonNull AppCompatTextView tvEndFuel, @NonNull AppCompatTextView tvEndFuelLabel,
      @NonNull AppCompatTextView tvEndFuelPercent, @NonNull AppCompatTextView tvFuelType,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvStartFuel,
      @NonNull AppCompatTextView tvStartFuelLabel, @NonNull AppCompatTextView tvStartFuelPercent,
      @NonNull View viewDriverDividerTop) {
    this.rootView = rootView;
    this.ivFuelType = ivFuelType;
    this.ivNext = ivNext;
    this.statusBorder = statusBorder;
    this.tvDate = tvDate;
    this.tvDiff = tvDiff;
    this.tvDiffLabel = tvDiffLabel;
    this.tvDiffPercent = tvDiffPercent;
    this.tvEndFuel = tvEndFuel;
    this.tvEndFuelLabel = tvEndFuelLabel;
    this.tvEndFuelPercent = tvEndFuelPercent;
    this.tvFuelType = tvFuelType;
    this.tvLocation = tvLocation;
    this.tvStartFuel = tvStartFuel;
    this.tvStartFuelLabel = tvStartFuelLabel;
    this.tvStartFuelPercent = tvStartFuelPercent;
    this.viewDriverDividerTop = viewDriverDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFuelSummaryEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFuelSummaryEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs. When
    // attachToParent is true the root is added by hand, and a null parent then throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.lay_fuel_summary_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only searches inside rootView and builds nothing; a root made some other way works as long as
   * it carries all of these IDs.
   */
  @NonNull
  public static LayFuelSummaryEventDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow declaration order, so with both tvDiff and tvLocation absent the reported
      // ID is tvDiff.
      id = R.id.ivFuelType;
      AppCompatImageView ivFuelType = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelType == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.statusBorder;
      View statusBorder = ViewBindings.findChildViewById(rootView, id);
      if (statusBorder == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiff;
      AppCompatTextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tvDiffLabel;
      AppCompatTextView tvDiffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffLabel == null) {
        break missingId;
      }

      id = R.id.tvDiffPercent;
      AppCompatTextView tvDiffPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffPercent == null) {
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

      id = R.id.tvEndFuelPercent;
      AppCompatTextView tvEndFuelPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvEndFuelPercent == null) {
        break missingId;
      }

      id = R.id.tvFuelType;
      AppCompatTextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelType == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      id = R.id.tvStartFuelPercent;
      AppCompatTextView tvStartFuelPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFuelPercent == null) {
        break missingId;
      }

      id = R.id.viewDriverDividerTop;
      View viewDriverDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverDividerTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The ConstraintLayout cast comes last, so a wrong
      // root class surfaces as ClassCastException rather than the missing-view message.
      return new LayFuelSummaryEventDetailBinding((ConstraintLayout) rootView, ivFuelType, ivNext,
          statusBorder, tvDate, tvDiff, tvDiffLabel, tvDiffPercent, tvEndFuel, tvEndFuelLabel,
          tvEndFuelPercent, tvFuelType, tvLocation, tvStartFuel, tvStartFuelLabel,
          tvStartFuelPercent, viewDriverDividerTop);
    }
    // Converts the failing ID to its package:type/entry resource name, such as
    // <package>:id/tvLocation, before throwing it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
