/*
 * Binds the lay_machine_item layout's CardView, image view, text views and plain View to typed
 * final fields. inflate builds the tree and calls bind. bind finds every required child by id and
 * either builds the binding or throws a NullPointerException naming the first missing id. The
 * fields hold view references only; setting text, images or visibility is left to the caller.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * The private constructor leaves bind as the only way to get an instance, so every field is
 * non-null and fixed for the binding's life.
 */
public final class LayMachineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMachine;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layMachineCard;

  @NonNull
  public final AppCompatTextView tvDateMachine;

  @NonNull
  public final AppCompatTextView tvIdleLabel;

  @NonNull
  public final AppCompatTextView tvIdleValue;

  @NonNull
  public final AppCompatTextView tvInactiveLabel;

  @NonNull
  public final AppCompatTextView tvInactiveValue;

  @NonNull
  public final AppCompatTextView tvMachineLabel;

  @NonNull
  public final AppCompatTextView tvMachineValue;

  @NonNull
  public final AppCompatTextView tvVehicleNo;

  @NonNull
  public final AppCompatTextView tvWorkingHrValue;

  @NonNull
  public final AppCompatTextView tvWorkingLabel;

  /**
   * Typed as plain View, so any widget class under this id passes the lookup.
   */
  @NonNull
  public final View viewBox;

  /**
   * Fourteen views follow the root, most of them AppCompatTextView, so the order here must match
   * the call in bind; swapping two text views would compile and silently show values in the wrong
   * places.
   */
  private LayMachineItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMachine,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout layMachineCard,
      @NonNull AppCompatTextView tvDateMachine, @NonNull AppCompatTextView tvIdleLabel,
      @NonNull AppCompatTextView tvIdleValue, @NonNull AppCompatTextView tvInactiveLabel,
      @NonNull AppCompatTextView tvInactiveValue, @NonNull AppCompatTextView tvMachineLabel,
      @NonNull AppCompatTextView tvMachineValue, @NonNull AppCompatTextView tvVehicleNo,
      @NonNull AppCompatTextView tvWorkingHrValue, @NonNull AppCompatTextView tvWorkingLabel,
      @NonNull View viewBox) {
    this.rootView = rootView;
    this.cardMachine = cardMachine;
    this.ivIcon = ivIcon;
    this.layMachineCard = layMachineCard;
    this.tvDateMachine = tvDateMachine;
    this.tvIdleLabel = tvIdleLabel;
    this.tvIdleValue = tvIdleValue;
    this.tvInactiveLabel = tvInactiveLabel;
    this.tvInactiveValue = tvInactiveValue;
    this.tvMachineLabel = tvMachineLabel;
    this.tvMachineValue = tvMachineValue;
    this.tvVehicleNo = tvVehicleNo;
    this.tvWorkingHrValue = tvWorkingHrValue;
    this.tvWorkingLabel = tvWorkingLabel;
    this.viewBox = viewBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMachineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until some container
    // adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMachineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so the inflater returns the layout root, not the parent, which bind
    // needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.lay_machine_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMachineItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // XML ids here are mostly snake_case while fields are camelCase, so search the layout for
      // card_machine rather than cardMachine; layMachineCard and viewBox are the exceptions.
      id = R.id.card_machine;
      CardView cardMachine = ViewBindings.findChildViewById(rootView, id);
      if (cardMachine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layMachineCard;
      ConstraintLayout layMachineCard = ViewBindings.findChildViewById(rootView, id);
      if (layMachineCard == null) {
        break missingId;
      }

      id = R.id.tv_date_machine;
      AppCompatTextView tvDateMachine = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMachine == null) {
        break missingId;
      }

      id = R.id.tv_idle_label;
      AppCompatTextView tvIdleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleLabel == null) {
        break missingId;
      }

      id = R.id.tv_idle_value;
      AppCompatTextView tvIdleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleValue == null) {
        break missingId;
      }

      id = R.id.tv_inactive_label;
      AppCompatTextView tvInactiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_inactive_value;
      AppCompatTextView tvInactiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveValue == null) {
        break missingId;
      }

      id = R.id.tv_machine_label;
      AppCompatTextView tvMachineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineLabel == null) {
        break missingId;
      }

      id = R.id.tv_machine_value;
      AppCompatTextView tvMachineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineValue == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_no;
      AppCompatTextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      id = R.id.tv_working_hr_value;
      AppCompatTextView tvWorkingHrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHrValue == null) {
        break missingId;
      }

      id = R.id.tv_working_label;
      AppCompatTextView tvWorkingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingLabel == null) {
        break missingId;
      }

      id = R.id.viewBox;
      View viewBox = ViewBindings.findChildViewById(rootView, id);
      if (viewBox == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null views.
      return new LayMachineItemBinding((ConstraintLayout) rootView, cardMachine, ivIcon,
          layMachineCard, tvDateMachine, tvIdleLabel, tvIdleValue, tvInactiveLabel, tvInactiveValue,
          tvMachineLabel, tvMachineValue, tvVehicleNo, tvWorkingHrValue, tvWorkingLabel, viewBox);
    }
    // The numeric id is turned back into its XML name for the message; if only tv_vehicle_no is
    // absent, every check before it passes and the exception ends with ":id/tv_vehicle_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
