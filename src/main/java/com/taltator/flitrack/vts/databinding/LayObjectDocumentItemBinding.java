/*
 * Binds the lay_object_document_item layout under a ConstraintLayout root: four image views, a
 * progress bar, a text label and a plain View named view6. inflate creates the tree and hands it
 * to bind, which resolves all seven children by id in declaration order. bind either builds a
 * binding holding every reference or throws NullPointerException naming the first missing id. The
 * binding holds only these references and adds no listeners or other state.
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
 * A view binding class for the layout file {@code lay_object_document_item.xml}.
 */
public final class LayObjectDocumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDocument;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivPDFDocument;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView tvDocumentTypeLabel;

  /**
   * Typed only as View, so any view class in the layout satisfies the lookup, and callers must
   * cast to use a subtype.
   */
  @NonNull
  public final View view6;

  /**
   * Seven children plus the root, all non-null once bind reaches this call.
   */
  private LayObjectDocumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivDocument,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivPDFDocument,
      @NonNull ProgressBar progressbar, @NonNull AppCompatTextView tvDocumentTypeLabel,
      @NonNull View view6) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDocument = ivDocument;
    this.ivDownload = ivDownload;
    this.ivPDFDocument = ivPDFDocument;
    this.progressbar = progressbar;
    this.tvDocumentTypeLabel = tvDocumentTypeLabel;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view hierarchy from the specified xml resource.
   */
  @NonNull
  public static LayObjectDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent and no attachment, and the
    // root's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view hierarchy from the specified xml resource.
   */
  @NonNull
  public static LayObjectDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; only the explicit addView below does, which keeps the
    // returned binding's root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.lay_object_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view to the associated xml resource.
   */
  @NonNull
  public static LayObjectDocumentItemBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so the error after the block reports exactly the view
    // that failed.
    int id;
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDocument;
      AppCompatImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivPDFDocument;
      AppCompatImageView ivPDFDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivPDFDocument == null) {
        break missingId;
      }

      // Example: if progressbar and view6 are both absent, the break here fires first and the
      // message names progressbar.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvDocumentTypeLabel;
      AppCompatTextView tvDocumentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTypeLabel == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the root is some other view
      // type.
      return new LayObjectDocumentItemBinding((ConstraintLayout) rootView, ivDelete, ivDocument,
          ivDownload, ivPDFDocument, progressbar, tvDocumentTypeLabel, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
