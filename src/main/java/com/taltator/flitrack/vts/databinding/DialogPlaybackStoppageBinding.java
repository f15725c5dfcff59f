/*
 * Holds typed references to the views of the playback stoppage dialog: an app bar, the stoppage
 * RecyclerView and a toolbar. Either inflate overload builds the tree from
 * R.layout.dialog_playback_stoppage and gives its root to bind. bind finds each view below that
 * root and calls the private constructor only when all three are found. The toolbar is kept as a
 * nested ToolbarBinding built from the found view.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;

public final class DialogPlaybackStoppageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvStoppage;

  @NonNull
  public final ToolbarBinding toolbar;

  private DialogPlaybackStoppageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rvStoppage,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvStoppage = rvStoppage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaybackStoppageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaybackStoppageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to size the root, and still returns the layout's own root,
    // which bind needs. When attachToParent is true the root is added here by hand, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_playback_stoppage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaybackStoppageBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rvStoppage;
      RecyclerView rvStoppage = ViewBindings.findChildViewById(rootView, id);
      if (rvStoppage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar is wrapped in a further binding, so callers reach its inner views through
      // toolbar.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast needs the layout root to be a ConstraintLayout; any other root ends in a
      // ClassCastException, not the missing-view error.
      return new DialogPlaybackStoppageBinding((ConstraintLayout) rootView, appBarLayout,
          rvStoppage, binding_toolbar);
    }
    // Example: if rvStoppage is absent, the block exits with id equal to R.id.rvStoppage, and
    // getResourceName gives its full package:type/entry name for the message. The toolbar is then
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
