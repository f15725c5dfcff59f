/*
 * Binds the dialgo_forgot_password layout, whose root is a CardView, to typed fields for a title,
 * a user-name field with its TextInputLayout, and cancel and submit controls that each appear as
 * both an AppCompatTextView and a CardView. Both inflate methods end in bind, which checks the
 * seven child IDs in order and throws before construction if any is absent. A returned binding
 * therefore has all fields non-null. Because the cards and their text views are separate fields, a
 * caller can attach click handling or styling to either one.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.PasswordEditText;

public final class DialgoForgotPasswordBinding implements ViewBinding {
    /**
     * The layout root, reachable from outside only through getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnSubmit;

    @NonNull
    public final CardView cdCancel;

    @NonNull
    public final CardView cdSubmit;

    /**
     * Typed as the app's PasswordEditText, so the view under this ID must be that class or a
     * subclass, or bind fails with ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final PasswordEditText etUserName;

    @NonNull
    public final TextInputLayout tilUserName;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialgoForgotPasswordBinding(@NonNull CardView rootView, @NonNull AppCompatTextView btnCancel,
            @NonNull AppCompatTextView btnSubmit, @NonNull CardView cdCancel, @NonNull CardView cdSubmit,
            @NonNull PasswordEditText etUserName, @NonNull TextInputLayout tilUserName,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.cdCancel = cdCancel;
        this.cdSubmit = cdSubmit;
        this.etUserName = etUserName;
        this.tilUserName = tilUserName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so any layout params set on the root in XML are dropped, and the
     * view is not attached to anything.
     */
    @NonNull
    public static DialgoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialgoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the CardView root that bind
        // expects; attaching by hand needs a non-null parent.
        View root = inflater.inflate(R.layout.dialgo_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialgoForgotPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view in id.
        int id;
        // Lookups run in field order from btnCancel to tvTitle. For example, if only etUserName is
        // absent, id is left as R.id.etUserName, and tilUserName and tvTitle are not searched.
        missingId: {
            id = R.id.btnCancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cdCancel;
            CardView cdCancel = ViewBindings.findChildViewById(rootView, id);
            if (cdCancel == null) {
                break missingId;
            }

            id = R.id.cdSubmit;
            CardView cdSubmit = ViewBindings.findChildViewById(rootView, id);
            if (cdSubmit == null) {
                break missingId;
            }

            id = R.id.etUserName;
            PasswordEditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.tilUserName;
            TextInputLayout tilUserName = ViewBindings.findChildViewById(rootView, id);
            if (tilUserName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The CardView cast happens only after all seven lookups have succeeded, so a root of
            // another class is noticed only once every child has been found.
            return new DialgoForgotPasswordBinding((CardView) rootView, btnCancel, btnSubmit, cdCancel, cdSubmit,
                    etUserName, tilUserName, tvTitle);
        }
        // Builds the message from the resource name of the failing ID and throws
        // NullPointerException, so the caller sees which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
