/*
 * Holds direct references to the views of the dashboard layout, so callers can read and update
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each child by ID in a fixed order. Only when every lookup succeeds does it call
 * the private constructor, so a returned binding never holds a null field. The root is a
 * SwipeRefreshLayout and is exposed twice, through getRoot and through the swipeRefresh field.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class DashboardBinding implements ViewBinding {
    /**
     * The inflated layout root; the same object is stored in swipeRefresh, so getRoot and
     * swipeRefresh refer to one view.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final LinearLayout imgAlert;

    @NonNull
    public final ConstraintLayout imgBg;

    @NonNull
    public final ImageView imgCircle;

    /**
     * Kept as a plain View, so bind only requires that some view with this ID exists, whatever its
     * class.
     */
    @NonNull
    public final View ivAlert;

    @NonNull
    public final LinearLayout layIdle;

    @NonNull
    public final LinearLayout layInactive;

    @NonNull
    public final LinearLayout layNoData;

    @NonNull
    public final LinearLayout layRunning;

    @NonNull
    public final LinearLayout layStop;

    @NonNull
    public final LinearLayout layTotal;

    @NonNull
    public final TextView lblAlert;

    /**
     * Not looked up by ID: bind fills it with the root itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView txtDasAlert;

    @NonNull
    public final TextView txtIdle;

    @NonNull
    public final TextView txtIdleLabel;

    @NonNull
    public final TextView txtInactive;

    @NonNull
    public final TextView txtInactiveLabel;

    @NonNull
    public final TextView txtNodata;

    @NonNull
    public final TextView txtNodataLabel;

    @NonNull
    public final TextView txtRunning;

    @NonNull
    public final TextView txtRunningLabel;

    @NonNull
    public final TextView txtStop;

    @NonNull
    public final TextView txtStopLabel;

    @NonNull
    public final TextView txtTotal;

    @NonNull
    public final TextView txtTotalLabel;

    /**
     * Also a plain View, so any class of view under this ID satisfies bind.
     */
    @NonNull
    public final View viewAlertBg;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling it.
     */
    private DashboardBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout imgAlert,
            @NonNull ConstraintLayout imgBg, @NonNull ImageView imgCircle, @NonNull View ivAlert,
            @NonNull LinearLayout layIdle, @NonNull LinearLayout layInactive, @NonNull LinearLayout layNoData,
            @NonNull LinearLayout layRunning, @NonNull LinearLayout layStop, @NonNull LinearLayout layTotal,
            @NonNull TextView lblAlert, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView txtDasAlert,
            @NonNull TextView txtIdle, @NonNull TextView txtIdleLabel, @NonNull TextView txtInactive,
            @NonNull TextView txtInactiveLabel, @NonNull TextView txtNodata, @NonNull TextView txtNodataLabel,
            @NonNull TextView txtRunning, @NonNull TextView txtRunningLabel, @NonNull TextView txtStop,
            @NonNull TextView txtStopLabel, @NonNull TextView txtTotal, @NonNull TextView txtTotalLabel,
            @NonNull View viewAlertBg) {
        this.rootView = rootView;
        this.imgAlert = imgAlert;
        this.imgBg = imgBg;
        this.imgCircle = imgCircle;
        this.ivAlert = ivAlert;
        this.layIdle = layIdle;
        this.layInactive = layInactive;
        this.layNoData = layNoData;
        this.layRunning = layRunning;
        this.layStop = layStop;
        this.layTotal = layTotal;
        this.lblAlert = lblAlert;
        this.swipeRefresh = swipeRefresh;
        this.txtDasAlert = txtDasAlert;
        this.txtIdle = txtIdle;
        this.txtIdleLabel = txtIdleLabel;
        this.txtInactive = txtInactive;
        this.txtInactiveLabel = txtInactiveLabel;
        this.txtNodata = txtNodata;
        this.txtNodataLabel = txtNodataLabel;
        this.txtRunning = txtRunning;
        this.txtRunningLabel = txtRunningLabel;
        this.txtStop = txtStop;
        this.txtStopLabel = txtStopLabel;
        this.txtTotal = txtTotal;
        this.txtTotalLabel = txtTotalLabel;
        this.viewAlertBg = viewAlertBg;
    }

    /**
     * Returns the root narrowed to SwipeRefreshLayout, which the ViewBinding interface permits
     * because it declares a View return type.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: LayoutInflater ignores the root's XML layout params when the parent
     * is null, and the view is not attached, so the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate
        // returns the parent instead of the new view when it attaches. Passing false keeps root as
        // the layout's own top view, which bind needs, while a non-null parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.dashboard, parent, false);
        // Attachment is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child of rootView and builds the binding, or throws if any child is
     * absent. rootView must be the top view of this layout, because it is cast to
     * SwipeRefreshLayout.
     */
    @NonNull
    public static DashboardBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view in id.
        int id;
        // Lookups run in a fixed order and stop at the first absent view. For example, if layIdle
        // is missing but imgAlert through ivAlert exist, id ends as R.id.layIdle and the later
        // views are never searched.
        missingId: {
            id = R.id.imgAlert;
            // findChildViewById yields null when no child carries the ID. A child with the ID but
            // of an incompatible class fails the assignment with a ClassCastException instead of
            // taking the missing-view path.
            LinearLayout imgAlert = ViewBindings.findChildViewById(rootView, id);
            if (imgAlert == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ConstraintLayout imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.imgCircle;
            ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
            if (imgCircle == null) {
                break missingId;
            }

            id = R.id.ivAlert;
            View ivAlert = ViewBindings.findChildViewById(rootView, id);
            if (ivAlert == null) {
                break missingId;
            }

            id = R.id.layIdle;
            LinearLayout layIdle = ViewBindings.findChildViewById(rootView, id);
            if (layIdle == null) {
                break missingId;
            }

            id = R.id.layInactive;
            LinearLayout layInactive = ViewBindings.findChildViewById(rootView, id);
            if (layInactive == null) {
                break missingId;
            }

            id = R.id.layNoData;
            LinearLayout layNoData = ViewBindings.findChildViewById(rootView, id);
            if (layNoData == null) {
                break missingId;
            }

            id = R.id.layRunning;
            LinearLayout layRunning = ViewBindings.findChildViewById(rootView, id);
            if (layRunning == null) {
                break missingId;
            }

            id = R.id.layStop;
            LinearLayout layStop = ViewBindings.findChildViewById(rootView, id);
            if (layStop == null) {
                break missingId;
            }

            id = R.id.layTotal;
            LinearLayout layTotal = ViewBindings.findChildViewById(rootView, id);
            if (layTotal == null) {
                break missingId;
            }

            id = R.id.lblAlert;
            TextView lblAlert = ViewBindings.findChildViewById(rootView, id);
            if (lblAlert == null) {
                break missingId;
            }

            // The root doubles as the swipeRefresh view and is not searched by ID. This cast runs
            // in mid-sequence, so a root of another class throws ClassCastException here, after
            // the first eleven lookups have already passed.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            id = R.id.txtDasAlert;
            TextView txtDasAlert = ViewBindings.findChildViewById(rootView, id);
            if (txtDasAlert == null) {
                break missingId;
            }

            id = R.id.txtIdle;
            TextView txtIdle = ViewBindings.findChildViewById(rootView, id);
            if (txtIdle == null) {
                break missingId;
            }

            id = R.id.txtIdleLabel;
            TextView txtIdleLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtIdleLabel == null) {
                break missingId;
            }

            id = R.id.txtInactive;
            TextView txtInactive = ViewBindings.findChildViewById(rootView, id);
            if (txtInactive == null) {
                break missingId;
            }

            id = R.id.txtInactiveLabel;
            TextView txtInactiveLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtInactiveLabel == null) {
                break missingId;
            }

            id = R.id.txtNodata;
            TextView txtNodata = ViewBindings.findChildViewById(rootView, id);
            if (txtNodata == null) {
                break missingId;
            }

            id = R.id.txtNodataLabel;
            TextView txtNodataLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtNodataLabel == null) {
                break missingId;
            }

            id = R.id.txtRunning;
            TextView txtRunning = ViewBindings.findChildViewById(rootView, id);
            if (txtRunning == null) {
                break missingId;
            }

            id = R.id.txtRunningLabel;
            TextView txtRunningLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtRunningLabel == null) {
                break missingId;
            }

            id = R.id.txtStop;
            TextView txtStop = ViewBindings.findChildViewById(rootView, id);
            if (txtStop == null) {
                break missingId;
            }

            id = R.id.txtStopLabel;
            TextView txtStopLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtStopLabel == null) {
                break missingId;
            }

            id = R.id.txtTotal;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            id = R.id.txtTotalLabel;
            TextView txtTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalLabel == null) {
                break missingId;
            }

            id = R.id.viewAlertBg;
            View viewAlertBg = ViewBindings.findChildViewById(rootView, id);
            if (viewAlertBg == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root is cast again for the private
            // rootView field, giving the same object as swipeRefresh.
            return new DashboardBinding((SwipeRefreshLayout) rootView, imgAlert, imgBg, imgCircle, ivAlert, layIdle,
                    layInactive, layNoData, layRunning, layStop, layTotal, lblAlert, swipeRefresh, txtDasAlert,
                    txtIdle, txtIdleLabel, txtInactive, txtInactiveLabel, txtNodata, txtNodataLabel, txtRunning,
                    txtRunningLabel, txtStop, txtStopLabel, txtTotal, txtTotalLabel, viewAlertBg);
        }
        // Turns the failing numeric ID into its resource name so the message identifies the view
        // by name, then reports it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
