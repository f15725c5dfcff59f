/*
 * Binds the immobilize PIN layout, whose one required child is a password edit text under a
 * ConstraintLayout root. inflate creates the layout and passes it to bind, which checks that child
 * and then builds the binding.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * A view binding for {@link android.view.View} built from {@code <layout>} file.
 */
public final class LayImmobilizePinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText edPassword;

    private LayImmobilizePinBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText edPassword) {
        this.rootView = rootView;
        this.edPassword = edPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayImmobilizePinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayImmobilizePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the root is attached below only on request,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_immobilize_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayImmobilizePinBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block: a missing edPassword throws right away
        // with its resource name in the message.
        AppCompatEditText edPassword = ViewBindings.findChildViewById(rootView, R.id.edPassword);
        if (edPassword == null) {
            String missingId = rootView.getResources().getResourceName(R.id.edPassword);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The ConstraintLayout cast comes after the lookup, so a root of another type throws
        // ClassCastException only when edPassword was found.
        return new LayImmobilizePinBinding((ConstraintLayout) rootView, edPassword);
    }
}
