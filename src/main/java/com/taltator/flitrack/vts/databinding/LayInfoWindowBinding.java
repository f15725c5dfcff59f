/*
 * Binds the info window layout: a LinearLayout root holding three text views, found by the IDs
 * tv_alertdatetime, tv_alerttype and tv_location. LayInfoWindowOsmBinding uses the same three IDs.
 * inflate builds the view tree and delegates to bind. bind looks up the three children in order
 * and throws with the first missing ID's name, or builds the binding.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * A view binding for {@link android.view.View} built from {@code <layout>} file.
 */
public final class LayInfoWindowBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root only after all three text lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAlertdatetime;

    @NonNull
    public final TextView tvAlerttype;

    @NonNull
    public final TextView tvLocation;

    private LayInfoWindowBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAlertdatetime, @NonNull TextView tvAlerttype,
            @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.tvAlertdatetime = tvAlertdatetime;
        this.tvAlerttype = tvAlerttype;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the check below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.lay_info_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayInfoWindowBinding bind(@NonNull View rootView) {
        // Order is tv_alertdatetime, tv_alerttype, tv_location. If only tv_location is absent, the
        // first two are found and id becomes R.id.tv_location.
        int id;
        missingId: {
            TextView tvAlertdatetime = ViewBindings.findChildViewById(rootView, R.id.tv_alertdatetime);
            if (tvAlertdatetime == null) {
                id = R.id.tv_alertdatetime;
                break missingId;
            }

            TextView tvAlerttype = ViewBindings.findChildViewById(rootView, R.id.tv_alerttype);
            if (tvAlerttype == null) {
                id = R.id.tv_alerttype;
                break missingId;
            }

            TextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tv_location);
            if (tvLocation == null) {
                id = R.id.tv_location;
                break missingId;
            }

            // Reached only when all three lookups returned views, so every field of the binding is
            // non-null.
            return new LayInfoWindowBinding((LinearLayout) rootView, tvAlertdatetime, tvAlerttype,
                    tvLocation);
        }
        // Resolving the name makes the message identify the view instead of showing a raw ID
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
