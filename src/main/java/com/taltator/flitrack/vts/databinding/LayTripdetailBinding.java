/*
 * Gives typed access to each child view of the trip detail layout R.layout.lay_tripdetail, so
 * callers can reach them without their own findViewById calls. Both inflate overloads build the
 * tree from that layout and hand its root to bind. bind looks up each id under that root in a
 * fixed order and passes the results to the private constructor. If any id cannot be found, bind
 * stops at the first missing one and fail throws, so a binding object only exists when every view
 * was found. All references are final, so one binding stays tied to the one tree it was built
 * from.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.taltator.flitrack.vts.R;

/**
 * Implements ViewBinding, so code that handles bindings generically can get the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class LayTripdetailBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed through getRoot. bind casts the view
     * it receives to RelativeLayout before storing it here, so this type must match the layout's
     * root element.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each public reference below is assigned once in the constructor and never replaced. After a
     * fresh inflate, an older binding still points at the old tree's views, not the new ones.
     */
    @NonNull
    public final MaterialButton btnPlayback;
    /**
     * The odometer cards and their inner LinearLayouts are separate fields, so the card and the
     * row inside it can each be reached directly without walking the child list.
     */
    @NonNull
    public final CardView cardEndOdometer;
    @NonNull
    public final CardView cardStartOdometer;
    @NonNull
    public final LinearLayout llEndOdometer;
    @NonNull
    public final LinearLayout llStartOdometer;
    /**
     * Declared as plain View, like the divider and round views at the end of the list. Only View
     * methods are available on it without a cast, and any view class carrying this id satisfies
     * the lookup in bind.
     */
    @NonNull
    public final View statusBorder;
    /**
     * Labels and values are separate fields, such as tvAlertLabel with tvAlertValue, so the text
     * of each can be set on its own.
     */
    @NonNull
    public final TextView tvAlertLabel;
    @NonNull
    public final TextView tvAlertValue;
    /**
     * Bound from the resource id tv_avgValue, not tvAvgValue. Several value fields come from ids
     * spelled with an underscore, so searching the layout for the field name will not find them;
     * bind holds the exact ids.
     */
    @NonNull
    public final TextView tvAvgValue;
    @NonNull
    public final TextView tvAvgValueLabel;
    @NonNull
    public final TextView tvDateValue;
    /**
     * tvDistance, tvDistanceLabel, tvDistanceUnit, tvDistanceValue and tvTotalDistanceLabel are
     * distinct views. Writing to the wrong one still compiles but changes a different view on
     * screen.
     */
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvDistanceLabel;
    @NonNull
    public final TextView tvDistanceUnit;
    @NonNull
    public final TextView tvDistanceValue;
    @NonNull
    public final TextView tvDriver;
    /**
     * The start and end groups are typed as AppCompatTextView rather than TextView. The view in
     * the layout must be that class or a subclass, otherwise the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvEndLocation;
    @NonNull
    public final AppCompatTextView tvEndTime;
    /**
     * The seven end values, One to Seven, mirror the seven start values further down. Fields are
     * declared in alphabetical order rather than numeric order, so Five comes before One here and
     * in bind.
     */
    @NonNull
    public final AppCompatTextView tvEndValueFive;
    @NonNull
    public final AppCompatTextView tvEndValueFour;
    @NonNull
    public final AppCompatTextView tvEndValueOne;
    @NonNull
    public final AppCompatTextView tvEndValueSeven;
    @NonNull
    public final AppCompatTextView tvEndValueSix;
    @NonNull
    public final AppCompatTextView tvEndValueThree;
    @NonNull
    public final AppCompatTextView tvEndValueTwo;
    @NonNull
    public final TextView tvIdleLabel;
    @NonNull
    public final TextView tvIdleValue;
    @NonNull
    public final TextView tvMaxValue;
    @NonNull
    public final TextView tvMaxValueLabel;
    @NonNull
    public final TextView tvOverSpeed;
    @NonNull
    public final TextView tvOverSpeedValue;
    @NonNull
    public final TextView tvRunningLabel;
    @NonNull
    public final TextView tvRunningValue;
    @NonNull
    public final AppCompatTextView tvStartLocation;
    @NonNull
    public final AppCompatTextView tvStartTime;
    @NonNull
    public final AppCompatTextView tvStartValueFive;
    @NonNull
    public final AppCompatTextView tvStartValueFour;
    @NonNull
    public final AppCompatTextView tvStartValueOne;
    @NonNull
    public final AppCompatTextView tvStartValueSeven;
    @NonNull
    public final AppCompatTextView tvStartValueSix;
    @NonNull
    public final AppCompatTextView tvStartValueThree;
    @NonNull
    public final AppCompatTextView tvStartValueTwo;
    @NonNull
    public final TextView tvStopLabel;
    @NonNull
    public final TextView tvStopValue;
    @NonNull
    public final TextView tvTotalDistanceLabel;
    @NonNull
    public final TextView tvTripNo;
    @NonNull
    public final View view8;
    @NonNull
    public final View viewCentreDivider;
    @NonNull
    public final View viewHorizontalDivider;
    @NonNull
    public final View viewRoundBorder;
    @NonNull
    public final View viewRoundGray;
    @NonNull
    public final View viewVerticalDivider;

    private LayTripdetailBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnPlayback,
            @NonNull CardView cardEndOdometer, @NonNull CardView cardStartOdometer,
            @NonNull LinearLayout llEndOdometer, @NonNull LinearLayout llStartOdometer,
            @NonNull View statusBorder, @NonNull TextView tvAlertLabel, @NonNull TextView tvAlertValue,
            @NonNull TextView tvAvgValue, @NonNull TextView tvAvgValueLabel, @NonNull TextView tvDateValue,
            @NonNull TextView tvDistance, @NonNull TextView tvDistanceLabel, @NonNull TextView tvDistanceUnit,
            @NonNull TextView tvDistanceValue, @NonNull TextView tvDriver,
            @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvEndTime,
            @NonNull AppCompatTextView tvEndValueFive, @NonNull AppCompatTextView tvEndValueFour,
            @NonNull AppCompatTextView tvEndValueOne, @NonNull AppCompatTextView tvEndValueSeven,
            @NonNull AppCompatTextView tvEndValueSix, @NonNull AppCompatTextView tvEndValueThree,
            @NonNull AppCompatTextView tvEndValueTwo, @NonNull TextView tvIdleLabel,
            @NonNull TextView tvIdleValue, @NonNull TextView tvMaxValue, @NonNull TextView tvMaxValueLabel,
            @NonNull TextView tvOverSpeed, @NonNull TextView tvOverSpeedValue,
            @NonNull TextView tvRunningLabel, @NonNull TextView tvRunningValue,
            @NonNull AppCompatTextView tvStartLocation, @NonNull AppCompatTextView tvStartTime,
            @NonNull AppCompatTextView tvStartValueFive, @NonNull AppCompatTextView tvStartValueFour,
            @NonNull AppCompatTextView tvStartValueOne, @NonNull AppCompatTextView tvStartValueSeven,
            @NonNull AppCompatTextView tvStartValueSix, @NonNull AppCompatTextView tvStartValueThree,
            @NonNull AppCompatTextView tvStartValueTwo, @NonNull TextView tvStopLabel,
            @NonNull TextView tvStopValue, @NonNull TextView tvTotalDistanceLabel,
            @NonNull TextView tvTripNo, @NonNull View view8, @NonNull View viewCentreDivider,
            @NonNull View viewHorizontalDivider, @NonNull View viewRoundBorder, @NonNull View viewRoundGray,
            @NonNull View viewVerticalDivider) {
        // Adding a view means adding four things with matching positions: a field, a parameter
        // here, an assignment here, and a lookup in bind. The argument list of the new call at the
        // end of bind must also match. Arguments are positional and many share a type, so a
        // swapped pair still compiles but binds views to the wrong fields.
        this.rootView = rootView;
        this.btnPlayback = btnPlayback;
        this.cardEndOdometer = cardEndOdometer;
        this.cardStartOdometer = cardStartOdometer;
        this.llEndOdometer = llEndOdometer;
        this.llStartOdometer = llStartOdometer;
        this.statusBorder = statusBorder;
        this.tvAlertLabel = tvAlertLabel;
        this.tvAlertValue = tvAlertValue;
        this.tvAvgValue = tvAvgValue;
        this.tvAvgValueLabel = tvAvgValueLabel;
        this.tvDateValue = tvDateValue;
        this.tvDistance = tvDistance;
        this.tvDistanceLabel = tvDistanceLabel;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvDistanceValue = tvDistanceValue;
        this.tvDriver = tvDriver;
        this.tvEndLocation = tvEndLocation;
        this.tvEndTime = tvEndTime;
        this.tvEndValueFive = tvEndValueFive;
        this.tvEndValueFour = tvEndValueFour;
        this.tvEndValueOne = tvEndValueOne;
        this.tvEndValueSeven = tvEndValueSeven;
        this.tvEndValueSix = tvEndValueSix;
        this.tvEndValueThree = tvEndValueThree;
        this.tvEndValueTwo = tvEndValueTwo;
        this.tvIdleLabel = tvIdleLabel;
        this.tvIdleValue = tvIdleValue;
        this.tvMaxValue = tvMaxValue;
        this.tvMaxValueLabel = tvMaxValueLabel;
        this.tvOverSpeed = tvOverSpeed;
        this.tvOverSpeedValue = tvOverSpeedValue;
        this.tvRunningLabel = tvRunningLabel;
        this.tvRunningValue = tvRunningValue;
        this.tvStartLocation = tvStartLocation;
        this.tvStartTime = tvStartTime;
        this.tvStartValueFive = tvStartValueFive;
        this.tvStartValueFour = tvStartValueFour;
        this.tvStartValueOne = tvStartValueOne;
        this.tvStartValueSeven = tvStartValueSeven;
        this.tvStartValueSix = tvStartValueSix;
        this.tvStartValueThree = tvStartValueThree;
        this.tvStartValueTwo = tvStartValueTwo;
        this.tvStopLabel = tvStopLabel;
        this.tvStopValue = tvStopValue;
        this.tvTotalDistanceLabel = tvTotalDistanceLabel;
        this.tvTripNo = tvTripNo;
        this.view8 = view8;
        this.viewCentreDivider = viewCentreDivider;
        this.viewHorizontalDivider = viewHorizontalDivider;
        this.viewRoundBorder = viewRoundBorder;
        this.viewRoundGray = viewRoundGray;
        this.viewVerticalDivider = viewVerticalDivider;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
     * methods on the root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree by passing a null parent and no attachment. With no parent, the
     * inflater has nothing to build layout params for the root from, so the caller must supply
     * params or a container when adding the view.
     */
    @NonNull
    public static LayTripdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayTripdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets it build the root's layout params for that parent type. Attaching is
        // then done by hand, so the view passed to bind is always the layout's own root rather
        // than the parent, which an attaching inflate would return.
        View root = inflater.inflate(R.layout.lay_tripdetail, parent, false);
        // Precondition: attachToParent true needs a non-null parent, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to parent before any lookup runs. If bind throws for a missing view,
        // the tree has already been attached.
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree, not only one made by inflate, so a view inflated by other
     * code can also be wrapped. Each id is searched under rootView with
     * ViewBindings.findChildViewById, in field order. The first lookup that returns null ends the
     * method through fail.
     */
    @NonNull
    public static LayTripdetailBinding bind(@NonNull View rootView) {
        {
            // missingId is set just before each lookup, so a failing branch reports the id that
            // was just searched. Only the first missing view is reported: if both tvDriver and
            // tvEndTime are absent, tvDriver is checked first and named. tvEndTime only appears
            // once tvDriver is present.
            int missingId = R.id.btnPlayback;
            // findChildViewById searches the children of rootView, not rootView itself, so none of
            // these ids may sit on the root element. If rootView is not a ViewGroup, every lookup
            // returns null and bind fails on this first one, btnPlayback.
            MaterialButton btnPlayback = ViewBindings.findChildViewById(rootView, R.id.btnPlayback);
            if (btnPlayback == null) {
                // fail never returns normally. Writing return here only meets Java's rule that
                // every path of this method yield a value.
                return fail(rootView, missingId);
            }

            missingId = R.id.cardEndOdometer;
            CardView cardEndOdometer = ViewBindings.findChildViewById(rootView, R.id.cardEndOdometer);
            if (cardEndOdometer == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.cardStartOdometer;
            CardView cardStartOdometer = ViewBindings.findChildViewById(rootView, R.id.cardStartOdometer);
            if (cardStartOdometer == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.llEndOdometer;
            LinearLayout llEndOdometer = ViewBindings.findChildViewById(rootView, R.id.llEndOdometer);
            if (llEndOdometer == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.llStartOdometer;
            LinearLayout llStartOdometer = ViewBindings.findChildViewById(rootView, R.id.llStartOdometer);
            if (llStartOdometer == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.statusBorder;
            View statusBorder = ViewBindings.findChildViewById(rootView, R.id.statusBorder);
            if (statusBorder == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvAlertLabel;
            TextView tvAlertLabel = ViewBindings.findChildViewById(rootView, R.id.tvAlertLabel);
            if (tvAlertLabel == null) {
                return fail(rootView, missingId);
            }

            // The resource id is tv_alertValue while the field is tvAlertValue. Renaming the id in
            // the layout means editing this constant too, and the error message uses the resource
            // spelling.
            missingId = R.id.tv_alertValue;
            TextView tvAlertValue = ViewBindings.findChildViewById(rootView, R.id.tv_alertValue);
            if (tvAlertValue == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tv_avgValue;
            TextView tvAvgValue = ViewBindings.findChildViewById(rootView, R.id.tv_avgValue);
            if (tvAvgValue == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvAvgValueLabel;
            TextView tvAvgValueLabel = ViewBindings.findChildViewById(rootView, R.id.tvAvgValueLabel);
            if (tvAvgValueLabel == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tv_DateValue;
            TextView tvDateValue = ViewBindings.findChildViewById(rootView, R.id.tv_DateValue);
            if (tvDateValue == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, R.id.tvDistance);
            if (tvDistance == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvDistanceLabel;
            TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, R.id.tvDistanceLabel);
            if (tvDistanceLabel == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvDistanceUnit;
            TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, R.id.tvDistanceUnit);
            if (tvDistanceUnit == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvDistanceValue;
            TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, R.id.tvDistanceValue);
            if (tvDistanceValue == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvDriver;
            TextView tvDriver = ViewBindings.findChildViewById(rootView, R.id.tvDriver);
            if (tvDriver == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvEndLocation;
            AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, R.id.tvEndLocation);
            if (tvEndLocation == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvEndTime;
            AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, R.id.tvEndTime);
            if (tvEndTime == null) {
                return fail(rootView, missingId);
            }

            // The end values are looked up in the same alphabetical order as the fields. For a
            // layout missing both tvEndValueOne and tvEndValueFive, the exception names
            // tvEndValueFive, because it is checked first.
            missingId = R.id.tvEndValueFive;
            AppCompatTextView tvEndValueFive = ViewBindings.findChildViewById(rootView, R.id.tvEndValueFive);
            if (tvEndValueFive == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvEndValueFour;
            AppCompatTextView tvEndValueFour = ViewBindings.findChildViewById(rootView, R.id.tvEndValueFour);
            if (tvEndValueFour == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvEndValueOne;
            AppCompatTextView tvEndValueOne = ViewBindings.findChildViewById(rootView, R.id.tvEndValueOne);
            if (tvEndValueOne == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvEndValueSeven;
            AppCompatTextView tvEndValueSeven = ViewBindings.findChildViewById(rootView, R.id.tvEndValueSeven);
            if (tvEndValueSeven == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvEndValueSix;
            AppCompatTextView tvEndValueSix = ViewBindings.findChildViewById(rootView, R.id.tvEndValueSix);
            if (tvEndValueSix == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvEndValueThree;
            AppCompatTextView tvEndValueThree = ViewBindings.findChildViewById(rootView, R.id.tvEndValueThree);
            if (tvEndValueThree == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvEndValueTwo;
            AppCompatTextView tvEndValueTwo = ViewBindings.findChildViewById(rootView, R.id.tvEndValueTwo);
            if (tvEndValueTwo == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvIdleLabel;
            TextView tvIdleLabel = ViewBindings.findChildViewById(rootView, R.id.tvIdleLabel);
            if (tvIdleLabel == null) {
                return fail(rootView, missingId);
            }

            // tv_idleValue, tv_maxValue, tv_runningValue and tv_stopValue use the underscore
            // spelling, while their label views such as tvIdleLabel do not. Mixing the two styles
            // up fails to build if the constant does not exist, or binds the wrong view if it
            // does.
            missingId = R.id.tv_idleValue;
            TextView tvIdleValue = ViewBindings.findChildViewById(rootView, R.id.tv_idleValue);
            if (tvIdleValue == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tv_maxValue;
            TextView tvMaxValue = ViewBindings.findChildViewById(rootView, R.id.tv_maxValue);
            if (tvMaxValue == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvMaxValueLabel;
            TextView tvMaxValueLabel = ViewBindings.findChildViewById(rootView, R.id.tvMaxValueLabel);
            if (tvMaxValueLabel == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvOverSpeed;
            TextView tvOverSpeed = ViewBindings.findChildViewById(rootView, R.id.tvOverSpeed);
            if (tvOverSpeed == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvOverSpeedValue;
            TextView tvOverSpeedValue = ViewBindings.findChildViewById(rootView, R.id.tvOverSpeedValue);
            if (tvOverSpeedValue == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvRunningLabel;
            TextView tvRunningLabel = ViewBindings.findChildViewById(rootView, R.id.tvRunningLabel);
            if (tvRunningLabel == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tv_runningValue;
            TextView tvRunningValue = ViewBindings.findChildViewById(rootView, R.id.tv_runningValue);
            if (tvRunningValue == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvStartLocation;
            AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, R.id.tvStartLocation);
            if (tvStartLocation == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvStartTime;
            AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, R.id.tvStartTime);
            if (tvStartTime == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvStartValueFive;
            AppCompatTextView tvStartValueFive = ViewBindings.findChildViewById(rootView, R.id.tvStartValueFive);
            if (tvStartValueFive == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvStartValueFour;
            AppCompatTextView tvStartValueFour = ViewBindings.findChildViewById(rootView, R.id.tvStartValueFour);
            if (tvStartValueFour == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvStartValueOne;
            AppCompatTextView tvStartValueOne = ViewBindings.findChildViewById(rootView, R.id.tvStartValueOne);
            if (tvStartValueOne == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvStartValueSeven;
            AppCompatTextView tvStartValueSeven = ViewBindings.findChildViewById(rootView, R.id.tvStartValueSeven);
            if (tvStartValueSeven == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvStartValueSix;
            AppCompatTextView tvStartValueSix = ViewBindings.findChildViewById(rootView, R.id.tvStartValueSix);
            if (tvStartValueSix == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvStartValueThree;
            AppCompatTextView tvStartValueThree = ViewBindings.findChildViewById(rootView, R.id.tvStartValueThree);
            if (tvStartValueThree == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvStartValueTwo;
            AppCompatTextView tvStartValueTwo = ViewBindings.findChildViewById(rootView, R.id.tvStartValueTwo);
            if (tvStartValueTwo == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvStopLabel;
            TextView tvStopLabel = ViewBindings.findChildViewById(rootView, R.id.tvStopLabel);
            if (tvStopLabel == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tv_stopValue;
            TextView tvStopValue = ViewBindings.findChildViewById(rootView, R.id.tv_stopValue);
            if (tvStopValue == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvTotalDistanceLabel;
            TextView tvTotalDistanceLabel = ViewBindings.findChildViewById(rootView, R.id.tvTotalDistanceLabel);
            if (tvTotalDistanceLabel == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.tvTripNo;
            TextView tvTripNo = ViewBindings.findChildViewById(rootView, R.id.tvTripNo);
            if (tvTripNo == null) {
                return fail(rootView, missingId);
            }

            // Typed as plain View, so this lookup only checks that some view carries the id,
            // whatever its class. The same holds for the divider and round views that follow.
            missingId = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, R.id.view8);
            if (view8 == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.viewCentreDivider;
            View viewCentreDivider = ViewBindings.findChildViewById(rootView, R.id.viewCentreDivider);
            if (viewCentreDivider == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.viewHorizontalDivider;
            View viewHorizontalDivider = ViewBindings.findChildViewById(rootView, R.id.viewHorizontalDivider);
            if (viewHorizontalDivider == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.viewRoundBorder;
            View viewRoundBorder = ViewBindings.findChildViewById(rootView, R.id.viewRoundBorder);
            if (viewRoundBorder == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.viewRoundGray;
            View viewRoundGray = ViewBindings.findChildViewById(rootView, R.id.viewRoundGray);
            if (viewRoundGray == null) {
                return fail(rootView, missingId);
            }

            missingId = R.id.viewVerticalDivider;
            View viewVerticalDivider = ViewBindings.findChildViewById(rootView, R.id.viewVerticalDivider);
            if (viewVerticalDivider == null) {
                return fail(rootView, missingId);
            }

            // The RelativeLayout cast runs only after every lookup succeeds. A tree with a
            // different root type but all ids present therefore fails here with
            // ClassCastException, not with the missing-view NullPointerException from fail.
            return new LayTripdetailBinding((RelativeLayout) rootView, btnPlayback, cardEndOdometer,
                    cardStartOdometer, llEndOdometer, llStartOdometer, statusBorder, tvAlertLabel, tvAlertValue,
                    tvAvgValue, tvAvgValueLabel, tvDateValue, tvDistance, tvDistanceLabel, tvDistanceUnit,
                    tvDistanceValue, tvDriver, tvEndLocation, tvEndTime, tvEndValueFive, tvEndValueFour,
                    tvEndValueOne, tvEndValueSeven, tvEndValueSix, tvEndValueThree, tvEndValueTwo,
                    tvIdleLabel, tvIdleValue, tvMaxValue, tvMaxValueLabel, tvOverSpeed, tvOverSpeedValue,
                    tvRunningLabel, tvRunningValue, tvStartLocation, tvStartTime, tvStartValueFive,
                    tvStartValueFour, tvStartValueOne, tvStartValueSeven, tvStartValueSix,
                    tvStartValueThree, tvStartValueTwo, tvStopLabel, tvStopValue, tvTotalDistanceLabel,
                    tvTripNo, view8, viewCentreDivider, viewHorizontalDivider, viewRoundBorder,
                    viewRoundGray, viewVerticalDivider);
        }
    }

    /**
     * Always throws, so its return type exists only to let bind write return fail(...).
     * getResourceName turns the numeric id into its full package:type/entry name, for example one
     * ending in id/tv_alertValue, which makes the message readable. If the id were unknown to
     * those resources, getResourceName would throw Resources.NotFoundException before this line's
     * exception is built.
     */
    private static LayTripdetailBinding fail(@NonNull View rootView, int missingId) {
        String resourceName = rootView.getResources().getResourceName(missingId);
        // Uses NullPointerException as the error type, with a fixed prefix followed by the
        // resource name. Any surrounding catch of NullPointerException would therefore also catch
        // a missing-view failure from bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
