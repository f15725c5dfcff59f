/*
 * Binds the support-contact layout to typed fields so callers can reach its views without calling
 * findViewById themselves. Both inflate overloads build the view tree and then hand its root to
 * bind. bind looks up all twenty-one required child views by id and passes them, with the root
 * ConstraintLayout, to the private constructor. The field references are final, so one binding
 * maps one view tree for its whole life. A missing id makes bind throw an exception that names the
 * id, so no binding is ever returned half-filled.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;

public final class LaySupportResellerAndBelowBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, typed as ConstraintLayout because bind
     * casts the root to that class before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLay;

    /**
     * A ConstraintLayout Group applies visibility changes to every view it references, so toggling
     * this one field shows or hides a whole set of views at once; groupMobile below works the same
     * way.
     */
    @NonNull
    public final Group groupMail;

    @NonNull
    public final Group groupMobile;

    @NonNull
    public final ProgressBar imageProgress;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivFullScreen;

    @NonNull
    public final AppCompatImageView ivSupportPersonProfile;

    @NonNull
    public final LinearLayout layCallMail;

    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final FrameLayout panelImageFullScreen;

    @NonNull
    public final AppCompatTextView tvSupportEmail;

    @NonNull
    public final AppCompatTextView tvSupportMailLabel;

    @NonNull
    public final AppCompatTextView tvSupportMailValue;

    @NonNull
    public final AppCompatTextView tvSupportMobile;

    @NonNull
    public final AppCompatTextView tvSupportMobileLabel;

    @NonNull
    public final AppCompatTextView tvSupportMobileValue;

    @NonNull
    public final AppCompatTextView tvSupportPersonName;

    @NonNull
    public final View viewMailClick;

    @NonNull
    public final View viewMobileClick;

    @NonNull
    public final View viewUpperBackground;

    /**
     * Private, so bind is the only way to build an instance, and bind reaches this call only after
     * every argument has been checked non-null.
     */
    private LaySupportResellerAndBelowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLay, @NonNull Group groupMail, @NonNull Group groupMobile,
            @NonNull ProgressBar imageProgress, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivFullScreen, @NonNull AppCompatImageView ivSupportPersonProfile,
            @NonNull LinearLayout layCallMail, @NonNull View line, @NonNull View line1,
            @NonNull FrameLayout panelImageFullScreen, @NonNull AppCompatTextView tvSupportEmail,
            @NonNull AppCompatTextView tvSupportMailLabel, @NonNull AppCompatTextView tvSupportMailValue,
            @NonNull AppCompatTextView tvSupportMobile, @NonNull AppCompatTextView tvSupportMobileLabel,
            @NonNull AppCompatTextView tvSupportMobileValue, @NonNull AppCompatTextView tvSupportPersonName,
            @NonNull View viewMailClick, @NonNull View viewMobileClick, @NonNull View viewUpperBackground) {
        this.rootView = rootView;
        this.appBarLay = appBarLay;
        this.groupMail = groupMail;
        this.groupMobile = groupMobile;
        this.imageProgress = imageProgress;
        this.ivClose = ivClose;
        this.ivFullScreen = ivFullScreen;
        this.ivSupportPersonProfile = ivSupportPersonProfile;
        this.layCallMail = layCallMail;
        this.line = line;
        this.line1 = line1;
        this.panelImageFullScreen = panelImageFullScreen;
        this.tvSupportEmail = tvSupportEmail;
        this.tvSupportMailLabel = tvSupportMailLabel;
        this.tvSupportMailValue = tvSupportMailValue;
        this.tvSupportMobile = tvSupportMobile;
        this.tvSupportMobileLabel = tvSupportMobileLabel;
        this.tvSupportMobileValue = tvSupportMobileValue;
        this.tvSupportPersonName = tvSupportPersonName;
        this.viewMailClick = viewMailClick;
        this.viewMobileClick = viewMobileClick;
        this.viewUpperBackground = viewUpperBackground;
    }

    /**
     * Returns the same root that bind received, narrowed to ConstraintLayout so callers can use
     * layout-specific methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root view gets no LayoutParams from a container, so its XML layout_*
     * attributes take effect only once it is added to one.
     */
    @NonNull
    public static LaySupportResellerAndBelowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaySupportResellerAndBelowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root itself rather
        // than the parent; the parent, when given, is used only to create matching LayoutParams.
        View root = inflater.inflate(R.layout.lay_support_reseller_and_below, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts an already inflated root, for example one produced by a list adapter, and checks it
     * in the same way as the inflate path does.
     */
    @NonNull
    public static LaySupportResellerAndBelowBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labeled block has only one normal exit, the return at its end. Any break skips that
        // return and falls through to the throw after the block.
        missingId: {
            // The lookups run in a fixed order and stop at the first null. If both groupMail and
            // ivClose were absent, only groupMail would be reported, and nothing after it would be
            // looked up.
            id = R.id.appBarLay;
            AppBarLayout appBarLay = ViewBindings.findChildViewById(rootView, id);
            if (appBarLay == null) {
                break missingId;
            }

            id = R.id.groupMail;
            Group groupMail = ViewBindings.findChildViewById(rootView, id);
            if (groupMail == null) {
                break missingId;
            }

            id = R.id.groupMobile;
            Group groupMobile = ViewBindings.findChildViewById(rootView, id);
            if (groupMobile == null) {
                break missingId;
            }

            id = R.id.imageProgress;
            ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
            if (imageProgress == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivFullScreen;
            AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivFullScreen == null) {
                break missingId;
            }

            id = R.id.ivSupportPersonProfile;
            AppCompatImageView ivSupportPersonProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivSupportPersonProfile == null) {
                break missingId;
            }

            id = R.id.layCallMail;
            LinearLayout layCallMail = ViewBindings.findChildViewById(rootView, id);
            if (layCallMail == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.panelImageFullScreen;
            FrameLayout panelImageFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (panelImageFullScreen == null) {
                break missingId;
            }

            id = R.id.tvSupportEmail;
            AppCompatTextView tvSupportEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportEmail == null) {
                break missingId;
            }

            id = R.id.tvSupportMailLabel;
            AppCompatTextView tvSupportMailLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportMailLabel == null) {
                break missingId;
            }

            id = R.id.tvSupportMailValue;
            AppCompatTextView tvSupportMailValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportMailValue == null) {
                break missingId;
            }

            id = R.id.tvSupportMobile;
            AppCompatTextView tvSupportMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportMobile == null) {
                break missingId;
            }

            id = R.id.tvSupportMobileLabel;
            AppCompatTextView tvSupportMobileLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportMobileLabel == null) {
                break missingId;
            }

            id = R.id.tvSupportMobileValue;
            AppCompatTextView tvSupportMobileValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportMobileValue == null) {
                break missingId;
            }

            id = R.id.tvSupportPersonName;
            AppCompatTextView tvSupportPersonName = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportPersonName == null) {
                break missingId;
            }

            id = R.id.viewMailClick;
            View viewMailClick = ViewBindings.findChildViewById(rootView, id);
            if (viewMailClick == null) {
                break missingId;
            }

            id = R.id.viewMobileClick;
            View viewMobileClick = ViewBindings.findChildViewById(rootView, id);
            if (viewMobileClick == null) {
                break missingId;
            }

            id = R.id.viewUpperBackground;
            View viewUpperBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewUpperBackground == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is some other class, such as a
            // LinearLayout, even when every child id is found.
            return new LaySupportResellerAndBelowBinding((ConstraintLayout) rootView, appBarLay,
                    groupMail, groupMobile, imageProgress, ivClose, ivFullScreen,
                    ivSupportPersonProfile, layCallMail, line, line1, panelImageFullScreen,
                    tvSupportEmail, tvSupportMailLabel, tvSupportMailValue, tvSupportMobile,
                    tvSupportMobileLabel, tvSupportMobileValue, tvSupportPersonName, viewMailClick,
                    viewMobileClick, viewUpperBackground);
        }
        // getResourceName gives the full package:type/entry form, so a missing groupMail produces
        // the message "Missing required view with ID: <package>:id/groupMail".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
