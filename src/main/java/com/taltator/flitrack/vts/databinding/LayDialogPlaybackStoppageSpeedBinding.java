/*
 * Binds the lay_dialog_playback_stoppage_speed layout: a ConstraintLayout holding back and save
 * buttons, a top line, a title and a RecyclerView. inflate builds the tree and forwards the root
 * to bind. bind checks the five children in a fixed order and throws a NullPointerException naming
 * the first absent ID. The constructor is private, so every instance comes from bind with all
 * fields set.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayDialogPlaybackStoppageSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView rvStoppageSpeed;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayDialogPlaybackStoppageSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnSave,
      @NonNull View lineTop, @NonNull RecyclerView rvStoppageSpeed,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.lineTop = lineTop;
    this.rvStoppageSpeed = rvStoppageSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDialogPlaybackStoppageSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDialogPlaybackStoppageSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; bind needs the layout root, which inflate returns only
    // when attachment is false.
    View root = inflater.inflate(R.layout.lay_dialog_playback_stoppage_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDialogPlaybackStoppageSpeedBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id left at
    // the failing ID; if btnSave is missing, id is R.id.btnSave and lineTop onward are never
    // searched.
    missingId: {
      id = R.id.btnBack;
      // The result is assigned through a generic type parameter, so a view under btnBack that is
      // not an AppCompatImageButton throws ClassCastException here instead of returning null.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.rvStoppageSpeed;
      RecyclerView rvStoppageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rvStoppageSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayDialogPlaybackStoppageSpeedBinding((ConstraintLayout) rootView, btnBack,
          btnSave, lineTop, rvStoppageSpeed, tvTitle);
    }
    // getResourceName converts the integer ID to its package:id/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
