/*
 * Gives typed, non-null references to the views of the dialog_change_password layout, whose root
 * is a LinearLayout. The inflate overloads inflate that layout and pass the root to bind, which
 * resolves twelve children in declared order and builds the binding only when all are present; any
 * gap ends in an exception naming the first missing ID. Besides the views, instances keep no
 * state.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.PasswordEditText;

public final class DialogChangePasswordBinding implements ViewBinding {
    /**
     * Root view handed to bind, kept as a LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * btnApply and btnCancel are text views, separate from the CardView fields cdApply and
     * cdCancel; the layout decides how they nest, and this class links none of them.
     */
    @NonNull
    public final AppCompatTextView btnApply;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final CardView cdApply;

    @NonNull
    public final CardView cdCancel;

    @NonNull
    public final AppCompatImageView ivChangePass;

    /**
     * The lookup in bind casts to PasswordEditText, so the view carrying this ID must be that
     * class or a subclass, or a ClassCastException is thrown.
     */
    @NonNull
    public final PasswordEditText reyTypeNewPass;

    @NonNull
    public final TextInputLayout tilConfirmPassword;

    @NonNull
    public final TextInputLayout tilNewPassword;

    @NonNull
    public final TextInputLayout tilOldPassword;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final PasswordEditText txtNewPass;

    @NonNull
    public final PasswordEditText txtOldPass;

    /**
     * Stores the views bind resolved without checking them; the private constructor has no other
     * caller, which keeps the fields non-null.
     */
    private DialogChangePasswordBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnApply, @NonNull AppCompatTextView btnCancel,
            @NonNull CardView cdApply, @NonNull CardView cdCancel,
            @NonNull AppCompatImageView ivChangePass, @NonNull PasswordEditText reyTypeNewPass,
            @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilNewPassword,
            @NonNull TextInputLayout tilOldPassword, @NonNull AppCompatTextView tvTitle,
            @NonNull PasswordEditText txtNewPass, @NonNull PasswordEditText txtOldPass) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.cdApply = cdApply;
        this.cdCancel = cdCancel;
        this.ivChangePass = ivChangePass;
        this.reyTypeNewPass = reyTypeNewPass;
        this.tilConfirmPassword = tilConfirmPassword;
        this.tilNewPassword = tilNewPassword;
        this.tilOldPassword = tilOldPassword;
        this.tvTitle = tvTitle;
        this.txtNewPass = txtNewPass;
        this.txtOldPass = txtOldPass;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached, with no parent to supply LayoutParams.
     */
    @NonNull
    public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; a non-null parent is used only for
        // LayoutParams until the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangePasswordBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Any break skips the return at the end of this block and falls through to the throw, with
        // id holding the failed lookup.
        missingId: {
            // Lookups run in this fixed order and stop at the first null; if txtNewPass is absent,
            // the message names txtNewPass and txtOldPass is never searched.
            id = R.id.btnApply;
            AppCompatTextView btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.cdApply;
            CardView cdApply = ViewBindings.findChildViewById(rootView, id);
            if (cdApply == null) {
                break missingId;
            }

            id = R.id.cdCancel;
            CardView cdCancel = ViewBindings.findChildViewById(rootView, id);
            if (cdCancel == null) {
                break missingId;
            }

            id = R.id.ivChangePass;
            AppCompatImageView ivChangePass = ViewBindings.findChildViewById(rootView, id);
            if (ivChangePass == null) {
                break missingId;
            }

            id = R.id.reyTypeNewPass;
            PasswordEditText reyTypeNewPass = ViewBindings.findChildViewById(rootView, id);
            if (reyTypeNewPass == null) {
                break missingId;
            }

            id = R.id.tilConfirmPassword;
            TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilConfirmPassword == null) {
                break missingId;
            }

            id = R.id.tilNewPassword;
            TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilNewPassword == null) {
                break missingId;
            }

            id = R.id.tilOldPassword;
            TextInputLayout tilOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilOldPassword == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtNewPass;
            PasswordEditText txtNewPass = ViewBindings.findChildViewById(rootView, id);
            if (txtNewPass == null) {
                break missingId;
            }

            id = R.id.txtOldPass;
            PasswordEditText txtOldPass = ViewBindings.findChildViewById(rootView, id);
            if (txtOldPass == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a root of another class throws
            // ClassCastException after every child was found.
            return new DialogChangePasswordBinding((LinearLayout) rootView, btnApply, btnCancel,
                    cdApply, cdCancel, ivChangePass, reyTypeNewPass, tilConfirmPassword,
                    tilNewPassword, tilOldPassword, tvTitle, txtNewPass, txtOldPass);
        }
        // getResourceName expands the numeric id to its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
