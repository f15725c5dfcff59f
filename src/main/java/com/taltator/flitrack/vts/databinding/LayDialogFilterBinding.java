/*
 * Binds a filter layout with a ConstraintLayout root. The root holds branch, company, group and
 * vehicle buttons, a done button, four ListViews, a RelativeLayout panel, an overlay ImageView and
 * a ProgressBar. Callers get it by inflating the layout or by binding an existing view. bind
 * checks all twelve children and throws before any object exists if one is missing, so a returned
 * binding never holds a null field.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayDialogFilterBinding implements ViewBinding {

    /**
     * Kept private; callers reach it through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The class ties no button to any list; it only stores references that bind found under the
     * root.
     */
    @NonNull
    public final Button btnBranch;
    @NonNull
    public final Button btnCompany;
    @NonNull
    public final Button btnDone;
    @NonNull
    public final Button btnGroup;
    @NonNull
    public final Button btnVehicle;
    @NonNull
    public final RelativeLayout filterPanel;
    @NonNull
    public final ImageView ivOverlay;
    @NonNull
    public final ListView lvBranch;
    @NonNull
    public final ListView lvCompany;
    @NonNull
    public final ListView lvGroup;
    @NonNull
    public final ListView lvVehicle;
    @NonNull
    public final ProgressBar pbFilter;

    /**
     * Private; bind is its only caller and passes only views it has already null-checked.
     */
    private LayDialogFilterBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnBranch,
            @NonNull Button btnCompany,
            @NonNull Button btnDone,
            @NonNull Button btnGroup,
            @NonNull Button btnVehicle,
            @NonNull RelativeLayout filterPanel,
            @NonNull ImageView ivOverlay,
            @NonNull ListView lvBranch,
            @NonNull ListView lvCompany,
            @NonNull ListView lvGroup,
            @NonNull ListView lvVehicle,
            @NonNull ProgressBar pbFilter
    ) {
        this.rootView = rootView;
        this.btnBranch = btnBranch;
        this.btnCompany = btnCompany;
        this.btnDone = btnDone;
        this.btnGroup = btnGroup;
        this.btnVehicle = btnVehicle;
        this.filterPanel = filterPanel;
        this.ivOverlay = ivOverlay;
        this.lvBranch = lvBranch;
        this.lvCompany = lvCompany;
        this.lvGroup = lvGroup;
        this.lvVehicle = lvVehicle;
        this.pbFilter = pbFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_ attributes stay unresolved until the caller adds
        // getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. With a parent given it still provides layout params, and
        // the addView below does the attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_dialog_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDialogFilterBinding bind(@NonNull View rootView) {
            // Updated before every lookup, so the code after the block can report which view was
            // absent.
            int id;
            // Lookups run in field order, which is alphabetical here, and stop at the first null.
            // For example, with lvGroup and pbFilter both absent, the seven lookups through
            // lvCompany succeed and the block is left at lvGroup. The message names lvGroup, and
            // pbFilter is never checked.
            missingId: {
                id = R.id.btnBranch;
                Button btnBranch = ViewBindings.findChildViewById(rootView, id);
                if (btnBranch == null) {
                    break missingId;
                }

                id = R.id.btnCompany;
                Button btnCompany = ViewBindings.findChildViewById(rootView, id);
                if (btnCompany == null) {
                    break missingId;
                }

                id = R.id.btnDone;
                Button btnDone = ViewBindings.findChildViewById(rootView, id);
                if (btnDone == null) {
                    break missingId;
                }

                id = R.id.btnGroup;
                Button btnGroup = ViewBindings.findChildViewById(rootView, id);
                if (btnGroup == null) {
                    break missingId;
                }

                id = R.id.btnVehicle;
                Button btnVehicle = ViewBindings.findChildViewById(rootView, id);
                if (btnVehicle == null) {
                    break missingId;
                }

                id = R.id.filterPanel;
                RelativeLayout filterPanel = ViewBindings.findChildViewById(rootView, id);
                if (filterPanel == null) {
                    break missingId;
                }

                id = R.id.ivOverlay;
                ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
                if (ivOverlay == null) {
                    break missingId;
                }

                id = R.id.lvBranch;
                ListView lvBranch = ViewBindings.findChildViewById(rootView, id);
                if (lvBranch == null) {
                    break missingId;
                }

                id = R.id.lvCompany;
                ListView lvCompany = ViewBindings.findChildViewById(rootView, id);
                if (lvCompany == null) {
                    break missingId;
                }

                id = R.id.lvGroup;
                ListView lvGroup = ViewBindings.findChildViewById(rootView, id);
                if (lvGroup == null) {
                    break missingId;
                }

                id = R.id.lvVehicle;
                ListView lvVehicle = ViewBindings.findChildViewById(rootView, id);
                if (lvVehicle == null) {
                    break missingId;
                }

                id = R.id.pbFilter;
                ProgressBar pbFilter = ViewBindings.findChildViewById(rootView, id);
                if (pbFilter == null) {
                    break missingId;
                }

                // Reached only with all twelve views found. The root cast fails with
                // ClassCastException if the root is not a ConstraintLayout.
                return new LayDialogFilterBinding(
                    (ConstraintLayout) rootView,
                    btnBranch,
                    btnCompany,
                    btnDone,
                    btnGroup,
                    btnVehicle,
                    filterPanel,
                    ivOverlay,
                    lvBranch,
                    lvCompany,
                    lvGroup,
                    lvVehicle,
                    pbFilter
                );
            }
            // getResourceName yields the package:type/entry form of the missing id. That name is
            // appended to the fixed prefix of an unchecked NullPointerException.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
