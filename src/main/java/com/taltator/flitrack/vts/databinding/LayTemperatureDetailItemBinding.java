/*
 * Binds a layout whose root is a LinearLayout to thirteen typed child views, covering port icons,
 * labels, location, speed, time and temperature text. Either inflate overload builds the tree and
 * then calls bind, or a caller may pass an existing root to bind directly. bind checks each id in
 * declared order and hands the views to the private constructor only when all of them exist.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayTemperatureDetailItemBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, unlike the other bindings here, because this layout's root element is
     * a LinearLayout and bind casts to it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A Guideline draws nothing, yet it is still a required field, so bind fails if it is removed
     * from the layout, just as it would for a visible view.
     */
    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final AppCompatImageView ivAcPort;

    @NonNull
    public final AppCompatImageView ivIgnitionPort;

    @NonNull
    public final AppCompatImageView ivLocation;

    @NonNull
    public final AppCompatImageView ivSpeed;

    @NonNull
    public final View statusBorder;

    @NonNull
    public final AppCompatTextView tvAcPortLabel;

    @NonNull
    public final AppCompatTextView tvIgnitionPortLabel;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final AppCompatTextView tvSpeedValue;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvVehicleTemperature;

    @NonNull
    public final View view5;

    /**
     * Private, so only bind creates bindings, and it passes each view only after its lookup has
     * returned non-null.
     */
    private LayTemperatureDetailItemBinding(@NonNull LinearLayout rootView,
            @NonNull Guideline guideline3, @NonNull AppCompatImageView ivAcPort,
            @NonNull AppCompatImageView ivIgnitionPort, @NonNull AppCompatImageView ivLocation,
            @NonNull AppCompatImageView ivSpeed, @NonNull View statusBorder,
            @NonNull AppCompatTextView tvAcPortLabel, @NonNull AppCompatTextView tvIgnitionPortLabel,
            @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvSpeedValue,
            @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvVehicleTemperature,
            @NonNull View view5) {
        this.rootView = rootView;
        this.guideline3 = guideline3;
        this.ivAcPort = ivAcPort;
        this.ivIgnitionPort = ivIgnitionPort;
        this.ivLocation = ivLocation;
        this.ivSpeed = ivSpeed;
        this.statusBorder = statusBorder;
        this.tvAcPortLabel = tvAcPortLabel;
        this.tvIgnitionPortLabel = tvIgnitionPortLabel;
        this.tvLocation = tvLocation;
        this.tvSpeedValue = tvSpeedValue;
        this.tvTime = tvTime;
        this.tvVehicleTemperature = tvVehicleTemperature;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayTemperatureDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies LayoutParams for the root, so width and height set in XML are honoured
     * even when attachToParent is false and the caller adds the view later.
     */
    @NonNull
    public static LayTemperatureDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root, not the
        // parent. That root is the view bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.lay_temperature_detail_item, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView, so callers
        // that attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayTemperatureDetailItemBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Leaving this block by break is the only path to the exception below. The constructor
        // call is reached only after every lookup in it has succeeded.
        missingId: {
            // The order of these lookups sets which id is reported: with both ivSpeed and tvTime
            // absent, the message names ivSpeed.
            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.ivAcPort;
            AppCompatImageView ivAcPort = ViewBindings.findChildViewById(rootView, id);
            if (ivAcPort == null) {
                break missingId;
            }

            id = R.id.ivIgnitionPort;
            AppCompatImageView ivIgnitionPort = ViewBindings.findChildViewById(rootView, id);
            if (ivIgnitionPort == null) {
                break missingId;
            }

            id = R.id.ivLocation;
            AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.ivSpeed;
            AppCompatImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeed == null) {
                break missingId;
            }

            id = R.id.statusBorder;
            View statusBorder = ViewBindings.findChildViewById(rootView, id);
            if (statusBorder == null) {
                break missingId;
            }

            id = R.id.tvAcPortLabel;
            AppCompatTextView tvAcPortLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAcPortLabel == null) {
                break missingId;
            }

            id = R.id.tvIgnitionPortLabel;
            AppCompatTextView tvIgnitionPortLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIgnitionPortLabel == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvSpeedValue;
            AppCompatTextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedValue == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvVehicleTemperature;
            AppCompatTextView tvVehicleTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleTemperature == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, for example if the
            // layout's root element were changed to a ConstraintLayout.
            return new LayTemperatureDetailItemBinding((LinearLayout) rootView, guideline3, ivAcPort,
                    ivIgnitionPort, ivLocation, ivSpeed, statusBorder, tvAcPortLabel,
                    tvIgnitionPortLabel, tvLocation, tvSpeedValue, tvTime, tvVehicleTemperature,
                    view5);
        }
        // Turns the int id into its package:id/name string, for example "<package>:id/view5", so
        // the exception message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
