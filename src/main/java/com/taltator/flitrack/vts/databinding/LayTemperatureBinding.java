/*
 * Binds the temperature, battery and BLE voltage layout to thirteen typed views under a
 * ConstraintLayout root. inflate builds the tree, bind resolves each view by id in a fixed order,
 * and the private constructor keeps the views as final fields. The three Group fields let callers
 * show or hide a whole set of views with a single visibility call. If the layout lacks any of the
 * thirteen ids, or its root is not a ConstraintLayout, bind throws instead of returning a binding.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayTemperatureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group groupBattery;

    @NonNull
    public final Group groupBleVoltage;

    @NonNull
    public final Group groupTemperature;

    @NonNull
    public final AppCompatImageView ivBattery;

    @NonNull
    public final AppCompatImageView ivBle;

    @NonNull
    public final AppCompatImageView ivTemp;

    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final TextView tvBatteryLabel;

    @NonNull
    public final TextView tvBleVoltageName;

    @NonNull
    public final TextView tvBleVoltageValue;

    @NonNull
    public final TextView tvTemp;

    @NonNull
    public final TextView tvTempPort;

    @NonNull
    public final View viewTempDivider;

    /**
     * Private, so every instance comes from bind, after every view has passed its null check.
     */
    private LayTemperatureBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupBattery,
            @NonNull Group groupBleVoltage, @NonNull Group groupTemperature,
            @NonNull AppCompatImageView ivBattery, @NonNull AppCompatImageView ivBle,
            @NonNull AppCompatImageView ivTemp, @NonNull TextView tvBattery,
            @NonNull TextView tvBatteryLabel, @NonNull TextView tvBleVoltageName,
            @NonNull TextView tvBleVoltageValue, @NonNull TextView tvTemp,
            @NonNull TextView tvTempPort, @NonNull View viewTempDivider) {
        this.rootView = rootView;
        this.groupBattery = groupBattery;
        this.groupBleVoltage = groupBleVoltage;
        this.groupTemperature = groupTemperature;
        this.ivBattery = ivBattery;
        this.ivBle = ivBle;
        this.ivTemp = ivTemp;
        this.tvBattery = tvBattery;
        this.tvBatteryLabel = tvBatteryLabel;
        this.tvBleVoltageName = tvBleVoltageName;
        this.tvBleVoltageValue = tvBleVoltageValue;
        this.tvTemp = tvTemp;
        this.tvTempPort = tvTempPort;
        this.viewTempDivider = viewTempDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Funnels into bind, so a layout inflated here gets the same missing-view and root-class
     * checks as a view passed to bind directly.
     */
    @NonNull
    public static LayTemperatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind requires; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.lay_temperature, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayTemperatureBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Each break carries control out of this block with id still holding the view that failed.
        // The return at the end is reached only when all thirteen lookups succeed.
        missingId: {
            id = R.id.groupBattery;
            Group groupBattery = ViewBindings.findChildViewById(rootView, id);
            if (groupBattery == null) {
                break missingId;
            }

            id = R.id.groupBleVoltage;
            Group groupBleVoltage = ViewBindings.findChildViewById(rootView, id);
            if (groupBleVoltage == null) {
                break missingId;
            }

            id = R.id.groupTemperature;
            Group groupTemperature = ViewBindings.findChildViewById(rootView, id);
            if (groupTemperature == null) {
                break missingId;
            }

            id = R.id.ivBattery;
            AppCompatImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
            if (ivBattery == null) {
                break missingId;
            }

            id = R.id.ivBle;
            AppCompatImageView ivBle = ViewBindings.findChildViewById(rootView, id);
            if (ivBle == null) {
                break missingId;
            }

            id = R.id.ivTemp;
            AppCompatImageView ivTemp = ViewBindings.findChildViewById(rootView, id);
            if (ivTemp == null) {
                break missingId;
            }

            id = R.id.tvBattery;
            TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvBattery == null) {
                break missingId;
            }

            id = R.id.tvBatteryLabel;
            TextView tvBatteryLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryLabel == null) {
                break missingId;
            }

            // From here on the XML ids are snake_case, while the fields stay camelCase, so
            // tv_ble_voltage_name fills tvBleVoltageName. Renaming the id in the layout means
            // changing this R.id reference, not the field name.
            id = R.id.tv_ble_voltage_name;
            TextView tvBleVoltageName = ViewBindings.findChildViewById(rootView, id);
            if (tvBleVoltageName == null) {
                break missingId;
            }

            id = R.id.tv_ble_voltage_value;
            TextView tvBleVoltageValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBleVoltageValue == null) {
                break missingId;
            }

            id = R.id.tv_temp;
            TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }

            id = R.id.tv_temp_port;
            TextView tvTempPort = ViewBindings.findChildViewById(rootView, id);
            if (tvTempPort == null) {
                break missingId;
            }

            id = R.id.viewTempDivider;
            View viewTempDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewTempDivider == null) {
                break missingId;
            }

            // The cast makes the root's class part of the contract, so changing the root element
            // of the layout to any class other than ConstraintLayout makes this line throw.
            return new LayTemperatureBinding((ConstraintLayout) rootView, groupBattery,
                    groupBleVoltage, groupTemperature, ivBattery, ivBle, ivTemp, tvBattery,
                    tvBatteryLabel, tvBleVoltageName, tvBleVoltageValue, tvTemp, tvTempPort,
                    viewTempDivider);
        }
        // The resource name is the readable form of the int id, so a missing tv_temp is reported
        // as "<package>:id/tv_temp" rather than as a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
