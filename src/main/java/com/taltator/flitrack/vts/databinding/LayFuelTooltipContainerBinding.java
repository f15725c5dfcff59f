/*
 * Gives the fuel tooltip layout typed access to its root panel and two text views, so callers
 * don't repeat ID lookups. Callers get an instance from inflate, which builds the layout and
 * passes it to bind, or from bind on a view that is already inflated. bind checks each required
 * child and throws as soon as one is absent, naming the missing view's resource.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * A view binding for {@link android.view.View} built from {@code <layout>} file.
 */
public final class LayFuelTooltipContainerBinding implements ViewBinding {
    /**
     * Returned by getRoot; it holds the same object as panelOdometer, because bind passes the root
     * for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not found by ID like the text views. Any change made through this field applies to the whole
     * tooltip root.
     */
    @NonNull
    public final ConstraintLayout panelOdometer;

    @NonNull
    public final AppCompatTextView tvFuelTooltipLabel;

    @NonNull
    public final AppCompatTextView tvFuelTooltipValue;

    private LayFuelTooltipContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout panelOdometer,
            @NonNull AppCompatTextView tvFuelTooltipLabel,
            @NonNull AppCompatTextView tvFuelTooltipValue) {
        this.rootView = rootView;
        this.panelOdometer = panelOdometer;
        this.tvFuelTooltipLabel = tvFuelTooltipLabel;
        this.tvFuelTooltipValue = tvFuelTooltipValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayFuelTooltipContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayFuelTooltipContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root that parent's layout params, and passing false leaves
        // attaching to the next step. When attachToParent is true, parent must be non-null or
        // addView fails.
        View root = inflater.inflate(R.layout.lay_fuel_tooltip_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayFuelTooltipContainerBinding bind(@NonNull View rootView) {
        // The root layout doubles as the odometer panel.
        ConstraintLayout panelOdometer = (ConstraintLayout) rootView;
        // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException rather than the missing-view message. id is set only when a lookup
        // fails, just before the early exit from the labeled block.
        int id;
        missingId: {
            AppCompatTextView tvFuelTooltipLabel = ViewBindings.findChildViewById(rootView, R.id.tvFuelTooltipLabel);
            if (tvFuelTooltipLabel == null) {
                id = R.id.tvFuelTooltipLabel;
                break missingId;
            }

            AppCompatTextView tvFuelTooltipValue = ViewBindings.findChildViewById(rootView, R.id.tvFuelTooltipValue);
            if (tvFuelTooltipValue == null) {
                id = R.id.tvFuelTooltipValue;
                break missingId;
            }

            // Reached only when both text views are found; the root fills both the root and panel
            // slots.
            return new LayFuelTooltipContainerBinding(panelOdometer, panelOdometer,
                    tvFuelTooltipLabel, tvFuelTooltipValue);
        }
        // getResourceName turns the numeric ID into its full name, so the message identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
