/*
 * Binds the live track filter layout, whose root is itself a CheckedTextView. text1 and getRoot
 * return the same view. bind rejects a null root and casts it; inflate creates the view first.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltator.flitrack.vts.R;

/**
 * A view binding for {@link android.view.View} built from {@code <layout>} file.
 */
public final class LayLiveTrackFilterBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    /**
     * Holds the same object as rootView, so setting text or checked state through it changes the
     * whole inflated layout.
     */
    @NonNull
    public final CheckedTextView text1;

    private LayLiveTrackFilterBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayLiveTrackFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayLiveTrackFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_live_track_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayLiveTrackFilterBinding bind(@NonNull View rootView) {
        // With no ID lookup to fail, this check is what rejects a null root before the casts.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ID search is made because the root is the single view; a root of any other type
        // throws ClassCastException here.
        CheckedTextView text1 = (CheckedTextView) rootView;

        return new LayLiveTrackFilterBinding((CheckedTextView) rootView, text1);
    }
}
