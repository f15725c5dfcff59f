/*
 * Binds the line layout, which has no children looked up by ID: the binding only wraps the
 * inflated root, typed as a plain View.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltator.flitrack.vts.R;

/**
 * A view binding for {@link android.view.View} built from {@code <layout>} file.
 */
public final class LayLineBinding implements ViewBinding {
    /**
     * No cast is needed because the root is kept as a plain View, so any inflated view type is
     * accepted.
     */
    @NonNull
    private final View rootView;

    private LayLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params; the root is attached below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.lay_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayLineBinding bind(@NonNull View rootView) {
        // No child lookup touches rootView here, so this check is the only guard against storing
        // null and handing it back from getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayLineBinding(rootView);
    }
}
