/*
 * Binds the kms layout: a RelativeLayout root whose eight required children are a card, a frame,
 * an inner RelativeLayout, a vehicle image and four text views. inflate creates the tree and
 * passes it to bind. bind checks the children one by one and builds the binding only when all
 * eight exist. Otherwise it throws with the resource name of the first missing one.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * A view binding for {@link android.view.View} built from {@code <layout>} file.
 */
public final class LayKmsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by the ID card_view; the field name drops the underscore.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout first;

    /**
     * A separate RelativeLayout found by ID beneath the root, not the root itself, although both
     * share a type.
     */
    @NonNull
    public final RelativeLayout front;

    @NonNull
    public final ImageView imgVehicle;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvToday;

    @NonNull
    public final TextView tvYesterday;

    /**
     * Found by the ID txtV_No; the field name drops the underscore.
     */
    @NonNull
    public final TextView txtVNo;

    /**
     * Private, so every instance comes from bind after all eight children are confirmed non-null.
     */
    private LayKmsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull FrameLayout first, @NonNull RelativeLayout front,
            @NonNull ImageView imgVehicle, @NonNull TextView tvMonth, @NonNull TextView tvToday,
            @NonNull TextView tvYesterday, @NonNull TextView txtVNo) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.first = first;
        this.front = front;
        this.imgVehicle = imgVehicle;
        this.tvMonth = tvMonth;
        this.tvToday = tvToday;
        this.tvYesterday = tvYesterday;
        this.txtVNo = txtVNo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayKmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayKmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. A true attachToParent with a null parent fails
        // at addView below.
        View root = inflater.inflate(R.layout.lay_kms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayKmsBinding bind(@NonNull View rootView) {
        // Lookup order is card_view, first, front, imgVehicle, tvMonth, tvToday, tvYesterday,
        // txtV_No. For example, if only tvToday is absent, five lookups succeed, id becomes
        // R.id.tvToday, and tvYesterday and txtV_No are never searched.
        int id;
        missingId: {
            CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
            if (cardView == null) {
                id = R.id.card_view;
                break missingId;
            }

            FrameLayout first = ViewBindings.findChildViewById(rootView, R.id.first);
            if (first == null) {
                id = R.id.first;
                break missingId;
            }

            RelativeLayout front = ViewBindings.findChildViewById(rootView, R.id.front);
            if (front == null) {
                id = R.id.front;
                break missingId;
            }

            ImageView imgVehicle = ViewBindings.findChildViewById(rootView, R.id.imgVehicle);
            if (imgVehicle == null) {
                id = R.id.imgVehicle;
                break missingId;
            }

            TextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tvMonth);
            if (tvMonth == null) {
                id = R.id.tvMonth;
                break missingId;
            }

            TextView tvToday = ViewBindings.findChildViewById(rootView, R.id.tvToday);
            if (tvToday == null) {
                id = R.id.tvToday;
                break missingId;
            }

            TextView tvYesterday = ViewBindings.findChildViewById(rootView, R.id.tvYesterday);
            if (tvYesterday == null) {
                id = R.id.tvYesterday;
                break missingId;
            }

            TextView txtVNo = ViewBindings.findChildViewById(rootView, R.id.txtV_No);
            if (txtVNo == null) {
                id = R.id.txtV_No;
                break missingId;
            }

            // The root cast comes only after all eight lookups, so a root of the wrong type
            // surfaces as ClassCastException only when every child exists.
            return new LayKmsBinding((RelativeLayout) rootView, cardView, first, front, imgVehicle,
                    tvMonth, tvToday, tvYesterday, txtVNo);
        }
        // At most one missing view is named per call, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
