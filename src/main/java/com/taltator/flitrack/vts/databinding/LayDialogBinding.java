/*
 * Binds a CardView-rooted layout that hosts four included sub-layouts, each wrapped in its own
 * binding class. For each include, bind finds the include's root by id and hands it to that
 * binding's bind. A single call therefore checks the card's own four ids plus whatever the nested
 * bind methods check. The resulting object reaches every panel through one reference, for example
 * layLiveTrackingFilter.getRoot().
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayDialogBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * Each of the four fields is a full binding for an included layout, not a plain view. Reach
     * the inner views through the field.
     */
    @NonNull
    public final LayVehicleExpiryDialogBinding layExpiryVehicleSelection;
    @NonNull
    public final LayLiveTrackingFilterBinding layLiveTrackingFilter;
    @NonNull
    public final LayLiveTrackingSettingFilterBinding layLiveTrackingSettingFilter;
    @NonNull
    public final DialogVehicleSelectionBinding layVehicleSelection;

    /**
     * Private; bind calls it only after all four nested bindings have been built.
     */
    private LayDialogBinding(
            @NonNull CardView rootView,
            @NonNull LayVehicleExpiryDialogBinding layExpiryVehicleSelection,
            @NonNull LayLiveTrackingFilterBinding layLiveTrackingFilter,
            @NonNull LayLiveTrackingSettingFilterBinding layLiveTrackingSettingFilter,
            @NonNull DialogVehicleSelectionBinding layVehicleSelection
    ) {
        this.rootView = rootView;
        this.layExpiryVehicleSelection = layExpiryVehicleSelection;
        this.layLiveTrackingFilter = layLiveTrackingFilter;
        this.layLiveTrackingSettingFilter = layLiveTrackingSettingFilter;
        this.layVehicleSelection = layVehicleSelection;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. addView runs only for attachToParent true, which then requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.lay_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDialogBinding bind(@NonNull View rootView) {
            // Set before each include lookup, so a missing include is reported by its own id.
            int id;
            missingId: {
                // Each include is found as a plain View first and only then bound. A missing
                // include is reported here with its own id, while a missing view inside a present
                // include is reported by the nested bind.
                id = R.id.layExpiryVehicleSelection;
                LayVehicleExpiryDialogBinding layExpiryVehicleSelection;
                View layExpiryVehicleSelection_root = ViewBindings.findChildViewById(rootView, id);
                if (layExpiryVehicleSelection_root != null) {
                    // Any exception thrown by the nested bind propagates unchanged out of this
                    // method. Its message then names an id from the included layout, not one of
                    // these four.
                    layExpiryVehicleSelection = LayVehicleExpiryDialogBinding.bind(layExpiryVehicleSelection_root);
                }
                else {
                    break missingId;
                }

                id = R.id.layLiveTrackingFilter;
                LayLiveTrackingFilterBinding layLiveTrackingFilter;
                View layLiveTrackingFilter_root = ViewBindings.findChildViewById(rootView, id);
                if (layLiveTrackingFilter_root != null) {
                    layLiveTrackingFilter = LayLiveTrackingFilterBinding.bind(layLiveTrackingFilter_root);
                }
                else {
                    break missingId;
                }

                id = R.id.layLiveTrackingSettingFilter;
                LayLiveTrackingSettingFilterBinding layLiveTrackingSettingFilter;
                View layLiveTrackingSettingFilter_root = ViewBindings.findChildViewById(rootView, id);
                if (layLiveTrackingSettingFilter_root != null) {
                    layLiveTrackingSettingFilter = LayLiveTrackingSettingFilterBinding.bind(layLiveTrackingSettingFilter_root);
                }
                else {
                    break missingId;
                }

                id = R.id.layVehicleSelection;
                DialogVehicleSelectionBinding layVehicleSelection;
                View layVehicleSelection_root = ViewBindings.findChildViewById(rootView, id);
                if (layVehicleSelection_root != null) {
                    layVehicleSelection = DialogVehicleSelectionBinding.bind(layVehicleSelection_root);
                }
                else {
                    break missingId;
                }

                // The CardView cast throws ClassCastException if the root is another type.
                return new LayDialogBinding(
                    (CardView) rootView,
                    layExpiryVehicleSelection,
                    layLiveTrackingFilter,
                    layLiveTrackingSettingFilter,
                    layVehicleSelection
                );
            }
            // Reached only through a break, so id is the first include, in the order above, that
            // could not be found.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
