/*
 * Binds the lay_live_tracking_map_filter layout, whose root is a LinearLayout, to seven typed
 * views. They are apply and cancel buttons for the map type, a bottom bar, a FrameLayout
 * container, a RecyclerView of map types, a title and a no-data text. Inflation goes through bind,
 * which checks each id in order and constructs the object only when all seven resolve. A returned
 * instance therefore never holds a null field, and a missing id throws with that id's resource
 * name.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayLiveTrackingMapFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnApplyMapType;

  @NonNull
  public final AppCompatButton btnCancelMapType;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final FrameLayout mapDialogContainer;

  /**
   * No adapter or layout manager is set here; the code using this binding must supply both before
   * the list shows anything.
   */
  @NonNull
  public final RecyclerView rvMapType;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /**
   * Its visibility, like every other view's, is left as the layout declares it, because this class
   * changes no view state.
   */
  @NonNull
  public final AppCompatTextView tvNoData;

  private LayLiveTrackingMapFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnApplyMapType, @NonNull AppCompatButton btnCancelMapType,
      @NonNull ConstraintLayout layBottom, @NonNull FrameLayout mapDialogContainer,
      @NonNull RecyclerView rvMapType, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.btnApplyMapType = btnApplyMapType;
    this.btnCancelMapType = btnCancelMapType;
    this.layBottom = layBottom;
    this.mapDialogContainer = mapDialogContainer;
    this.rvMapType = rvMapType;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLiveTrackingMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLiveTrackingMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than the parent, as bind
    // requires.
    View root = inflater.inflate(R.layout.lay_live_tracking_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLiveTrackingMapFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in field order, so with both rvMapType and tvNoData missing, the message
      // names rvMapType.
      id = R.id.btnApplyMapType;
      AppCompatButton btnApplyMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyMapType == null) {
        break missingId;
      }

      id = R.id.btnCancelMapType;
      AppCompatButton btnCancelMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMapType == null) {
        break missingId;
      }

      id = R.id.layBottom;
      ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.mapDialogContainer;
      FrameLayout mapDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapDialogContainer == null) {
        break missingId;
      }

      id = R.id.rvMapType;
      RecyclerView rvMapType = ViewBindings.findChildViewById(rootView, id);
      if (rvMapType == null) {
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

      // The cast requires the inflated root to be a LinearLayout, matching getRoot's return type.
      return new LayLiveTrackingMapFilterBinding((LinearLayout) rootView, btnApplyMapType,
          btnCancelMapType, layBottom, mapDialogContainer, rvMapType, tvDialogTitle, tvNoData);
    }
    // Converts the first unresolved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
