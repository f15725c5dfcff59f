/*
 * Binds the dialog_disconnect layout, rooted in a LinearLayout, to seven typed children: text
 * views, card views and an image view. The inflate overloads inflate that layout and hand the root
 * to bind, which checks each child in order, stops at the first one missing and throws with its
 * resource name; only when all are present does it build the binding. The IDs btnApply, btnCancel,
 * cdApply, cdCancel and tvTitle are the same ones used by the change-password binding, but each
 * bind searches only under the root it is given.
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

import com.taltator.flitrack.vts.R;

public final class DialogDisconnectBinding implements ViewBinding {
    /**
     * Root view kept as a LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnApply;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final CardView cdApply;

    @NonNull
    public final CardView cdCancel;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Assigns views bind already checked; no null check is repeated here.
     */
    private DialogDisconnectBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnApply, @NonNull AppCompatTextView btnCancel,
            @NonNull CardView cdApply, @NonNull CardView cdCancel,
            @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvSubTitle,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.cdApply = cdApply;
        this.cdCancel = cdCancel;
        this.ivIcon = ivIcon;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and has no parent-generated LayoutParams.
     */
    @NonNull
    public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies LayoutParams; attachment happens in the addView below,
        // which throws NullPointerException when attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.dialog_disconnect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDisconnectBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A break leaves this block without reaching the return; id then holds the lookup that
        // failed, such as R.id.ivIcon if the icon is missing, and tvSubTitle and tvTitle go
        // unchecked.
        missingId: {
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

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; a different class throws
            // ClassCastException here, after all seven lookups.
            return new DialogDisconnectBinding((LinearLayout) rootView, btnApply, btnCancel,
                    cdApply, cdCancel, ivIcon, tvSubTitle, tvTitle);
        }
        // The numeric id is expanded to its package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
