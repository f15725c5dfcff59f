/*
 * Gives typed access to the views of the lay_tracking_filter_dialog_contrainer layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up sixteen child ids in a fixed order. It either builds the binding from all of them
 * or throws an error naming the first id it could not find. Callers then read the public final
 * fields and getRoot. Nothing is looked up again after construction, so the fields keep pointing
 * at the views found at bind time.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltator.flitrack.vts.R;

public final class LayTrackingFilterDialogContrainerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared only as View, so callers get the plain View API, such as click listeners, and no
   * subclass-specific methods.
   */
  @NonNull
  public final View btnFilterListAll;

  @NonNull
  public final AppCompatCheckBox chkAllValue;

  @NonNull
  public final TextInputEditText edFilterSearch;

  /**
   * Setting the visibility of a ConstraintLayout Group applies it to every view the Group
   * references, so one call here can hide or show several siblings at once.
   */
  @NonNull
  public final Group groupFilterList;

  @NonNull
  public final AppCompatImageView ivFilterDropDown;

  @NonNull
  public final ConstraintLayout layFilterList;

  @NonNull
  public final ConstraintLayout layFilterListAll;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final AppCompatTextView tvAllValue;

  @NonNull
  public final AppCompatTextView tvFilterCount;

  @NonNull
  public final AppCompatTextView tvFilterLabel;

  @NonNull
  public final AppCompatTextView tvFilterNoData;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewListDivider;

  @NonNull
  public final View viewSearchDivider;

  /**
   * Private, so instances exist only through bind, which passes a view it actually found for every
   * argument.
   */
  private LayTrackingFilterDialogContrainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnFilterListAll, @NonNull AppCompatCheckBox chkAllValue,
      @NonNull TextInputEditText edFilterSearch, @NonNull Group groupFilterList,
      @NonNull AppCompatImageView ivFilterDropDown, @NonNull ConstraintLayout layFilterList,
      @NonNull ConstraintLayout layFilterListAll, @NonNull RecyclerView rvFilter,
      @NonNull TextInputLayout searchLayout, @NonNull AppCompatTextView tvAllValue,
      @NonNull AppCompatTextView tvFilterCount, @NonNull AppCompatTextView tvFilterLabel,
      @NonNull AppCompatTextView tvFilterNoData, @NonNull View viewDivider,
      @NonNull View viewListDivider, @NonNull View viewSearchDivider) {
    this.rootView = rootView;
    this.btnFilterListAll = btnFilterListAll;
    this.chkAllValue = chkAllValue;
    this.edFilterSearch = edFilterSearch;
    this.groupFilterList = groupFilterList;
    this.ivFilterDropDown = ivFilterDropDown;
    this.layFilterList = layFilterList;
    this.layFilterListAll = layFilterListAll;
    this.rvFilter = rvFilter;
    this.searchLayout = searchLayout;
    this.tvAllValue = tvAllValue;
    this.tvFilterCount = tvFilterCount;
    this.tvFilterLabel = tvFilterLabel;
    this.tvFilterNoData = tvFilterNoData;
    this.viewDivider = viewDivider;
    this.viewListDivider = viewListDivider;
    this.viewSearchDivider = viewSearchDivider;
  }

  /**
   * Returns the same root that was passed to bind. The narrower ConstraintLayout return type
   * spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params from, so the root's own
   * layout attributes are dropped until the caller adds it to a container.
   */
  @NonNull
  public static LayTrackingFilterDialogContrainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTrackingFilterDialogContrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create matching layout
    // params. Attaching separately keeps the returned view as the layout's own root; inflating
    // with true would return parent instead, and bind would then get the wrong view.
    View root = inflater.inflate(R.layout.lay_tracking_filter_dialog_contrainer, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTrackingFilterDialogContrainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is set before its lookup so that, after a break, id names exactly the view that
      // failed. The order decides which id is reported when more than one is missing.
      id = R.id.btnFilterListAll;
      View btnFilterListAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterListAll == null) {
        break missingId;
      }

      id = R.id.chkAllValue;
      AppCompatCheckBox chkAllValue = ViewBindings.findChildViewById(rootView, id);
      if (chkAllValue == null) {
        break missingId;
      }

      id = R.id.edFilterSearch;
      TextInputEditText edFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (edFilterSearch == null) {
        break missingId;
      }

      id = R.id.groupFilterList;
      Group groupFilterList = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterList == null) {
        break missingId;
      }

      id = R.id.ivFilterDropDown;
      AppCompatImageView ivFilterDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDropDown == null) {
        break missingId;
      }

      id = R.id.layFilterList;
      ConstraintLayout layFilterList = ViewBindings.findChildViewById(rootView, id);
      if (layFilterList == null) {
        break missingId;
      }

      id = R.id.layFilterListAll;
      ConstraintLayout layFilterListAll = ViewBindings.findChildViewById(rootView, id);
      if (layFilterListAll == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvAllValue;
      AppCompatTextView tvAllValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllValue == null) {
        break missingId;
      }

      id = R.id.tvFilterCount;
      AppCompatTextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tvFilterLabel;
      AppCompatTextView tvFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLabel == null) {
        break missingId;
      }

      id = R.id.tvFilterNoData;
      AppCompatTextView tvFilterNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNoData == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewListDivider;
      View viewListDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewListDivider == null) {
        break missingId;
      }

      id = R.id.viewSearchDivider;
      View viewSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchDivider == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed. A root that is not a
      // ConstraintLayout gets through every check and then fails here with ClassCastException
      // instead of the missing-view error.
      return new LayTrackingFilterDialogContrainerBinding((ConstraintLayout) rootView,
          btnFilterListAll, chkAllValue, edFilterSearch, groupFilterList, ivFilterDropDown,
          layFilterList, layFilterListAll, rvFilter, searchLayout, tvAllValue, tvFilterCount,
          tvFilterLabel, tvFilterNoData, viewDivider, viewListDivider, viewSearchDivider);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if rvFilter
    // is absent, the exception text ends with a resource name of the form package:id/rvFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
