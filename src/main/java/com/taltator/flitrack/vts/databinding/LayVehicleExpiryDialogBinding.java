/*
 * Holds typed references to the views of the lay_vehicle_expiry_dialog layout: two buttons, a
 * ConstraintLayout, an image view, a RecyclerView and two text views under a LinearLayout root.
 * Either inflate method creates the view tree and passes it to bind, which can also be called
 * directly on a root inflated elsewhere. bind finds all seven children by ID and only then calls
 * the private constructor, so a built binding has every field set and none null.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayVehicleExpiryDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnApplyFilter;

  @NonNull
  public final AppCompatButton btnCancelFilter;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final AppCompatImageView mapDialogContainer;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Private, so bind is the only caller; it just stores the seven views bind already checked.
   */
  private LayVehicleExpiryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnApplyFilter, @NonNull AppCompatButton btnCancelFilter,
      @NonNull ConstraintLayout layBottom, @NonNull AppCompatImageView mapDialogContainer,
      @NonNull RecyclerView rvFilter, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnCancelFilter = btnCancelFilter;
    this.layBottom = layBottom;
    this.mapDialogContainer = mapDialogContainer;
    this.rvFilter = rvFilter;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVehicleExpiryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehicleExpiryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching is done through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_vehicle_expiry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVehicleExpiryDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    // Any failed lookup breaks out here and skips the constructor call. id then holds that view's
    // ID, for example R.id.rvFilter if the list is absent, and is turned into the exception
    // message below.
    missingId: {
      id = R.id.btnApplyFilter;
      AppCompatButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btnCancelFilter;
      AppCompatButton btnCancelFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelFilter == null) {
        break missingId;
      }

      id = R.id.layBottom;
      ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.mapDialogContainer;
      AppCompatImageView mapDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapDialogContainer == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Only reached with all seven views found; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new LayVehicleExpiryDialogBinding((LinearLayout) rootView, btnApplyFilter,
          btnCancelFilter, layBottom, mapDialogContainer, rvFilter, tvDialogTitle, tvNoData);
    }
    // The ID is converted to its package:type/entry resource name so the NullPointerException
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
