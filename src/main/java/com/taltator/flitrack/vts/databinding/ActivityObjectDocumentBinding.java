/*
 * Wraps the activity_object_document layout in an object whose fields are its AppBarLayout,
 * RecyclerView and text view, so callers use typed fields instead of id lookups. Either inflate
 * method builds the tree and passes its root to bind. bind looks up each required child in turn
 * and calls the private constructor only when all three are found, so every instance holds
 * non-null references that stay fixed for its life.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;

public final class ActivityObjectDocumentBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as ConstraintLayout,
   * so callers get the layout's root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvObjectDocument;

  @NonNull
  public final AppCompatTextView tvNoData;

  private ActivityObjectDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rvObjectDocument,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvObjectDocument = rvObjectDocument;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObjectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObjectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take the root's layout parameters
    // from parent while leaving attachment to the explicit addView below; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_object_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObjectDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rvObjectDocument;
      RecyclerView rvObjectDocument = ViewBindings.findChildViewById(rootView, id);
      if (rvObjectDocument == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all three children were found.
      return new ActivityObjectDocumentBinding((ConstraintLayout) rootView, appBarLayout,
          rvObjectDocument, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
