/*
 * Gives typed access to the two image views and two text views of the GPS device item layout, held
 * under a LinearLayout root. inflate builds the layout and hands it to bind. bind looks up each
 * child by ID in a fixed order, then either builds the binding or throws with the resource name of
 * the first missing ID. The fields are final and set once in the private constructor, so a binding
 * always points at the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * A view binding for {@link android.view.View} built from {@code <layout>} file.
 */
public final class LayGpsDeviceItemBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that type once every child lookup has
     * succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivVehicle;

    @NonNull
    public final AppCompatTextView tvDeviceModel;

    @NonNull
    public final AppCompatTextView tvVehicleNo;

    private LayGpsDeviceItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivVehicle,
            @NonNull AppCompatTextView tvDeviceModel,
            @NonNull AppCompatTextView tvVehicleNo) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivVehicle = ivVehicle;
        this.tvDeviceModel = tvDeviceModel;
        this.tvVehicleNo = tvVehicleNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayGpsDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so the root gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayGpsDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps inflate from attaching; the root is added below only when asked. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.lay_gps_device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayGpsDeviceItemBinding bind(@NonNull View rootView) {
        // The lookup order is ivArrow, ivVehicle, tvDeviceModel, tvVehicleNo. If both ivVehicle
        // and tvVehicleNo are absent, id ends as R.id.ivVehicle and only that view is reported.
        int id;
        missingId: {
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
            if (ivArrow == null) {
                id = R.id.ivArrow;
                break missingId;
            }

            AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, R.id.ivVehicle);
            if (ivVehicle == null) {
                id = R.id.ivVehicle;
                break missingId;
            }

            AppCompatTextView tvDeviceModel = ViewBindings.findChildViewById(rootView, R.id.tvDeviceModel);
            if (tvDeviceModel == null) {
                id = R.id.tvDeviceModel;
                break missingId;
            }

            AppCompatTextView tvVehicleNo = ViewBindings.findChildViewById(rootView, R.id.tvVehicleNo);
            if (tvVehicleNo == null) {
                id = R.id.tvVehicleNo;
                break missingId;
            }

            // The root is cast only here, so a root of the wrong type that is also missing
            // children reports the missing ID, not a ClassCastException.
            return new LayGpsDeviceItemBinding((LinearLayout) rootView, ivArrow, ivVehicle,
                    tvDeviceModel, tvVehicleNo);
        }
        // The ID is resolved to its resource name so the exception names the view rather than a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
