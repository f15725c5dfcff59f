/*
 * Holds typed references to the views of the lay_traveldetail layout so callers reach them without
 * their own lookups. The inflate methods build the view tree from that layout resource, add it to
 * a parent if asked, and pass its root to bind. bind looks up each required child by id and builds
 * the binding through the private constructor only when all of them are found. The root must be a
 * RelativeLayout, because bind casts it and getRoot returns it with that type. A missing child
 * ends binding with a NullPointerException naming its resource id, so a partly filled binding is
 * never returned.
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

import com.taltator.flitrack.vts.R;

/**
 * Instances come only from bind, since the constructor is private, and hold one root plus 45 child
 * references that are never reassigned.
 */
public final class LayTraveldetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. getRoot returns it, and callers hand it to a parent or an
   * activity to display the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the constructor. bind passes none of them as null,
   * so each can be used right after binding without a check.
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
   * Fields typed as plain View accept whatever view class the layout uses for that id, because
   * only View methods are needed through them.
   */
  @NonNull
  public final View statusBorder;

  @NonNull
  public final TextView tvAlertLabel;

  @NonNull
  public final TextView tvAlertValue;

  @NonNull
  public final TextView tvAvgValue;

  @NonNull
  public final TextView tvAvgValueLabel;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  /**
   * The location and numbered value fields are AppCompatTextView rather than TextView. The lookup
   * in bind must produce that class for these ids, or the assignment there fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvEndLocation;

  /**
   * There are seven end values, One through Seven, and the start values at 114 to 132 mirror them
   * one for one. Field order here is alphabetical by word, so Five comes before One.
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
  public final TextView tvInactiveLabel;

  @NonNull
  public final TextView tvInactiveValue;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMaxValueLabel;

  @NonNull
  public final TextView tvRunningLabel;

  @NonNull
  public final TextView tvRunningValue;

  @NonNull
  public final AppCompatTextView tvStartLocation;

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

  /**
   * Kept under the same name as its layout id. Any rename has to change the id, this field and the
   * lookup in bind together.
   */
  @NonNull
  public final View view8;

  /**
   * The divider and round views are held as plain View references, like view8 and statusBorder.
   */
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

  /**
   * Arguments are matched purely by position with the call at 524. Many neighbours share a type
   * (TextView, AppCompatTextView, View), so swapping two names in either list would still compile
   * but would wire views to the wrong fields. No null checks happen here, because bind has already
   * checked every argument.
   */
  private LayTraveldetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardEndOdometer,
      @NonNull CardView cardStartOdometer, @NonNull LinearLayout llEndOdometer,
      @NonNull LinearLayout llStartOdometer, @NonNull View statusBorder,
      @NonNull TextView tvAlertLabel, @NonNull TextView tvAlertValue, @NonNull TextView tvAvgValue,
      @NonNull TextView tvAvgValueLabel, @NonNull TextView tvCompany, @NonNull TextView tvDateValue,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvDistanceValue,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvEndValueFive,
      @NonNull AppCompatTextView tvEndValueFour, @NonNull AppCompatTextView tvEndValueOne,
      @NonNull AppCompatTextView tvEndValueSeven, @NonNull AppCompatTextView tvEndValueSix,
      @NonNull AppCompatTextView tvEndValueThree, @NonNull AppCompatTextView tvEndValueTwo,
      @NonNull TextView tvIdleLabel, @NonNull TextView tvIdleValue,
      @NonNull TextView tvInactiveLabel, @NonNull TextView tvInactiveValue,
      @NonNull TextView tvMaxValue, @NonNull TextView tvMaxValueLabel,
      @NonNull TextView tvRunningLabel, @NonNull TextView tvRunningValue,
      @NonNull AppCompatTextView tvStartLocation, @NonNull AppCompatTextView tvStartValueFive,
      @NonNull AppCompatTextView tvStartValueFour, @NonNull AppCompatTextView tvStartValueOne,
      @NonNull AppCompatTextView tvStartValueSeven, @NonNull AppCompatTextView tvStartValueSix,
      @NonNull AppCompatTextView tvStartValueThree, @NonNull AppCompatTextView tvStartValueTwo,
      @NonNull TextView tvStopLabel, @NonNull TextView tvStopValue, @NonNull View view8,
      @NonNull View viewCentreDivider, @NonNull View viewHorizontalDivider,
      @NonNull View viewRoundBorder, @NonNull View viewRoundGray, @NonNull View viewVerticalDivider) {
    // Stored so getRoot can hand back the same RelativeLayout that bind received.
    this.rootView = rootView;
    this.cardEndOdometer = cardEndOdometer;
    this.cardStartOdometer = cardStartOdometer;
    this.llEndOdometer = llEndOdometer;
    this.llStartOdometer = llStartOdometer;
    this.statusBorder = statusBorder;
    this.tvAlertLabel = tvAlertLabel;
    this.tvAlertValue = tvAlertValue;
    this.tvAvgValue = tvAvgValue;
    this.tvAvgValueLabel = tvAvgValueLabel;
    this.tvCompany = tvCompany;
    this.tvDateValue = tvDateValue;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvEndLocation = tvEndLocation;
    this.tvEndValueFive = tvEndValueFive;
    this.tvEndValueFour = tvEndValueFour;
    this.tvEndValueOne = tvEndValueOne;
    this.tvEndValueSeven = tvEndValueSeven;
    this.tvEndValueSix = tvEndValueSix;
    this.tvEndValueThree = tvEndValueThree;
    this.tvEndValueTwo = tvEndValueTwo;
    this.tvIdleLabel = tvIdleLabel;
    this.tvIdleValue = tvIdleValue;
    this.tvInactiveLabel = tvInactiveLabel;
    this.tvInactiveValue = tvInactiveValue;
    this.tvMaxValue = tvMaxValue;
    this.tvMaxValueLabel = tvMaxValueLabel;
    this.tvRunningLabel = tvRunningLabel;
    this.tvRunningValue = tvRunningValue;
    this.tvStartLocation = tvStartLocation;
    this.tvStartValueFive = tvStartValueFive;
    this.tvStartValueFour = tvStartValueFour;
    this.tvStartValueOne = tvStartValueOne;
    this.tvStartValueSeven = tvStartValueSeven;
    this.tvStartValueSix = tvStartValueSix;
    this.tvStartValueThree = tvStartValueThree;
    this.tvStartValueTwo = tvStartValueTwo;
    this.tvStopLabel = tvStopLabel;
    this.tvStopValue = tvStopValue;
    this.view8 = view8;
    this.viewCentreDivider = viewCentreDivider;
    this.viewHorizontalDivider = viewHorizontalDivider;
    this.viewRoundBorder = viewRoundBorder;
    this.viewRoundGray = viewRoundGray;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout. Callers can use
   * RelativeLayout methods on the result without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. Because LayoutInflater has no parent to build
   * layout params from, the layout_ attributes on the layout's root are ignored, and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayTraveldetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly for addView at
   * 244. When it is false, parent may be null and only affects the layout params.
   */
  @NonNull
  public static LayTraveldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater returns the layout's own root rather
    // than the parent. That root is what bind needs. The parent still supplies layout params for
    // the root here.
    View root = inflater.inflate(R.layout.lay_traveldetail, parent, false);
    // Attaching by hand after inflation keeps bind's input the layout root in both cases. The root
    // is added at the end of the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw. In that case the root may already be attached to parent
    // when the exception leaves this method.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, such as a list item view. rootView must be a RelativeLayout
   * whose children include every required id, or binding fails with a NullPointerException or a
   * ClassCastException.
   */
  @NonNull
  public static LayTraveldetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block and skips the return at 524, so the code
    // after the block runs only when a view is missing. Because id is assigned before each lookup,
    // it then holds the id of the first missing view.
    missingId: {
      // Lookups run in the same alphabetical order as the fields. The order only decides which id
      // is reported when several views are absent at once.
      id = R.id.cardEndOdometer;
      CardView cardEndOdometer = ViewBindings.findChildViewById(rootView, id);
      if (cardEndOdometer == null) {
        break missingId;
      }

      id = R.id.cardStartOdometer;
      CardView cardStartOdometer = ViewBindings.findChildViewById(rootView, id);
      if (cardStartOdometer == null) {
        break missingId;
      }

      id = R.id.llEndOdometer;
      LinearLayout llEndOdometer = ViewBindings.findChildViewById(rootView, id);
      if (llEndOdometer == null) {
        break missingId;
      }

      id = R.id.llStartOdometer;
      LinearLayout llStartOdometer = ViewBindings.findChildViewById(rootView, id);
      if (llStartOdometer == null) {
        break missingId;
      }

      id = R.id.statusBorder;
      View statusBorder = ViewBindings.findChildViewById(rootView, id);
      if (statusBorder == null) {
        break missingId;
      }

      id = R.id.tvAlertLabel;
      TextView tvAlertLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertLabel == null) {
        break missingId;
      }

      // The resource id here is tv_alertValue while the field is tvAlertValue. Ids such as
      // tv_avgValue and tv_company follow the same pattern, so renaming an id in the layout has to
      // be matched in these lookups.
      id = R.id.tv_alertValue;
      TextView tvAlertValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertValue == null) {
        break missingId;
      }

      id = R.id.tv_avgValue;
      TextView tvAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValue == null) {
        break missingId;
      }

      id = R.id.tvAvgValueLabel;
      TextView tvAvgValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValueLabel == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_DateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distanceValue;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared AppCompatTextView type decides the cast. A
      // view of another class under this id would throw a ClassCastException at this assignment
      // instead of taking the missing-view path.
      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvEndValueFive;
      AppCompatTextView tvEndValueFive = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueFive == null) {
        break missingId;
      }

      id = R.id.tvEndValueFour;
      AppCompatTextView tvEndValueFour = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueFour == null) {
        break missingId;
      }

      id = R.id.tvEndValueOne;
      AppCompatTextView tvEndValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueOne == null) {
        break missingId;
      }

      id = R.id.tvEndValueSeven;
      AppCompatTextView tvEndValueSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueSeven == null) {
        break missingId;
      }

      id = R.id.tvEndValueSix;
      AppCompatTextView tvEndValueSix = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueSix == null) {
        break missingId;
      }

      id = R.id.tvEndValueThree;
      AppCompatTextView tvEndValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueThree == null) {
        break missingId;
      }

      id = R.id.tvEndValueTwo;
      AppCompatTextView tvEndValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValueTwo == null) {
        break missingId;
      }

      id = R.id.tvIdleLabel;
      TextView tvIdleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleLabel == null) {
        break missingId;
      }

      id = R.id.tv_idleValue;
      TextView tvIdleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleValue == null) {
        break missingId;
      }

      id = R.id.tvInactiveLabel;
      TextView tvInactiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_inactiveValue;
      TextView tvInactiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveValue == null) {
        break missingId;
      }

      id = R.id.tv_maxValue;
      TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tvMaxValueLabel;
      TextView tvMaxValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValueLabel == null) {
        break missingId;
      }

      id = R.id.tvRunningLabel;
      TextView tvRunningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningLabel == null) {
        break missingId;
      }

      id = R.id.tv_runningValue;
      TextView tvRunningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningValue == null) {
        break missingId;
      }

      // The start-side lookups mirror the end-side block from 332 to 377: one location view
      // followed by seven numbered values.
      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvStartValueFive;
      AppCompatTextView tvStartValueFive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueFive == null) {
        break missingId;
      }

      id = R.id.tvStartValueFour;
      AppCompatTextView tvStartValueFour = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueFour == null) {
        break missingId;
      }

      id = R.id.tvStartValueOne;
      AppCompatTextView tvStartValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueOne == null) {
        break missingId;
      }

      id = R.id.tvStartValueSeven;
      AppCompatTextView tvStartValueSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueSeven == null) {
        break missingId;
      }

      id = R.id.tvStartValueSix;
      AppCompatTextView tvStartValueSix = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueSix == null) {
        break missingId;
      }

      id = R.id.tvStartValueThree;
      AppCompatTextView tvStartValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueThree == null) {
        break missingId;
      }

      id = R.id.tvStartValueTwo;
      AppCompatTextView tvStartValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValueTwo == null) {
        break missingId;
      }

      id = R.id.tvStopLabel;
      TextView tvStopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLabel == null) {
        break missingId;
      }

      id = R.id.tv_stopValue;
      TextView tvStopValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStopValue == null) {
        break missingId;
      }

      // Checked like every other lookup. Removing view8 from the layout stops binding even though
      // its name gives no hint of its role.
      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.viewCentreDivider;
      View viewCentreDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCentreDivider == null) {
        break missingId;
      }

      id = R.id.viewHorizontalDivider;
      View viewHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.viewRoundBorder;
      View viewRoundBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundBorder == null) {
        break missingId;
      }

      id = R.id.viewRoundGray;
      View viewRoundGray = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundGray == null) {
        break missingId;
      }

      // This is the last check. Reaching 524 means all 45 lookups returned a non-null view.
      id = R.id.viewVerticalDivider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child is found. If the root were another
      // ViewGroup, a complete layout would still fail here with a ClassCastException rather than
      // the missing-view message.
      return new LayTraveldetailBinding((RelativeLayout) rootView, cardEndOdometer,
          cardStartOdometer, llEndOdometer, llStartOdometer, statusBorder, tvAlertLabel,
          tvAlertValue, tvAvgValue, tvAvgValueLabel, tvCompany, tvDateValue, tvDistanceUnit,
          tvDistanceValue, tvEndLocation, tvEndValueFive, tvEndValueFour, tvEndValueOne,
          tvEndValueSeven, tvEndValueSix, tvEndValueThree, tvEndValueTwo, tvIdleLabel,
          tvIdleValue, tvInactiveLabel, tvInactiveValue, tvMaxValue, tvMaxValueLabel,
          tvRunningLabel, tvRunningValue, tvStartLocation, tvStartValueFive, tvStartValueFour,
          tvStartValueOne, tvStartValueSeven, tvStartValueSix, tvStartValueThree,
          tvStartValueTwo, tvStopLabel, tvStopValue, view8, viewCentreDivider,
          viewHorizontalDivider, viewRoundBorder, viewRoundGray, viewVerticalDivider);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // tvStopLabel were the first view absent, id holds R.id.tvStopLabel, and the message ends with
    // that entry name in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding throws instead of returning null, so inflate and bind keep their NonNull promise:
    // callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
