/*
 * Binds the OSM info window layout: a RelativeLayout root with an arrow image, a nested
 * LinearLayout panel and three text views. The text views use the same IDs as
 * LayInfoWindowBinding. inflate builds the views and calls bind, which resolves five children in a
 * fixed order. bind builds the binding only when all five are found, and otherwise throws with the
 * first missing ID's resource name.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * A view binding for {@link android.view.View} built from {@code <layout>} file.
 */
public final class LayInfoWindowOsmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgArrow;

    /**
     * A nested panel found by ID, not the root. The text views are looked up from the root, so
     * bind does not check that they sit inside this panel.
     */
    @NonNull
    public final LinearLayout layInfoWindow;

    @NonNull
    public final TextView tvAlertdatetime;

    @NonNull
    public final TextView tvAlerttype;

    @NonNull
    public final TextView tvLocation;

    private LayInfoWindowOsmBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgArrow, @NonNull LinearLayout layInfoWindow,
            @NonNull TextView tvAlertdatetime, @NonNull TextView tvAlerttype,
            @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.layInfoWindow = layInfoWindow;
        this.tvAlertdatetime = tvAlertdatetime;
        this.tvAlerttype = tvAlerttype;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayInfoWindowOsmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayInfoWindowOsmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root that parent's layout params without attaching
        // it; attaching happens below only on request.
        View root = inflater.inflate(R.layout.lay_info_window_osm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayInfoWindowOsmBinding bind(@NonNull View rootView) {
        // Lookup order is imgArrow, layInfoWindow, tv_alertdatetime, tv_alerttype, tv_location. If
        // imgArrow and tv_location are both missing, id becomes R.id.imgArrow and the loop of
        // checks stops there.
        int id;
        missingId: {
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, R.id.imgArrow);
            if (imgArrow == null) {
                id = R.id.imgArrow;
                break missingId;
            }

            LinearLayout layInfoWindow = ViewBindings.findChildViewById(rootView, R.id.layInfoWindow);
            if (layInfoWindow == null) {
                id = R.id.layInfoWindow;
                break missingId;
            }

            TextView tvAlertdatetime = ViewBindings.findChildViewById(rootView, R.id.tv_alertdatetime);
            if (tvAlertdatetime == null) {
                id = R.id.tv_alertdatetime;
                break missingId;
            }

            TextView tvAlerttype = ViewBindings.findChildViewById(rootView, R.id.tv_alerttype);
            if (tvAlerttype == null) {
                id = R.id.tv_alerttype;
                break missingId;
            }

            TextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tv_location);
            if (tvLocation == null) {
                id = R.id.tv_location;
                break missingId;
            }

            // The RelativeLayout cast happens only after all five children are found, so a root of
            // another type that lacks a child reports the missing ID first.
            return new LayInfoWindowOsmBinding((RelativeLayout) rootView, imgArrow, layInfoWindow,
                    tvAlertdatetime, tvAlerttype, tvLocation);
        }
        // getResourceName can throw Resources.NotFoundException for an unknown ID; otherwise the
        // message ends with the view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
