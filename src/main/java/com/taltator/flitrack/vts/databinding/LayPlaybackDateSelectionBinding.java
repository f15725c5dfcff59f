/*
 * Binds the date selection layout. inflate creates R.layout.lay_playback_date_selection detached
 * and may add it to a parent. bind then finds an image view, two text views and a plain View by ID
 * and keeps them with the root. A missing child stops binding with a NullPointerException naming
 * that child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Differs from LayPlaybackDateSelectionWithoutCalendarBinding only by the extra
 * appCompatImageView3 and viewVerticalLine children. tvDate and tvTime are bound the same way in
 * both classes.
 */
public final class LayPlaybackDateSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewVerticalLine;

  private LayPlaybackDateSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTime, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlaybackDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlaybackDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent. Attaching is
    // done separately by addView below.
    View root = inflater.inflate(R.layout.lay_playback_date_selection, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlaybackDateSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id keeps the ID being sought. If tvTime is absent, id stays
    // R.id.tvTime and the exception names it.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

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

      id = R.id.viewVerticalLine;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Runs only when all four children were found. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new LayPlaybackDateSelectionBinding((ConstraintLayout) rootView, appCompatImageView3,
          tvDate, tvTime, viewVerticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
