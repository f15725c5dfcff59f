/*
 * Binds a two-text layout holding tvDate and tvTime under a ConstraintLayout root. The root is
 * either inflated from R.layout.lay_playback_date_selection_without_calendar or an existing view
 * passed to bind. LayPlaybackControllerBinding.bind calls bind here on each of its two date-time
 * slot views, so a slot missing either text view makes the outer binding fail as well.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayPlaybackDateSelectionWithoutCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTime;

  private LayPlaybackDateSelectionWithoutCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlaybackDateSelectionWithoutCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlaybackDateSelectionWithoutCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout, not the parent.
    View root = inflater.inflate(R.layout.lay_playback_date_selection_without_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only beneath rootView, so the same IDs can appear in several slots of a parent layout
   * without conflict. tvDate is checked before tvTime, and the first one missing is reported.
   */
  @NonNull
  public static LayPlaybackDateSelectionWithoutCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. When called from the controller binding, rootView is
      // the slot view found there.
      return new LayPlaybackDateSelectionWithoutCalendarBinding((ConstraintLayout) rootView, tvDate,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
