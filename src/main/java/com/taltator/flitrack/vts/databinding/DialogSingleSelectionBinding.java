/*
 * Exposes the views of a single-selection dialog layout: an app bar, a search view, a
 * BaseRecyclerView data list, a no-data panel with its text, a view named view9, and a toolbar
 * held as a nested ToolbarBinding. inflate builds the tree from R.layout.dialog_single_selection
 * and hands its root to bind. bind finds each view below that root in field order and constructs
 * the instance only if none is missing. The first absent id is reported in a NullPointerException.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class DialogSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final RelativeLayout noDataView;

  @NonNull
  public final BaseRecyclerView rvData;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final View view9;

  private DialogSingleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull RelativeLayout noDataView,
      @NonNull BaseRecyclerView rvData, @NonNull SearchView searchView,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvNoData, @NonNull View view9) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.noDataView = noDataView;
    this.rvData = rvData;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view the layout root while still
    // applying parent's layout params. attachToParent true requires a non-null parent, since the
    // add is done here.
    View root = inflater.inflate(R.layout.dialog_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleSelectionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.noDataView;
      RelativeLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.rvData;
      BaseRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only its presence is checked here; the
      // nested binding made from it supplies the typed inner views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before tvNoData and view9 are checked. If either of those is
      // missing, the ToolbarBinding just made is discarded when the block breaks.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The toolbar argument is the nested binding, not
      // the raw toolbar view found above.
      return new DialogSingleSelectionBinding((ConstraintLayout) rootView, appBarLayout5,
          noDataView, rvData, searchView, binding_toolbar, tvNoData, view9);
    }
    // Example: if searchView is absent, id equals R.id.searchView at the break and its full
    // resource name goes into the message. The toolbar, tvNoData and view9 are then never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
