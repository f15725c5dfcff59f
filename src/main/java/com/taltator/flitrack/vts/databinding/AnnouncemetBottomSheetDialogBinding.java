/*
 * Wraps the announcement bottom-sheet layout so callers reach its image, close button and
 * description text through typed fields. Either inflate overload builds the view tree and hands it
 * to bind, which finds each required child and passes them to the private constructor; bind can
 * also be called directly on a tree inflated elsewhere. The root CoordinatorLayout is held twice,
 * as the private root returned by getRoot and as the public panelBottomSheet field, and both refer
 * to the same view.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class AnnouncemetBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivBottomSheet;

  @NonNull
  public final CoordinatorLayout panelBottomSheet;

  @NonNull
  public final AppCompatButton tvBottomSheetClose;

  @NonNull
  public final TextView tvBottomSheetDesc;

  private AnnouncemetBottomSheetDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivBottomSheet, @NonNull CoordinatorLayout panelBottomSheet,
      @NonNull AppCompatButton tvBottomSheetClose, @NonNull TextView tvBottomSheetDesc) {
    this.rootView = rootView;
    this.ivBottomSheet = ivBottomSheet;
    this.panelBottomSheet = panelBottomSheet;
    this.tvBottomSheetClose = tvBottomSheetClose;
    this.tvBottomSheetDesc = tvBottomSheetDesc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncemetBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and carries no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncemetBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets a parent still supply layout params while
    // attaching stays optional; when attachToParent is true, parent must be non-null for addView
    // to succeed.
    View root = inflater.inflate(R.layout.announcemet_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncemetBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBottomSheet;
      AppCompatImageView ivBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheet == null) {
        break missingId;
      }

      // The panel is the root view itself, taken by cast rather than by id lookup; a root of
      // another type throws ClassCastException here, but only after the image lookup has
      // succeeded.
      CoordinatorLayout panelBottomSheet = (CoordinatorLayout) rootView;

      id = R.id.tvBottomSheetClose;
      AppCompatButton tvBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetDesc;
      TextView tvBottomSheetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetDesc == null) {
        break missingId;
      }

      return new AnnouncemetBottomSheetDialogBinding((CoordinatorLayout) rootView, ivBottomSheet,
          panelBottomSheet, tvBottomSheetClose, tvBottomSheetDesc);
    }
    // For example, if the close button is absent, id still holds R.id.tvBottomSheetClose and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
