/*
 * Binds the views of the lay_dialog_multi_selection layout to typed fields so callers avoid
 * repeated ID lookups. Either inflate overload creates the view tree and hands its root to bind.
 * bind resolves five required children and throws a NullPointerException naming the first missing
 * ID. Instances are only built through bind, so every public field is set once a binding exists.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class LayDialogMultiSelectionBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the supplied view to ConstraintLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final BaseRecyclerView rvData;

  @NonNull
  public final SearchView searchDataDialog;

  /**
   * Holds the nested binding of the included toolbar layout, not the raw view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View view9;

  private LayDialogMultiSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull BaseRecyclerView rvData,
      @NonNull SearchView searchDataDialog, @NonNull ToolbarBinding toolbar,
      @NonNull View view9) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.rvData = rvData;
    this.searchDataDialog = searchDataDialog;
    this.toolbar = toolbar;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDialogMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDialogMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the inflater returning the layout root; with
    // true it would return the parent, which bind cannot use. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lay_dialog_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDialogMultiSelectionBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.rvData;
      BaseRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.searchDataDialog;
      SearchView searchDataDialog = ViewBindings.findChildViewById(rootView, id);
      if (searchDataDialog == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped by ToolbarBinding.bind before view9 is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      return new LayDialogMultiSelectionBinding((ConstraintLayout) rootView, appBarLayout5, rvData,
          searchDataDialog, binding_toolbar, view9);
    }
    // Reached only through a break, with id still holding the ID that failed; getResourceName
    // turns it into a name such as package:id/rvData for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
