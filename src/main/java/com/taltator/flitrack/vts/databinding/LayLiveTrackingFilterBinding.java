/*
 * Turns an inflated lay_live_tracking_filter tree into one object holding typed references to
 * thirteen views: apply and cancel buttons, dialog header parts, a bottom bar, five
 * TrackingFilterContainer widgets, a scroll view and a progress bar. The inflate overloads create
 * the tree and hand it to bind. bind resolves every id in a fixed order and constructs the object
 * only when all of them resolve. A single missing view therefore aborts binding with an exception
 * naming it, so no field of a returned instance is ever null.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.TrackingFilterContainer;

public final class LayLiveTrackingFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Changing a ConstraintLayout Group's visibility applies to every view it references, so those
   * views can be shown or hidden as a unit.
   */
  @NonNull
  public final Group groupDialogHeader;

  @NonNull
  public final AppCompatImageView ivDialogHeader;

  @NonNull
  public final ConstraintLayout layBottom;

  /**
   * The five filter containers use the app's own TrackingFilterContainer type. The lookup in bind
   * is generic, so a layout declaring another class under one of these ids fails with
   * ClassCastException at the assignment instead of yielding null.
   */
  @NonNull
  public final TrackingFilterContainer layFilterBasedOn;

  @NonNull
  public final TrackingFilterContainer layFilterBranch;

  @NonNull
  public final TrackingFilterContainer layFilterCompany;

  @NonNull
  public final TrackingFilterContainer layFilterGroupBy;

  @NonNull
  public final TrackingFilterContainer layFilterObject;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressFilter;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private LayLiveTrackingFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnCancel,
      @NonNull Group groupDialogHeader, @NonNull AppCompatImageView ivDialogHeader,
      @NonNull ConstraintLayout layBottom, @NonNull TrackingFilterContainer layFilterBasedOn,
      @NonNull TrackingFilterContainer layFilterBranch,
      @NonNull TrackingFilterContainer layFilterCompany,
      @NonNull TrackingFilterContainer layFilterGroupBy,
      @NonNull TrackingFilterContainer layFilterObject, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progressFilter, @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.groupDialogHeader = groupDialogHeader;
    this.ivDialogHeader = ivDialogHeader;
    this.layBottom = layBottom;
    this.layFilterBasedOn = layFilterBasedOn;
    this.layFilterBranch = layFilterBranch;
    this.layFilterCompany = layFilterCompany;
    this.layFilterGroupBy = layFilterGroupBy;
    this.layFilterObject = layFilterObject;
    this.nestedScroll = nestedScroll;
    this.progressFilter = progressFilter;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLiveTrackingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The result is a detached tree whose root
    // receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLiveTrackingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout's own root, which the lookups and
    // cast in bind depend on. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.lay_live_tracking_filter, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLiveTrackingFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If several views are missing, the
      // exception names only the first in this order: with both btnCancel and tvDialogTitle
      // absent, it reports btnCancel.
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.groupDialogHeader;
      Group groupDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupDialogHeader == null) {
        break missingId;
      }

      id = R.id.ivDialogHeader;
      AppCompatImageView ivDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogHeader == null) {
        break missingId;
      }

      id = R.id.layBottom;
      ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layFilterBasedOn;
      TrackingFilterContainer layFilterBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (layFilterBasedOn == null) {
        break missingId;
      }

      id = R.id.layFilterBranch;
      TrackingFilterContainer layFilterBranch = ViewBindings.findChildViewById(rootView, id);
      if (layFilterBranch == null) {
        break missingId;
      }

      id = R.id.layFilterCompany;
      TrackingFilterContainer layFilterCompany = ViewBindings.findChildViewById(rootView, id);
      if (layFilterCompany == null) {
        break missingId;
      }

      id = R.id.layFilterGroupBy;
      TrackingFilterContainer layFilterGroupBy = ViewBindings.findChildViewById(rootView, id);
      if (layFilterGroupBy == null) {
        break missingId;
      }

      id = R.id.layFilterObject;
      TrackingFilterContainer layFilterObject = ViewBindings.findChildViewById(rootView, id);
      if (layFilterObject == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressFilter;
      ProgressBar progressFilter = ViewBindings.findChildViewById(rootView, id);
      if (progressFilter == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown after all thirteen lookups succeeded.
      return new LayLiveTrackingFilterBinding((ConstraintLayout) rootView, btnApply, btnCancel,
          groupDialogHeader, ivDialogHeader, layBottom, layFilterBasedOn, layFilterBranch,
          layFilterCompany, layFilterGroupBy, layFilterObject, nestedScroll, progressFilter,
          tvDialogTitle);
    }
    // getResourceName yields the full package:type/entry form of the id that failed, which is more
    // readable in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partially bound object, so a layout mismatch surfaces at bind
    // time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
