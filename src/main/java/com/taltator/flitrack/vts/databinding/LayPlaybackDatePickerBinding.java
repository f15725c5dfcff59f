/*
 * Binds the date picker layout R.layout.lay_playback_date_picker. inflate creates its views
 * detached and optionally adds the root to a parent. bind then looks up ten required children by
 * ID and stores them with the root in final fields. Lookups follow the field order, and the first
 * absent child ends binding with a NullPointerException naming that child's resource.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Created only by bind, so each field refers to a view found beneath the root returned by getRoot.
 */
public final class LayPlaybackDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCircleOne;

  @NonNull
  public final AppCompatImageView ivCircleTwo;

  @NonNull
  public final AppCompatImageView ivPlaybackEnd;

  /**
   * Unlike the other iv-prefixed fields, this one is an AppCompatImageButton. The view with this
   * ID must be of that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton ivPlaybackOverviewBack;

  @NonNull
  public final AppCompatImageView ivPlaybackStart;

  @NonNull
  public final AppCompatImageView ivSetting;

  /**
   * layTop is a ConstraintLayout found below the root and is looked up by ID like any other child.
   * It is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final View topShadow;

  @NonNull
  public final AppCompatTextView tvPlaybackEndTime;

  @NonNull
  public final AppCompatTextView tvPlaybackStartTime;

  /**
   * Private, so only bind, after its null checks, can supply these references.
   */
  private LayPlaybackDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCircleOne, @NonNull AppCompatImageView ivCircleTwo,
      @NonNull AppCompatImageView ivPlaybackEnd,
      @NonNull AppCompatImageButton ivPlaybackOverviewBack,
      @NonNull AppCompatImageView ivPlaybackStart, @NonNull AppCompatImageView ivSetting,
      @NonNull ConstraintLayout layTop, @NonNull View topShadow,
      @NonNull AppCompatTextView tvPlaybackEndTime, @NonNull AppCompatTextView tvPlaybackStartTime) {
    this.rootView = rootView;
    this.ivCircleOne = ivCircleOne;
    this.ivCircleTwo = ivCircleTwo;
    this.ivPlaybackEnd = ivPlaybackEnd;
    this.ivPlaybackOverviewBack = ivPlaybackOverviewBack;
    this.ivPlaybackStart = ivPlaybackStart;
    this.ivSetting = ivSetting;
    this.layTop = layTop;
    this.topShadow = topShadow;
    this.tvPlaybackEndTime = tvPlaybackEndTime;
    this.tvPlaybackStartTime = tvPlaybackStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlaybackDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent and leaves them detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlaybackDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent, which bind
    // requires. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.lay_playback_date_picker, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlaybackDatePickerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the throw below can name it. For example, a
    // missing ivSetting leaves id at R.id.ivSetting after the break.
    int id;
    // Each break skips the return and lands on the throw, so the code after the block runs only
    // when a child is missing.
    missingId: {
      id = R.id.iv_circle_one;
      AppCompatImageView ivCircleOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleOne == null) {
        break missingId;
      }

      id = R.id.iv_circle_two;
      AppCompatImageView ivCircleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleTwo == null) {
        break missingId;
      }

      id = R.id.iv_playback_end;
      AppCompatImageView ivPlaybackEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaybackEnd == null) {
        break missingId;
      }

      id = R.id.ivPlaybackOverviewBack;
      AppCompatImageButton ivPlaybackOverviewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaybackOverviewBack == null) {
        break missingId;
      }

      id = R.id.iv_playback_start;
      AppCompatImageView ivPlaybackStart = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaybackStart == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layTop;
      ConstraintLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.tvPlaybackEndTime;
      AppCompatTextView tvPlaybackEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackEndTime == null) {
        break missingId;
      }

      id = R.id.tvPlaybackStartTime;
      AppCompatTextView tvPlaybackStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackStartTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new LayPlaybackDatePickerBinding((ConstraintLayout) rootView, ivCircleOne, ivCircleTwo,
          ivPlaybackEnd, ivPlaybackOverviewBack, ivPlaybackStart, ivSetting, layTop, topShadow,
          tvPlaybackEndTime, tvPlaybackStartTime);
    }
    // Reached only after a break. The message carries the resource name of the first child that
    // was not found, and no binding object is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
