/*
 * Binds lay_tooltip_container, a ConstraintLayout root holding three constraint Groups, four image
 * views, a nested ConstraintLayout and six text views. inflate creates the tree and hands its root
 * to bind, and bind can also be used alone on a tree inflated elsewhere. bind resolves each child
 * by id in a fixed order and throws on the first one missing. panelOdometer is the exception: it
 * is not looked up but is taken to be the root itself. The resulting binding keeps only these
 * references.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * ViewBinding implementation for R.layout.lay_tooltip_container.
 */
public final class LayTooltipContainerBinding implements ViewBinding {
  /**
   * After bind this is the same object as panelOdometer, since both are set from the root view
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupDriver;

  @NonNull
  public final Group groupTvLast;

  @NonNull
  public final Group groupTvTotal;

  @NonNull
  public final AppCompatImageView ivDriverCall;

  @NonNull
  public final AppCompatImageView ivDriverSMS;

  @NonNull
  public final AppCompatImageView ivTooltip;

  @NonNull
  public final AppCompatImageView ivTooltipArrow;

  @NonNull
  public final ConstraintLayout layDriverAlertImages;

  /**
   * Not a child view: bind assigns the root itself here, so changes through this field and through
   * getRoot affect the same view.
   */
  @NonNull
  public final ConstraintLayout panelOdometer;

  @NonNull
  public final AppCompatTextView tvToolTipLastLabel;

  @NonNull
  public final AppCompatTextView tvToolTipLastValue;

  @NonNull
  public final AppCompatTextView tvToolTipTotalLabel;

  @NonNull
  public final AppCompatTextView tvToolTipTotalValue;

  @NonNull
  public final AppCompatTextView tvToolTipValue;

  @NonNull
  public final AppCompatTextView tvTooltipLabel;

  /**
   * Called only from bind, with every reference already checked for null.
   */
  private LayTooltipContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDriver, @NonNull Group groupTvLast, @NonNull Group groupTvTotal,
      @NonNull AppCompatImageView ivDriverCall, @NonNull AppCompatImageView ivDriverSMS,
      @NonNull AppCompatImageView ivTooltip, @NonNull AppCompatImageView ivTooltipArrow,
      @NonNull ConstraintLayout layDriverAlertImages, @NonNull ConstraintLayout panelOdometer,
      @NonNull AppCompatTextView tvToolTipLastLabel, @NonNull AppCompatTextView tvToolTipLastValue,
      @NonNull AppCompatTextView tvToolTipTotalLabel,
      @NonNull AppCompatTextView tvToolTipTotalValue, @NonNull AppCompatTextView tvToolTipValue,
      @NonNull AppCompatTextView tvTooltipLabel) {
    this.rootView = rootView;
    this.groupDriver = groupDriver;
    this.groupTvLast = groupTvLast;
    this.groupTvTotal = groupTvTotal;
    this.ivDriverCall = ivDriverCall;
    this.ivDriverSMS = ivDriverSMS;
    this.ivTooltip = ivTooltip;
    this.ivTooltipArrow = ivTooltipArrow;
    this.layDriverAlertImages = layDriverAlertImages;
    this.panelOdometer = panelOdometer;
    this.tvToolTipLastLabel = tvToolTipLastLabel;
    this.tvToolTipLastValue = tvToolTipLastValue;
    this.tvToolTipTotalLabel = tvToolTipTotalLabel;
    this.tvToolTipTotalValue = tvToolTipTotalValue;
    this.tvToolTipValue = tvToolTipValue;
    this.tvTooltipLabel = tvTooltipLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, letting parent shape the layout params while bind
    // still receives this layout's root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.lay_tooltip_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipContainerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is written before each lookup so the exception after this block names the missing view;
    // panelOdometer has no such step because it cannot be missing.
    missingId: {
      id = R.id.groupDriver;
      Group groupDriver = ViewBindings.findChildViewById(rootView, R.id.groupDriver);
      if (groupDriver == null) {
        break missingId;
      }

      id = R.id.groupTvLast;
      Group groupTvLast = ViewBindings.findChildViewById(rootView, R.id.groupTvLast);
      if (groupTvLast == null) {
        break missingId;
      }

      id = R.id.groupTvTotal;
      Group groupTvTotal = ViewBindings.findChildViewById(rootView, R.id.groupTvTotal);
      if (groupTvTotal == null) {
        break missingId;
      }

      id = R.id.ivDriverCall;
      AppCompatImageView ivDriverCall = ViewBindings.findChildViewById(rootView, R.id.ivDriverCall);
      if (ivDriverCall == null) {
        break missingId;
      }

      id = R.id.ivDriverSMS;
      AppCompatImageView ivDriverSMS = ViewBindings.findChildViewById(rootView, R.id.ivDriverSMS);
      if (ivDriverSMS == null) {
        break missingId;
      }

      id = R.id.ivTooltip;
      AppCompatImageView ivTooltip = ViewBindings.findChildViewById(rootView, R.id.ivTooltip);
      if (ivTooltip == null) {
        break missingId;
      }

      id = R.id.ivTooltipArrow;
      AppCompatImageView ivTooltipArrow = ViewBindings.findChildViewById(rootView, R.id.ivTooltipArrow);
      if (ivTooltipArrow == null) {
        break missingId;
      }

      // Unlike panelOdometer, this nested ConstraintLayout is found by id, so it must exist as a
      // descendant of the root with this id.
      id = R.id.layDriverAlertImages;
      ConstraintLayout layDriverAlertImages = ViewBindings.findChildViewById(rootView, R.id.layDriverAlertImages);
      if (layDriverAlertImages == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so id is not updated here. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any later child is
      // checked.
      ConstraintLayout panelOdometer = (ConstraintLayout) rootView;

      id = R.id.tvToolTipLastLabel;
      AppCompatTextView tvToolTipLastLabel = ViewBindings.findChildViewById(rootView, R.id.tvToolTipLastLabel);
      if (tvToolTipLastLabel == null) {
        break missingId;
      }

      id = R.id.tvToolTipLastValue;
      AppCompatTextView tvToolTipLastValue = ViewBindings.findChildViewById(rootView, R.id.tvToolTipLastValue);
      if (tvToolTipLastValue == null) {
        break missingId;
      }

      id = R.id.tvToolTipTotalLabel;
      AppCompatTextView tvToolTipTotalLabel = ViewBindings.findChildViewById(rootView, R.id.tvToolTipTotalLabel);
      if (tvToolTipTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvToolTipTotalValue;
      AppCompatTextView tvToolTipTotalValue = ViewBindings.findChildViewById(rootView, R.id.tvToolTipTotalValue);
      if (tvToolTipTotalValue == null) {
        break missingId;
      }

      id = R.id.tvToolTipValue;
      AppCompatTextView tvToolTipValue = ViewBindings.findChildViewById(rootView, R.id.tvToolTipValue);
      if (tvToolTipValue == null) {
        break missingId;
      }

      id = R.id.tvTooltipLabel;
      AppCompatTextView tvTooltipLabel = ViewBindings.findChildViewById(rootView, R.id.tvTooltipLabel);
      if (tvTooltipLabel == null) {
        break missingId;
      }

      // Reached only when every looked-up child was found; the root is cast again here, so this
      // field and panelOdometer hold the same reference.
      return new LayTooltipContainerBinding((ConstraintLayout) rootView, groupDriver, groupTvLast,
          groupTvTotal, ivDriverCall, ivDriverSMS, ivTooltip, ivTooltipArrow, layDriverAlertImages,
          panelOdometer, tvToolTipLastLabel, tvToolTipLastValue, tvToolTipTotalLabel,
          tvToolTipTotalValue, tvToolTipValue, tvTooltipLabel);
    }
    // If the Groups and ivDriverCall resolve but ivDriverSMS does not, id is R.id.ivDriverSMS, and
    // none of the later views, including the text views, were checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
