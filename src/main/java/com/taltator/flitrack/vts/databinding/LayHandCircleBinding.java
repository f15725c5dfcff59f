/*
 * Binds the hand circle layout and exposes its ConstraintLayout root, one image view and one text
 * view as final fields. inflate creates the views and calls bind. bind finds both children by ID
 * before it builds the binding, and throws with the first missing view's name if either is absent.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * A view binding for {@link android.view.View} built from {@code <layout>} file.
 */
public final class LayHandCircleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv2Circle;

    @NonNull
    public final TextView tvData;

    private LayHandCircleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv2Circle,
            @NonNull TextView tvData) {
        this.rootView = rootView;
        this.iv2Circle = iv2Circle;
        this.tvData = tvData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayHandCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayHandCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_hand_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayHandCircleBinding bind(@NonNull View rootView) {
        // Set only on the failure path. iv_2_circle is checked before tv_data, so when both are
        // absent the message names iv_2_circle.
        int id;
        missingId: {
            ImageView iv2Circle = ViewBindings.findChildViewById(rootView, R.id.iv_2_circle);
            if (iv2Circle == null) {
                id = R.id.iv_2_circle;
                break missingId;
            }

            TextView tvData = ViewBindings.findChildViewById(rootView, R.id.tv_data);
            if (tvData == null) {
                id = R.id.tv_data;
                break missingId;
            }

            // The ConstraintLayout cast comes after both lookups, so a root of another type throws
            // ClassCastException only when both children exist.
            return new LayHandCircleBinding((ConstraintLayout) rootView, iv2Circle, tvData);
        }
        // getResourceName throws Resources.NotFoundException if the ID has no entry; otherwise the
        // message carries the ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
