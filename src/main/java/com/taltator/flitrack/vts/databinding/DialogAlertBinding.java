/*
 * Gives typed, non-null references to the views of the dialog_alert layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout and passes the new root to bind,
 * and bind can also be called alone on a view already inflated from that layout. bind resolves
 * eighteen child views in a fixed order and constructs the binding only when every one is found,
 * so no field of a built instance is null. Instances hold no other state, and all fields are final
 * and assigned once by the private constructor.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;

/**
 * Only bind creates instances, because the constructor is private and bind is its sole caller.
 */
public final class DialogAlertBinding implements ViewBinding {
    /**
     * The view passed to bind, stored after a cast; getRoot hands it back so callers can attach it
     * to a window or parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the child found under the matching ID, with snake_case IDs such as
     * tv_select_ringtone mapped to camelCase names such as tvSelectRingtone.
     */
    @NonNull
    public final AppBarLayout appBarLayout3;

    @NonNull
    public final AppCompatImageView imArrow;

    @NonNull
    public final ConstraintLayout layChangeNotification;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final RelativeLayout panelCustomSound;

    @NonNull
    public final RelativeLayout panelNotification;

    @NonNull
    public final RelativeLayout panelSound;

    @NonNull
    public final RelativeLayout panelVibrate;

    /**
     * The four switches are plain SwitchCompat references; their checked state is whatever the
     * layout or the caller sets, as this class reads and writes none of it.
     */
    @NonNull
    public final SwitchCompat swCustomNotification;

    @NonNull
    public final SwitchCompat swNotification;

    @NonNull
    public final SwitchCompat swSound;

    @NonNull
    public final SwitchCompat swVibrate;

    @NonNull
    public final AppCompatTextView textView2;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvRingtone;

    @NonNull
    public final AppCompatTextView tvSelectRingtone;

    /**
     * Performs no lookups or checks of its own; the fields stay non-null only because bind has
     * verified each argument first.
     */
    private DialogAlertBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout3, @NonNull AppCompatImageView imArrow,
            @NonNull ConstraintLayout layChangeNotification, @NonNull View line1,
            @NonNull View line2, @NonNull View line3, @NonNull RelativeLayout panelCustomSound,
            @NonNull RelativeLayout panelNotification, @NonNull RelativeLayout panelSound,
            @NonNull RelativeLayout panelVibrate, @NonNull SwitchCompat swCustomNotification,
            @NonNull SwitchCompat swNotification, @NonNull SwitchCompat swSound,
            @NonNull SwitchCompat swVibrate, @NonNull AppCompatTextView textView2,
            @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvRingtone,
            @NonNull AppCompatTextView tvSelectRingtone) {
        this.rootView = rootView;
        this.appBarLayout3 = appBarLayout3;
        this.imArrow = imArrow;
        this.layChangeNotification = layChangeNotification;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.panelCustomSound = panelCustomSound;
        this.panelNotification = panelNotification;
        this.panelSound = panelSound;
        this.panelVibrate = panelVibrate;
        this.swCustomNotification = swCustomNotification;
        this.swNotification = swNotification;
        this.swSound = swSound;
        this.swVibrate = swVibrate;
        this.textView2 = textView2;
        this.toolbar = toolbar;
        this.tvRingtone = tvRingtone;
        this.tvSelectRingtone = tvSelectRingtone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no LayoutParams generated from
     * a parent.
     */
    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; when parent is non-null it still uses parent
        // to generate the root's LayoutParams, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_alert, parent, false);
        // A true attachToParent requires a non-null parent; with a null parent the addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached, so a missing child still throws after
        // the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogAlertBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // break missingId leaves this block and skips the return below, so control reaches the
        // throw only after some lookup returned null.
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that failed;
            // for example, if imArrow is absent, id still equals R.id.imArrow and the sixteen
            // lookups after it never run.
            id = R.id.appBarLayout3;
            AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout3 == null) {
                break missingId;
            }

            id = R.id.imArrow;
            AppCompatImageView imArrow = ViewBindings.findChildViewById(rootView, id);
            if (imArrow == null) {
                break missingId;
            }

            id = R.id.lay_change_notification;
            ConstraintLayout layChangeNotification = ViewBindings.findChildViewById(rootView, id);
            if (layChangeNotification == null) {
                break missingId;
            }

            // These three are typed as plain View, so any view class carrying the ID passes; the
            // typed lookups elsewhere instead throw ClassCastException when the found view is of
            // another class.
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.panelCustomSound;
            RelativeLayout panelCustomSound = ViewBindings.findChildViewById(rootView, id);
            if (panelCustomSound == null) {
                break missingId;
            }

            id = R.id.panelNotification;
            RelativeLayout panelNotification = ViewBindings.findChildViewById(rootView, id);
            if (panelNotification == null) {
                break missingId;
            }

            id = R.id.panelSound;
            RelativeLayout panelSound = ViewBindings.findChildViewById(rootView, id);
            if (panelSound == null) {
                break missingId;
            }

            id = R.id.panelVibrate;
            RelativeLayout panelVibrate = ViewBindings.findChildViewById(rootView, id);
            if (panelVibrate == null) {
                break missingId;
            }

            id = R.id.swCustomNotification;
            SwitchCompat swCustomNotification = ViewBindings.findChildViewById(rootView, id);
            if (swCustomNotification == null) {
                break missingId;
            }

            id = R.id.swNotification;
            SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
            if (swNotification == null) {
                break missingId;
            }

            id = R.id.swSound;
            SwitchCompat swSound = ViewBindings.findChildViewById(rootView, id);
            if (swSound == null) {
                break missingId;
            }

            id = R.id.swVibrate;
            SwitchCompat swVibrate = ViewBindings.findChildViewById(rootView, id);
            if (swVibrate == null) {
                break missingId;
            }

            id = R.id.textView2;
            AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_ringtone;
            AppCompatTextView tvRingtone = ViewBindings.findChildViewById(rootView, id);
            if (tvRingtone == null) {
                break missingId;
            }

            id = R.id.tv_select_ringtone;
            AppCompatTextView tvSelectRingtone = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectRingtone == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; binding a view of another class
            // throws ClassCastException here, and only after all children were found.
            return new DialogAlertBinding((ConstraintLayout) rootView, appBarLayout3, imArrow,
                    layChangeNotification, line1, line2, line3, panelCustomSound, panelNotification,
                    panelSound, panelVibrate, swCustomNotification, swNotification, swSound,
                    swVibrate, textView2, toolbar, tvRingtone, tvSelectRingtone);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind and of both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
