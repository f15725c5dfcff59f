/*
 * Gives typed access to the history card layout: a CardView root with two image views and four
 * text views. bind resolves the six children one at a time in declaration order. Only when every
 * child is present does it cast the root to CardView and build the binding. The first absent child
 * ends the process with a NullPointerException naming its resource. Both inflate overloads end in
 * bind, so views made here and views inflated elsewhere are checked the same way.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * A view binding for {@link android.view.View} built from {@code <layout>} file.
 */
public final class LayHistoryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView imgFrom;

    @NonNull
    public final AppCompatImageView ivEngineStatus;

    @NonNull
    public final AppCompatTextView tvActionBy;

    @NonNull
    public final AppCompatTextView tvDateTime;

    @NonNull
    public final AppCompatTextView tvFailReason;

    @NonNull
    public final AppCompatTextView tvStatus;

    private LayHistoryBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgFrom,
            @NonNull AppCompatImageView ivEngineStatus, @NonNull AppCompatTextView tvActionBy,
            @NonNull AppCompatTextView tvDateTime, @NonNull AppCompatTextView tvFailReason,
            @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.imgFrom = imgFrom;
        this.ivEngineStatus = ivEngineStatus;
        this.tvActionBy = tvActionBy;
        this.tvDateTime = tvDateTime;
        this.tvFailReason = tvFailReason;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the card the parent's layout params; it
        // is added to parent below only when attachToParent is true.
        View root = inflater.inflate(R.layout.lay_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayHistoryBinding bind(@NonNull View rootView) {
        // Each failed check sets id and breaks out of missingId, which skips the constructor. For
        // example, if tvDateTime is absent, imgFrom, ivEngineStatus and tvActionBy are found, id
        // becomes R.id.tvDateTime, and tvFailReason and tvStatus are never looked up.
        int id;
        missingId: {
            AppCompatImageView imgFrom = ViewBindings.findChildViewById(rootView, R.id.imgFrom);
            if (imgFrom == null) {
                id = R.id.imgFrom;
                break missingId;
            }

            AppCompatImageView ivEngineStatus = ViewBindings.findChildViewById(rootView, R.id.ivEngineStatus);
            if (ivEngineStatus == null) {
                id = R.id.ivEngineStatus;
                break missingId;
            }

            AppCompatTextView tvActionBy = ViewBindings.findChildViewById(rootView, R.id.tvActionBy);
            if (tvActionBy == null) {
                id = R.id.tvActionBy;
                break missingId;
            }

            AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, R.id.tvDateTime);
            if (tvDateTime == null) {
                id = R.id.tvDateTime;
                break missingId;
            }

            AppCompatTextView tvFailReason = ViewBindings.findChildViewById(rootView, R.id.tvFailReason);
            if (tvFailReason == null) {
                id = R.id.tvFailReason;
                break missingId;
            }

            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
            if (tvStatus == null) {
                id = R.id.tvStatus;
                break missingId;
            }

            // The CardView cast is reached only here, so a root of the wrong type shows up as
            // ClassCastException only once all six children exist.
            return new LayHistoryBinding((CardView) rootView, imgFrom, ivEngineStatus, tvActionBy,
                    tvDateTime, tvFailReason, tvStatus);
        }
        // Only one missing view is ever reported per call, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
