/*
 * Holds typed references to the views of the playback tooltip layout: a ConstraintLayout root that
 * contains image views, a nested scroll view, constraint and linear panels, text views and plain
 * divider views. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which looks up every child by resource
 * id and constructs the binding only once all of them are found. Each view is then held in a final
 * field, so the references stay fixed for the binding's lifetime and point into the tree that
 * getRoot returns. A layout that lacks any expected id makes bind throw instead of returning a
 * partly filled binding.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has all of
 * its view fields set. The only ViewBinding member it overrides is getRoot.
 */
public final class LayPlaybackTooltipBinding implements ViewBinding {
    /**
     * Root of the bound tree, reachable from outside only through getRoot. It is the same object
     * as bottomsheetPlayback, because bind passes the one root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not found by a child lookup. bind casts the root view itself to ConstraintLayout and stores
     * it here, so changes made through this field and through getRoot act on one view.
     */
    @NonNull
    public final ConstraintLayout bottomsheetPlayback;

    /**
     * Typed as AppCompatImageView, so the layout element with this id must be that class or a
     * subclass. A plain ImageView there would make the assignment in bind fail with a
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivDateTime;

    @NonNull
    public final AppCompatImageView ivVehicleLocation;

    /**
     * A LinearLayout, unlike most panel fields. If the layout element's class changes, this type
     * and the matching local in bind must change with it.
     */
    @NonNull
    public final LinearLayout layPlaybackTooltip;

    /**
     * The assignment in bind casts the found view to this declared type, so the layout must
     * declare a NestedScrollView or a subclass under this id.
     */
    @NonNull
    public final NestedScrollView nscPlaybackTooltip;

    /**
     * The panel fields that are ConstraintLayouts follow the same rule: each layout element must
     * be a ConstraintLayout or subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout panelAlert;

    @NonNull
    public final ConstraintLayout panelAvgSpeed;

    @NonNull
    public final ConstraintLayout panelAvgTime;

    @NonNull
    public final ConstraintLayout panelDeptTime;

    @NonNull
    public final ConstraintLayout panelDistance;

    @NonNull
    public final ConstraintLayout panelDuration;

    @NonNull
    public final ConstraintLayout panelImageDistance;

    @NonNull
    public final ConstraintLayout panelImageDuration;

    @NonNull
    public final ConstraintLayout panelImageTime;

    @NonNull
    public final ConstraintLayout panelLastDuration;

    @NonNull
    public final ConstraintLayout panelLastKm;

    @NonNull
    public final ConstraintLayout panelLastTotalDuration;

    @NonNull
    public final ConstraintLayout panelLastTotalStop;

    @NonNull
    public final ConstraintLayout panelLocation;

    @NonNull
    public final ConstraintLayout panelParking;

    @NonNull
    public final ConstraintLayout panelParkingSpeedAlert;

    @NonNull
    public final ConstraintLayout panelTime;

    /**
     * Also a LinearLayout, so the layout element for this id must be one too. Otherwise the cast
     * in bind fails.
     */
    @NonNull
    public final LinearLayout panelToolTipTripPointDetail;

    @NonNull
    public final LinearLayout playbackTooltipData;

    /**
     * Typed as plain View, so any view class under this id passes the cast. Callers get only View
     * methods unless they cast it themselves.
     */
    @NonNull
    public final View tooltipHandler;

    /**
     * Bound from R.id.ttAvgSpeedLabel, which has the tt prefix rather than tv. The field name and
     * the layout id must match exactly for bind to find it.
     */
    @NonNull
    public final TextView ttAvgSpeedLabel;

    @NonNull
    public final TextView ttFuelLabel;

    @NonNull
    public final TextView ttParkingLabel;

    @NonNull
    public final TextView tvAlert;

    /**
     * The resource id here is tv_arr_date, not tvArrDate. The field name is the camel-case form of
     * the underscore id. tvArrTime, tvDepDate, tvDepTime, tvDistance and tvTime map to underscore
     * ids the same way, so search the layout by those ids.
     */
    @NonNull
    public final TextView tvArrDate;

    @NonNull
    public final TextView tvArrTime;

    @NonNull
    public final TextView tvArrTimeLabel;

    @NonNull
    public final TextView tvAvgSpeed;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvDepDate;

    @NonNull
    public final TextView tvDepTime;

    @NonNull
    public final TextView tvDeptTimeLabel;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvLastDistance;

    @NonNull
    public final TextView tvLastDistanceLabel;

    @NonNull
    public final TextView tvLastDuration;

    @NonNull
    public final TextView tvLastDurationLabel;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvParking;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotalDistance;

    @NonNull
    public final TextView tvTotalDistanceLabel;

    @NonNull
    public final TextView tvTotalDuration;

    @NonNull
    public final TextView tvTotalDurationLabel;

    /**
     * The divider fields are plain Views, so any view class works under these ids, and only a
     * missing id can make their lookups fail.
     */
    @NonNull
    public final View viewAlertDivider;

    @NonNull
    public final View viewArrTimeDivider;

    @NonNull
    public final View viewDeptTimeDivider;

    @NonNull
    public final View viewLastDurationDivider;

    @NonNull
    public final View viewLastStopDivider;

    @NonNull
    public final View viewParkingDivider;

    @NonNull
    public final View viewTotalDurationDivider;

    @NonNull
    public final View viewTotalStopDivider;

    /**
     * Receives every view by position. Many parameters share a type, so swapping two arguments in
     * the call inside bind would still compile but wire fields to the wrong views. When adding a
     * view, keep the parameter order, field order and argument order in step.
     */
    private LayPlaybackTooltipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomsheetPlayback, @NonNull AppCompatImageView ivDateTime,
            @NonNull AppCompatImageView ivVehicleLocation, @NonNull LinearLayout layPlaybackTooltip,
            @NonNull NestedScrollView nscPlaybackTooltip, @NonNull ConstraintLayout panelAlert,
            @NonNull ConstraintLayout panelAvgSpeed, @NonNull ConstraintLayout panelAvgTime,
            @NonNull ConstraintLayout panelDeptTime, @NonNull ConstraintLayout panelDistance,
            @NonNull ConstraintLayout panelDuration, @NonNull ConstraintLayout panelImageDistance,
            @NonNull ConstraintLayout panelImageDuration, @NonNull ConstraintLayout panelImageTime,
            @NonNull ConstraintLayout panelLastDuration, @NonNull ConstraintLayout panelLastKm,
            @NonNull ConstraintLayout panelLastTotalDuration,
            @NonNull ConstraintLayout panelLastTotalStop, @NonNull ConstraintLayout panelLocation,
            @NonNull ConstraintLayout panelParking, @NonNull ConstraintLayout panelParkingSpeedAlert,
            @NonNull ConstraintLayout panelTime, @NonNull LinearLayout panelToolTipTripPointDetail,
            @NonNull LinearLayout playbackTooltipData, @NonNull View tooltipHandler,
            @NonNull TextView ttAvgSpeedLabel, @NonNull TextView ttFuelLabel,
            @NonNull TextView ttParkingLabel, @NonNull TextView tvAlert, @NonNull TextView tvArrDate,
            @NonNull TextView tvArrTime, @NonNull TextView tvArrTimeLabel,
            @NonNull TextView tvAvgSpeed, @NonNull TextView tvDateTime,
            @NonNull TextView tvDepDate, @NonNull TextView tvDepTime,
            @NonNull TextView tvDeptTimeLabel, @NonNull TextView tvDistance,
            @NonNull TextView tvDuration, @NonNull TextView tvLastDistance,
            @NonNull TextView tvLastDistanceLabel, @NonNull TextView tvLastDuration,
            @NonNull TextView tvLastDurationLabel, @NonNull TextView tvLocation,
            @NonNull TextView tvParking, @NonNull TextView tvTime,
            @NonNull TextView tvTotalDistance, @NonNull TextView tvTotalDistanceLabel,
            @NonNull TextView tvTotalDuration, @NonNull TextView tvTotalDurationLabel,
            @NonNull View viewAlertDivider, @NonNull View viewArrTimeDivider,
            @NonNull View viewDeptTimeDivider, @NonNull View viewLastDurationDivider,
            @NonNull View viewLastStopDivider, @NonNull View viewParkingDivider,
            @NonNull View viewTotalDurationDivider, @NonNull View viewTotalStopDivider) {
        // Only stores values. Nothing is checked here because bind has already rejected any null
        // lookup before calling.
        this.rootView = rootView;
        this.bottomsheetPlayback = bottomsheetPlayback;
        this.ivDateTime = ivDateTime;
        this.ivVehicleLocation = ivVehicleLocation;
        this.layPlaybackTooltip = layPlaybackTooltip;
        this.nscPlaybackTooltip = nscPlaybackTooltip;
        this.panelAlert = panelAlert;
        this.panelAvgSpeed = panelAvgSpeed;
        this.panelAvgTime = panelAvgTime;
        this.panelDeptTime = panelDeptTime;
        this.panelDistance = panelDistance;
        this.panelDuration = panelDuration;
        this.panelImageDistance = panelImageDistance;
        this.panelImageDuration = panelImageDuration;
        this.panelImageTime = panelImageTime;
        this.panelLastDuration = panelLastDuration;
        this.panelLastKm = panelLastKm;
        this.panelLastTotalDuration = panelLastTotalDuration;
        this.panelLastTotalStop = panelLastTotalStop;
        this.panelLocation = panelLocation;
        this.panelParking = panelParking;
        this.panelParkingSpeedAlert = panelParkingSpeedAlert;
        this.panelTime = panelTime;
        this.panelToolTipTripPointDetail = panelToolTipTripPointDetail;
        this.playbackTooltipData = playbackTooltipData;
        this.tooltipHandler = tooltipHandler;
        this.ttAvgSpeedLabel = ttAvgSpeedLabel;
        this.ttFuelLabel = ttFuelLabel;
        this.ttParkingLabel = ttParkingLabel;
        this.tvAlert = tvAlert;
        this.tvArrDate = tvArrDate;
        this.tvArrTime = tvArrTime;
        this.tvArrTimeLabel = tvArrTimeLabel;
        this.tvAvgSpeed = tvAvgSpeed;
        this.tvDateTime = tvDateTime;
        this.tvDepDate = tvDepDate;
        this.tvDepTime = tvDepTime;
        this.tvDeptTimeLabel = tvDeptTimeLabel;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvLastDistance = tvLastDistance;
        this.tvLastDistanceLabel = tvLastDistanceLabel;
        this.tvLastDuration = tvLastDuration;
        this.tvLastDurationLabel = tvLastDurationLabel;
        this.tvLocation = tvLocation;
        this.tvParking = tvParking;
        this.tvTime = tvTime;
        this.tvTotalDistance = tvTotalDistance;
        this.tvTotalDistanceLabel = tvTotalDistanceLabel;
        this.tvTotalDuration = tvTotalDuration;
        this.tvTotalDurationLabel = tvTotalDurationLabel;
        this.viewAlertDivider = viewAlertDivider;
        this.viewArrTimeDivider = viewArrTimeDivider;
        this.viewDeptTimeDivider = viewDeptTimeDivider;
        this.viewLastDurationDivider = viewLastDurationDivider;
        this.viewLastStopDivider = viewLastStopDivider;
        this.viewParkingDivider = viewParkingDivider;
        this.viewTotalDurationDivider = viewTotalDurationDivider;
        this.viewTotalStopDivider = viewTotalStopDivider;
    }

    /**
     * Returns the root as ConstraintLayout, narrowing the View type declared by ViewBinding. A
     * caller that inflated without attaching must add this view to a container itself.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayPlaybackTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params derived
        // from a parent. The caller must place getRoot into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayPlaybackTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as attachToRoot, so LayoutInflater returns the inflated root itself
        // rather than the parent. A non-null parent is still used to build layout params for that
        // root.
        View root = inflater.inflate(R.layout.lay_playback_tooltip, parent, false);
        // Attaching is done by hand after inflation so that root stays the inflated view handed to
        // bind. When attachToParent is true, parent must be non-null because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attaching, so an attached root is already in the parent's tree when its
        // children are looked up. A missing id throws from here before the caller receives a
        // binding.
        return bind(root);
    }

    /**
     * Works on a view that is already inflated and inflates nothing itself. rootView must be a
     * ConstraintLayout whose descendants carry every expected id. If it is another class, the cast
     * below throws ClassCastException before any lookup.
     */
    @NonNull
    public static LayPlaybackTooltipBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with break. id
        // still holds the id of the missing view at that point, because every step assigns id
        // before it searches.
        missingId: {
            // The root is taken by a cast, not a search. So it can never be the view reported as
            // missing; a wrong root type surfaces as a ClassCastException instead.
            ConstraintLayout bottomsheetPlayback = (ConstraintLayout) rootView;
            id = R.id.ivDateTime;
            // findChildViewById searches the root's descendants for the id and returns null when
            // nothing matches. Its generic result is cast to the declared local type on
            // assignment, so a view of the wrong class throws ClassCastException instead of
            // reaching the null check.
            AppCompatImageView ivDateTime = ViewBindings.findChildViewById(rootView, id);
            if (ivDateTime == null) {
                break missingId;
            }

            id = R.id.ivVehicleLocation;
            AppCompatImageView ivVehicleLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivVehicleLocation == null) {
                break missingId;
            }

            id = R.id.layPlaybackTooltip;
            LinearLayout layPlaybackTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layPlaybackTooltip == null) {
                break missingId;
            }

            id = R.id.nscPlaybackTooltip;
            NestedScrollView nscPlaybackTooltip = ViewBindings.findChildViewById(rootView, id);
            if (nscPlaybackTooltip == null) {
                break missingId;
            }

            // Lookups run in a fixed order, and only the first absent view is reported. For
            // example, with both panelAlert and tvAlert absent, the break happens here with id
            // equal to R.id.panelAlert. The message names panelAlert, and tvAlert is reported only
            // on a later run once panelAlert exists.
            id = R.id.panelAlert;
            ConstraintLayout panelAlert = ViewBindings.findChildViewById(rootView, id);
            if (panelAlert == null) {
                break missingId;
            }

            id = R.id.panelAvgSpeed;
            ConstraintLayout panelAvgSpeed = ViewBindings.findChildViewById(rootView, id);
            if (panelAvgSpeed == null) {
                break missingId;
            }

            id = R.id.panelAvgTime;
            ConstraintLayout panelAvgTime = ViewBindings.findChildViewById(rootView, id);
            if (panelAvgTime == null) {
                break missingId;
            }

            id = R.id.panelDeptTime;
            ConstraintLayout panelDeptTime = ViewBindings.findChildViewById(rootView, id);
            if (panelDeptTime == null) {
                break missingId;
            }

            id = R.id.panelDistance;
            ConstraintLayout panelDistance = ViewBindings.findChildViewById(rootView, id);
            if (panelDistance == null) {
                break missingId;
            }

            id = R.id.panelDuration;
            ConstraintLayout panelDuration = ViewBindings.findChildViewById(rootView, id);
            if (panelDuration == null) {
                break missingId;
            }

            id = R.id.panelImageDistance;
            ConstraintLayout panelImageDistance = ViewBindings.findChildViewById(rootView, id);
            if (panelImageDistance == null) {
                break missingId;
            }

            id = R.id.panelImageDuration;
            ConstraintLayout panelImageDuration = ViewBindings.findChildViewById(rootView, id);
            if (panelImageDuration == null) {
                break missingId;
            }

            id = R.id.panelImageTime;
            ConstraintLayout panelImageTime = ViewBindings.findChildViewById(rootView, id);
            if (panelImageTime == null) {
                break missingId;
            }

            id = R.id.panelLastDuration;
            ConstraintLayout panelLastDuration = ViewBindings.findChildViewById(rootView, id);
            if (panelLastDuration == null) {
                break missingId;
            }

            id = R.id.panelLastKm;
            ConstraintLayout panelLastKm = ViewBindings.findChildViewById(rootView, id);
            if (panelLastKm == null) {
                break missingId;
            }

            id = R.id.panelLastTotalDuration;
            ConstraintLayout panelLastTotalDuration = ViewBindings.findChildViewById(rootView, id);
            if (panelLastTotalDuration == null) {
                break missingId;
            }

            id = R.id.panelLastTotalStop;
            ConstraintLayout panelLastTotalStop = ViewBindings.findChildViewById(rootView, id);
            if (panelLastTotalStop == null) {
                break missingId;
            }

            id = R.id.panelLocation;
            ConstraintLayout panelLocation = ViewBindings.findChildViewById(rootView, id);
            if (panelLocation == null) {
                break missingId;
            }

            id = R.id.panelParking;
            ConstraintLayout panelParking = ViewBindings.findChildViewById(rootView, id);
            if (panelParking == null) {
                break missingId;
            }

            id = R.id.panelParkingSpeedAlert;
            ConstraintLayout panelParkingSpeedAlert = ViewBindings.findChildViewById(rootView, id);
            if (panelParkingSpeedAlert == null) {
                break missingId;
            }

            id = R.id.panelTime;
            ConstraintLayout panelTime = ViewBindings.findChildViewById(rootView, id);
            if (panelTime == null) {
                break missingId;
            }

            id = R.id.panelToolTipTripPointDetail;
            LinearLayout panelToolTipTripPointDetail = ViewBindings.findChildViewById(rootView, id);
            if (panelToolTipTripPointDetail == null) {
                break missingId;
            }

            id = R.id.playbackTooltipData;
            LinearLayout playbackTooltipData = ViewBindings.findChildViewById(rootView, id);
            if (playbackTooltipData == null) {
                break missingId;
            }

            id = R.id.tooltipHandler;
            // The local is declared as View, so the cast cannot fail for any view class. Only
            // absence of the id stops binding at this step.
            View tooltipHandler = ViewBindings.findChildViewById(rootView, id);
            if (tooltipHandler == null) {
                break missingId;
            }

            id = R.id.ttAvgSpeedLabel;
            TextView ttAvgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
            if (ttAvgSpeedLabel == null) {
                break missingId;
            }

            id = R.id.ttFuelLabel;
            TextView ttFuelLabel = ViewBindings.findChildViewById(rootView, id);
            if (ttFuelLabel == null) {
                break missingId;
            }

            id = R.id.ttParkingLabel;
            TextView ttParkingLabel = ViewBindings.findChildViewById(rootView, id);
            if (ttParkingLabel == null) {
                break missingId;
            }

            id = R.id.tvAlert;
            TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvAlert == null) {
                break missingId;
            }

            // A report of a missing tv_arr_date therefore concerns the field tvArrDate. The same
            // holds for the other underscore ids looked up below.
            id = R.id.tv_arr_date;
            TextView tvArrDate = ViewBindings.findChildViewById(rootView, id);
            if (tvArrDate == null) {
                break missingId;
            }

            id = R.id.tv_arr_time;
            TextView tvArrTime = ViewBindings.findChildViewById(rootView, id);
            if (tvArrTime == null) {
                break missingId;
            }

            id = R.id.tvArrTimeLabel;
            TextView tvArrTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvArrTimeLabel == null) {
                break missingId;
            }

            id = R.id.tvAvgSpeed;
            TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgSpeed == null) {
                break missingId;
            }

            id = R.id.tvDateTime;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tv_dep_date;
            TextView tvDepDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDepDate == null) {
                break missingId;
            }

            id = R.id.tv_dep_time;
            TextView tvDepTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDepTime == null) {
                break missingId;
            }

            id = R.id.tvDeptTimeLabel;
            TextView tvDeptTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeptTimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvLastDistance;
            TextView tvLastDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDistance == null) {
                break missingId;
            }

            id = R.id.tvLastDistanceLabel;
            TextView tvLastDistanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDistanceLabel == null) {
                break missingId;
            }

            id = R.id.tvLastDuration;
            TextView tvLastDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDuration == null) {
                break missingId;
            }

            id = R.id.tvLastDurationLabel;
            TextView tvLastDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDurationLabel == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvParking;
            TextView tvParking = ViewBindings.findChildViewById(rootView, id);
            if (tvParking == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTotalDistance;
            TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDistance == null) {
                break missingId;
            }

            id = R.id.tvTotalDistanceLabel;
            TextView tvTotalDistanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDistanceLabel == null) {
                break missingId;
            }

            id = R.id.tvTotalDuration;
            TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDuration == null) {
                break missingId;
            }

            id = R.id.tvTotalDurationLabel;
            TextView tvTotalDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDurationLabel == null) {
                break missingId;
            }

            id = R.id.viewAlertDivider;
            // Like tooltipHandler, the divider lookups are declared as View. Only a missing id can
            // break out at any of these steps.
            View viewAlertDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewAlertDivider == null) {
                break missingId;
            }

            id = R.id.viewArrTimeDivider;
            View viewArrTimeDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewArrTimeDivider == null) {
                break missingId;
            }

            id = R.id.viewDeptTimeDivider;
            View viewDeptTimeDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDeptTimeDivider == null) {
                break missingId;
            }

            id = R.id.viewLastDurationDivider;
            View viewLastDurationDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewLastDurationDivider == null) {
                break missingId;
            }

            id = R.id.viewLastStopDivider;
            View viewLastStopDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewLastStopDivider == null) {
                break missingId;
            }

            id = R.id.viewParkingDivider;
            View viewParkingDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewParkingDivider == null) {
                break missingId;
            }

            id = R.id.viewTotalDurationDivider;
            View viewTotalDurationDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewTotalDurationDivider == null) {
                break missingId;
            }

            id = R.id.viewTotalStopDivider;
            // This is the last of the 57 child lookups. Passing its check means none of the breaks
            // fired.
            View viewTotalStopDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewTotalStopDivider == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so each argument is non-null, as the
            // constructor's @NonNull parameters require. rootView is cast again and passed next to
            // bottomsheetPlayback, giving both fields the same object.
            return new LayPlaybackTooltipBinding((ConstraintLayout) rootView, bottomsheetPlayback,
                    ivDateTime, ivVehicleLocation, layPlaybackTooltip, nscPlaybackTooltip,
                    panelAlert, panelAvgSpeed, panelAvgTime, panelDeptTime, panelDistance,
                    panelDuration, panelImageDistance, panelImageDuration, panelImageTime,
                    panelLastDuration, panelLastKm, panelLastTotalDuration, panelLastTotalStop,
                    panelLocation, panelParking, panelParkingSpeedAlert, panelTime,
                    panelToolTipTripPointDetail, playbackTooltipData, tooltipHandler, ttAvgSpeedLabel,
                    ttFuelLabel, ttParkingLabel, tvAlert, tvArrDate, tvArrTime, tvArrTimeLabel,
                    tvAvgSpeed, tvDateTime, tvDepDate, tvDepTime, tvDeptTimeLabel, tvDistance,
                    tvDuration, tvLastDistance, tvLastDistanceLabel, tvLastDuration, tvLastDurationLabel,
                    tvLocation, tvParking, tvTime, tvTotalDistance, tvTotalDistanceLabel, tvTotalDuration,
                    tvTotalDurationLabel, viewAlertDivider, viewArrTimeDivider, viewDeptTimeDivider,
                    viewLastDurationDivider, viewLastStopDivider, viewParkingDivider, viewTotalDurationDivider,
                    viewTotalStopDivider);
        }
        // Runs only after a break. getResourceName turns the numeric id left in id into its full
        // resource name, so the exception names the absent view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name in Android's package:type/entry form, for
        // example "Missing required view with ID: com.taltator.flitrack.vts:id/tvAlert".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
