/*
 * Binds the dialog_device_model_list layout, whose root is a LinearLayout, to an EditText, an
 * ImageView, a ListView and a Toolbar. Callers inflate through either overload, or call bind on an
 * existing root; bind checks the four children in order and builds the binding only when none is
 * missing. The ListView's adapter and the EditText's text are left to the caller; this class only
 * holds the references.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class DialogDeviceModelListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDeviceModel;

    @NonNull
    public final ImageView imgSelectPort;

    @NonNull
    public final ListView lvDeviceModel;

    /**
     * The androidx Toolbar type is required; a platform android.widget.Toolbar with this ID would
     * fail the cast in bind.
     */
    @NonNull
    public final Toolbar tbPortAllocation;

    private DialogDeviceModelListBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etDeviceModel, @NonNull ImageView imgSelectPort,
            @NonNull ListView lvDeviceModel, @NonNull Toolbar tbPortAllocation) {
        this.rootView = rootView;
        this.etDeviceModel = etDeviceModel;
        this.imgSelectPort = imgSelectPort;
        this.lvDeviceModel = lvDeviceModel;
        this.tbPortAllocation = tbPortAllocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeviceModelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeviceModelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; with a non-null parent it only generates LayoutParams, and
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.dialog_device_model_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeviceModelListBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A break skips the return, and id then names the failed lookup; for example, a missing
        // lv_device_model stops the search before tb_port_allocation is tried.
        missingId: {
            // IDs are snake_case, such as et_device_model, while the fields are camelCase.
            id = R.id.et_device_model;
            EditText etDeviceModel = ViewBindings.findChildViewById(rootView, id);
            if (etDeviceModel == null) {
                break missingId;
            }

            id = R.id.img_select_port;
            ImageView imgSelectPort = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectPort == null) {
                break missingId;
            }

            id = R.id.lv_device_model;
            ListView lvDeviceModel = ViewBindings.findChildViewById(rootView, id);
            if (lvDeviceModel == null) {
                break missingId;
            }

            id = R.id.tb_port_allocation;
            Toolbar tbPortAllocation = ViewBindings.findChildViewById(rootView, id);
            if (tbPortAllocation == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; another class throws
            // ClassCastException after the lookups.
            return new DialogDeviceModelListBinding((LinearLayout) rootView, etDeviceModel,
                    imgSelectPort, lvDeviceModel, tbPortAllocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
