/*
 * Wraps the vehicle-selection dialog layout. inflate builds the view tree from
 * R.layout.dialog_vehicle_selection and hands its root to bind. bind looks up the seven required
 * child views by id in a fixed order and stores them in final fields beside the ConstraintLayout
 * root. The first id that is not found stops the lookups and becomes a NullPointerException naming
 * it, so a returned binding has every field non-null. Callers use the public fields for single
 * views and getRoot for the whole tree.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltator.flitrack.vts.R;

public final class DialogVehicleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edVehicle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvObject;

  @NonNull
  public final TextInputLayout searchVehicle;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final View viewBottomSearchDivider;

  @NonNull
  public final View viewTopSearchDivider;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private DialogVehicleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edVehicle, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvObject, @NonNull TextInputLayout searchVehicle,
      @NonNull AppCompatTextView tvNoData, @NonNull View viewBottomSearchDivider,
      @NonNull View viewTopSearchDivider) {
    this.rootView = rootView;
    this.edVehicle = edVehicle;
    this.progress = progress;
    this.rvObject = rvObject;
    this.searchVehicle = searchVehicle;
    this.tvNoData = tvNoData;
    this.viewBottomSearchDivider = viewBottomSearchDivider;
    this.viewTopSearchDivider = viewTopSearchDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A non-null parent only supplies layout parameters here, and
    // attaching is done by hand below, because an attached inflate would return the parent and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_vehicle_selection, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.edVehicle;
      TextInputEditText edVehicle = ViewBindings.findChildViewById(rootView, id);
      if (edVehicle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvObject;
      RecyclerView rvObject = ViewBindings.findChildViewById(rootView, id);
      if (rvObject == null) {
        break missingId;
      }

      id = R.id.searchVehicle;
      TextInputLayout searchVehicle = ViewBindings.findChildViewById(rootView, id);
      if (searchVehicle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewBottomSearchDivider;
      View viewBottomSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSearchDivider == null) {
        break missingId;
      }

      id = R.id.viewTopSearchDivider;
      View viewTopSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSearchDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogVehicleSelectionBinding((ConstraintLayout) rootView, edVehicle, progress,
          rvObject, searchVehicle, tvNoData, viewBottomSearchDivider, viewTopSearchDivider);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a full name of the
    // form package:id/entry, for example ending in :id/tvNoData when tvNoData was the first view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
