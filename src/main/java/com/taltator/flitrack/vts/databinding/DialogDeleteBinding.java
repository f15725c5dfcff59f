/*
 * Binds the dialog_delete layout, rooted in a RelativeLayout, to four typed child views: two
 * buttons and two text views. inflate produces the root and passes it to bind, which builds the
 * binding only after every child is found and otherwise throws naming the first missing ID.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class DialogDeleteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field and ID share the spelling btnCancle, so callers must use that exact name.
     */
    @NonNull
    public final Button btnCancle;

    @NonNull
    public final Button btnOk;

    /**
     * panelPort is bound as a TextView, so the view with this ID must be a TextView or a subclass.
     */
    @NonNull
    public final TextView panelPort;

    @NonNull
    public final TextView two;

    private DialogDeleteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancle,
            @NonNull Button btnOk, @NonNull TextView panelPort, @NonNull TextView two) {
        this.rootView = rootView;
        this.btnCancle = btnCancle;
        this.btnOk = btnOk;
        this.panelPort = panelPort;
        this.two = two;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies LayoutParams here; attaching is done by the addView
        // below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A break jumps past the return to the throw; id then holds the lookup that failed, so if
        // btnOk is absent the message names btnOk, and panelPort and two are never looked up.
        missingId: {
            id = R.id.btnCancle;
            Button btnCancle = ViewBindings.findChildViewById(rootView, id);
            if (btnCancle == null) {
                break missingId;
            }

            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.panelPort;
            TextView panelPort = ViewBindings.findChildViewById(rootView, id);
            if (panelPort == null) {
                break missingId;
            }

            id = R.id.two;
            TextView two = ViewBindings.findChildViewById(rootView, id);
            if (two == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException once all
            // four children are found.
            return new DialogDeleteBinding((RelativeLayout) rootView, btnCancle, btnOk, panelPort,
                    two);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
