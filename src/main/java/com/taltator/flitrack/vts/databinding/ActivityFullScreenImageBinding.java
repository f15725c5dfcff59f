/*
 * Holds typed references to the views of the activity_full_screen_image layout. inflate produces
 * the tree and passes it to bind, which resolves each child id in order, casts the root to
 * ConstraintLayout and builds the instance. A missing child aborts with a NullPointerException
 * naming its resource id, so a binding, once returned, has every field set.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Fields are public and final; panelFullScreen and getRoot return the same root view.
 */
public final class ActivityFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivPDFDocument;

  /**
   * Same object as rootView, because bind casts the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout panelFullScreen;

  @NonNull
  public final ProgressBar pbFullScreen;

  @NonNull
  public final AppCompatTextView tvExpireDate;

  @NonNull
  public final AppCompatTextView tvIssueDate;

  /**
   * Private, so every instance comes from bind with views it has already checked.
   */
  private ActivityFullScreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivFullScreen, @NonNull AppCompatImageView ivPDFDocument,
      @NonNull ConstraintLayout panelFullScreen, @NonNull ProgressBar pbFullScreen,
      @NonNull AppCompatTextView tvExpireDate, @NonNull AppCompatTextView tvIssueDate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivFullScreen = ivFullScreen;
    this.ivPDFDocument = ivPDFDocument;
    this.panelFullScreen = panelFullScreen;
    this.pbFullScreen = pbFullScreen;
    this.tvExpireDate = tvExpireDate;
    this.tvIssueDate = tvIssueDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching, leaving attachment to the
    // next step.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Ids are tried as ivClose, ivEdit, ivFullScreen, ivPDFDocument, then after the root cast
    // pbFullScreen, tvExpireDate and tvIssueDate. Each failed lookup leaves its id in id.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivPDFDocument;
      AppCompatImageView ivPDFDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivPDFDocument == null) {
        break missingId;
      }

      // Placed after four lookups, so a missing image view is reported before a wrong root type
      // could raise a ClassCastException here.
      ConstraintLayout panelFullScreen = (ConstraintLayout) rootView;

      id = R.id.pbFullScreen;
      // The view with this id must be a ProgressBar or a subclass, or the assignment throws a
      // ClassCastException.
      ProgressBar pbFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (pbFullScreen == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      AppCompatTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvIssueDate;
      AppCompatTextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      // rootView is cast a second time, giving rootView and panelFullScreen the same reference.
      return new ActivityFullScreenImageBinding((ConstraintLayout) rootView, ivClose, ivEdit,
          ivFullScreen, ivPDFDocument, panelFullScreen, pbFullScreen, tvExpireDate, tvIssueDate);
    }
    // Reports only the first missing id in lookup order, as a full name such as
    // "com.taltator.flitrack.vts:id/pbFullScreen". Fixing it may expose the next missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so handlers for a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
