/*
 * Binds the views of the lay_old_playback_tooltip layout to typed public fields so callers can
 * reach the header, the scroll area, the seven ToolTipContainer panels and the five text views
 * without their own lookups. Both inflate overloads end in bind, which is the single place where
 * the object is built. bind looks up each required child by id in a fixed order and stops at the
 * first one it cannot find. It then throws with that id's resource name, so an instance only
 * exists when every field holds a found view. The fields are final and set only by the private
 * constructor, so the bound views never change afterwards.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.ToolTipContainer;

/**
 * Holds one inflated tooltip layout. It is created only through inflate or bind, because the
 * constructor is private.
 */
public final class LayOldPlaybackTooltipBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed only through getRoot so that callers attach or detach the
   * whole tree through one reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this from rootView itself rather than from a child lookup, so it refers to the same
   * object as rootView. Changes made through either reference show on the same view.
   */
  @NonNull
  public final ConstraintLayout bottomsheetPlayback;

  /**
   * Guideline views are kept as fields like any other child, so removing one from the layout makes
   * bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView ivVehicleLocation;

  @NonNull
  public final ConstraintLayout layPlaybackTooltipHeader;

  @NonNull
  public final NestedScrollView nscPlaybackTooltip;

  /**
   * The seven panel fields share the ToolTipContainer type, and each must be present under its own
   * id.
   */
  @NonNull
  public final ToolTipContainer panelAlert;

  @NonNull
  public final ToolTipContainer panelArrivalTime;

  @NonNull
  public final ToolTipContainer panelAvgSpeed;

  @NonNull
  public final ToolTipContainer panelDepartureTime;

  @NonNull
  public final ToolTipContainer panelDistance;

  @NonNull
  public final ToolTipContainer panelDuration;

  @NonNull
  public final ToolTipContainer panelParking;

  @NonNull
  public final LinearLayout playbackTooltipData;

  @NonNull
  public final AppCompatTextView tvCurrentDate;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvSpeed;

  /**
   * Stores the views in parameter order, so any call site must pass its arguments in exactly this
   * sequence, since most neighbouring parameters share a type.
   */
  private LayOldPlaybackTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomsheetPlayback, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull AppCompatImageView ivVehicleLocation,
      @NonNull ConstraintLayout layPlaybackTooltipHeader, @NonNull NestedScrollView nscPlaybackTooltip,
      @NonNull ToolTipContainer panelAlert, @NonNull ToolTipContainer panelArrivalTime,
      @NonNull ToolTipContainer panelAvgSpeed, @NonNull ToolTipContainer panelDepartureTime,
      @NonNull ToolTipContainer panelDistance, @NonNull ToolTipContainer panelDuration,
      @NonNull ToolTipContainer panelParking, @NonNull LinearLayout playbackTooltipData,
      @NonNull AppCompatTextView tvCurrentDate, @NonNull AppCompatTextView tvCurrentTime,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvSpeed) {
    this.rootView = rootView;
    this.bottomsheetPlayback = bottomsheetPlayback;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.ivVehicleLocation = ivVehicleLocation;
    this.layPlaybackTooltipHeader = layPlaybackTooltipHeader;
    this.nscPlaybackTooltip = nscPlaybackTooltip;
    this.panelAlert = panelAlert;
    this.panelArrivalTime = panelArrivalTime;
    this.panelAvgSpeed = panelAvgSpeed;
    this.panelDepartureTime = panelDepartureTime;
    this.panelDistance = panelDistance;
    this.panelDuration = panelDuration;
    this.panelParking = panelParking;
    this.playbackTooltipData = playbackTooltipData;
    this.tvCurrentDate = tvCurrentDate;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvSpeed = tvSpeed;
  }

  /**
   * Returns the root cast as a ConstraintLayout, which lets callers use its layout methods without
   * a cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static LayOldPlaybackTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOldPlaybackTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters, but attach is
    // false so that attaching stays under the flag below.
    View root = inflater.inflate(R.layout.lay_old_playback_tooltip, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOldPlaybackTooltipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. The
    // code after the block then reports it. A successful run returns from inside the block and
    // never reaches the throw.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout bottomsheetPlayback = (ConstraintLayout) rootView;

      // The lookups run in field order, and only the first missing one is reported. For example,
      // if both tvDistance and tvSpeed are absent, the message names tvDistance.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivVehicleLocation;
      AppCompatImageView ivVehicleLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLocation == null) {
        break missingId;
      }

      id = R.id.layPlaybackTooltipHeader;
      ConstraintLayout layPlaybackTooltipHeader = ViewBindings.findChildViewById(rootView, id);
      if (layPlaybackTooltipHeader == null) {
        break missingId;
      }

      id = R.id.nscPlaybackTooltip;
      NestedScrollView nscPlaybackTooltip = ViewBindings.findChildViewById(rootView, id);
      if (nscPlaybackTooltip == null) {
        break missingId;
      }

      id = R.id.panelAlert;
      ToolTipContainer panelAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelAlert == null) {
        break missingId;
      }

      id = R.id.panelArrivalTime;
      ToolTipContainer panelArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (panelArrivalTime == null) {
        break missingId;
      }

      id = R.id.panelAvgSpeed;
      ToolTipContainer panelAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (panelAvgSpeed == null) {
        break missingId;
      }

      id = R.id.panelDepartureTime;
      ToolTipContainer panelDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (panelDepartureTime == null) {
        break missingId;
      }

      id = R.id.panelDistance;
      ToolTipContainer panelDistance = ViewBindings.findChildViewById(rootView, id);
      if (panelDistance == null) {
        break missingId;
      }

      id = R.id.panelDuration;
      ToolTipContainer panelDuration = ViewBindings.findChildViewById(rootView, id);
      if (panelDuration == null) {
        break missingId;
      }

      id = R.id.panelParking;
      ToolTipContainer panelParking = ViewBindings.findChildViewById(rootView, id);
      if (panelParking == null) {
        break missingId;
      }

      id = R.id.playbackTooltipData;
      LinearLayout playbackTooltipData = ViewBindings.findChildViewById(rootView, id);
      if (playbackTooltipData == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      AppCompatTextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // rootView is cast a second time here, which matches bottomsheetPlayback because both come
      // from the same object.
      return new LayOldPlaybackTooltipBinding((ConstraintLayout) rootView, bottomsheetPlayback,
          guideline, guideline1, ivVehicleLocation, layPlaybackTooltipHeader, nscPlaybackTooltip,
          panelAlert, panelArrivalTime, panelAvgSpeed, panelDepartureTime, panelDistance,
          panelDuration, panelParking, playbackTooltipData, tvCurrentDate, tvCurrentTime,
          tvDistance, tvLocation, tvSpeed);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing tvSpeed produces
    // "Missing required view with ID: com.taltator.flitrack.vts:id/tvSpeed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
