/*
 * Holds typed references to the views of the lay_travelsummary layout and builds them in one pass.
 * Callers either inflate the layout through one of the two inflate methods or pass an
 * already-inflated tree to bind, and both routes end in bind. bind resolves each child view by
 * resource ID, stops at the first ID that yields no view, and throws; a binding object therefore
 * exists only when every field could be filled. The private constructor only stores the views it
 * is given, and getRoot returns the ConstraintLayout at the top of the tree. All fields are final
 * and set once, so a binding keeps pointing at the view objects it found even if the tree later
 * changes.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Implementing ViewBinding lets code that handles any binding reach this layout's top view through
 * getRoot without knowing the concrete field set.
 */
public final class LayTravelsummaryBinding implements ViewBinding {
  /**
   * This field is private and reachable only through getRoot. Its type is ConstraintLayout because
   * bind casts the tree's root to that class after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are declared in alphabetical order, not screen order. Each field is
   * non-null because bind refuses to construct the object when any lookup returns null.
   */
  @NonNull
  public final CardView cardEndOdometer;

  @NonNull
  public final CardView cardIdle;

  @NonNull
  public final CardView cardInactive;

  @NonNull
  public final CardView cardRunning;

  @NonNull
  public final CardView cardStartOdometer;

  @NonNull
  public final CardView cardStop;

  /**
   * Fields typed as plain View accept any view class with the matching ID. Fields typed as
   * CardView, ImageView or LinearLayout require that class or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final View idleBorder;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final View inactiveBorder;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayout llEndOdometer;

  @NonNull
  public final LinearLayout llStartOdometer;

  @NonNull
  public final View runningBorder;

  @NonNull
  public final View statusBorder;

  @NonNull
  public final View stopBorder;

  /**
   * Some field names drop an underscore from their resource ID: R.id.tv_alertValue fills
   * tvAlertValue, while R.id.tvAvgValueLabel keeps its own name. Check the lookups in bind to see
   * which ID feeds which field before renaming anything in the layout.
   */
  @NonNull
  public final TextView tvAlertValue;

  @NonNull
  public final TextView tvAvgValue;

  @NonNull
  public final TextView tvAvgValueLabel;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  /**
   * The end-side text views use the AppCompatTextView type, so the views found for these IDs must
   * be of that class. The numbered fields sort alphabetically (Five, Four, One, Seven, Six, Three,
   * Two) rather than counting from One to Seven.
   */
  @NonNull
  public final AppCompatTextView tvEndLocation;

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

  /**
   * The start side mirrors the end side: a location view plus seven numbered AppCompatTextView
   * fields in the same alphabetical order, each filled from the ID of the same name.
   */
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
   * Filled from R.id.tv_vehicle and typed only as TextView, so any TextView subclass in the layout
   * satisfies it.
   */
  @NonNull
  public final TextView tvVehicle;

  /**
   * The divider and round views are typed as plain View, so the layout may use any view class for
   * them without breaking bind.
   */
  @NonNull
  public final View viewCentreDivider;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewRoundBorder;

  @NonNull
  public final View viewRoundGray;

  /**
   * The constructor is private, so bind is the only way to get an instance. Parameters are
   * positional and many share a type. Adding a view means inserting a parameter here and an
   * argument at the same position in the call at the end of bind. Swapping two TextView arguments
   * would still compile and silently bind the wrong views.
   */
  private LayTravelsummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardEndOdometer, @NonNull CardView cardIdle, @NonNull CardView cardInactive,
      @NonNull CardView cardRunning, @NonNull CardView cardStartOdometer,
      @NonNull CardView cardStop, @NonNull View idleBorder, @NonNull ImageView imgVehicle,
      @NonNull View inactiveBorder, @NonNull AppCompatImageView ivNext,
      @NonNull LinearLayout llEndOdometer, @NonNull LinearLayout llStartOdometer,
      @NonNull View runningBorder, @NonNull View statusBorder, @NonNull View stopBorder,
      @NonNull TextView tvAlertValue, @NonNull TextView tvAvgValue, @NonNull TextView tvAvgValueLabel,
      @NonNull TextView tvCompany, @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvDistanceValue, @NonNull AppCompatTextView tvEndLocation,
      @NonNull AppCompatTextView tvEndValueFive, @NonNull AppCompatTextView tvEndValueFour,
      @NonNull AppCompatTextView tvEndValueOne, @NonNull AppCompatTextView tvEndValueSeven,
      @NonNull AppCompatTextView tvEndValueSix, @NonNull AppCompatTextView tvEndValueThree,
      @NonNull AppCompatTextView tvEndValueTwo, @NonNull TextView tvIdleLabel,
      @NonNull TextView tvIdleValue, @NonNull TextView tvInactiveLabel,
      @NonNull TextView tvInactiveValue, @NonNull TextView tvMaxValue,
      @NonNull TextView tvMaxValueLabel, @NonNull TextView tvRunningLabel,
      @NonNull TextView tvRunningValue, @NonNull AppCompatTextView tvStartLocation,
      @NonNull AppCompatTextView tvStartValueFive, @NonNull AppCompatTextView tvStartValueFour,
      @NonNull AppCompatTextView tvStartValueOne, @NonNull AppCompatTextView tvStartValueSeven,
      @NonNull AppCompatTextView tvStartValueSix, @NonNull AppCompatTextView tvStartValueThree,
      @NonNull AppCompatTextView tvStartValueTwo, @NonNull TextView tvStopLabel,
      @NonNull TextView tvStopValue, @NonNull TextView tvVehicle,
      @NonNull View viewCentreDivider, @NonNull View viewDivider, @NonNull View viewRoundBorder,
      @NonNull View viewRoundGray) {
    // The constructor does no null checks, because bind has already rejected every null lookup
    // before calling it.
    this.rootView = rootView;
    this.cardEndOdometer = cardEndOdometer;
    this.cardIdle = cardIdle;
    this.cardInactive = cardInactive;
    this.cardRunning = cardRunning;
    this.cardStartOdometer = cardStartOdometer;
    this.cardStop = cardStop;
    this.idleBorder = idleBorder;
    this.imgVehicle = imgVehicle;
    this.inactiveBorder = inactiveBorder;
    this.ivNext = ivNext;
    this.llEndOdometer = llEndOdometer;
    this.llStartOdometer = llStartOdometer;
    this.runningBorder = runningBorder;
    this.statusBorder = statusBorder;
    this.stopBorder = stopBorder;
    this.tvAlertValue = tvAlertValue;
    this.tvAvgValue = tvAvgValue;
    this.tvAvgValueLabel = tvAvgValueLabel;
    this.tvCompany = tvCompany;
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
    this.tvVehicle = tvVehicle;
    this.viewCentreDivider = viewCentreDivider;
    this.viewDivider = viewDivider;
    this.viewRoundBorder = viewRoundBorder;
    this.viewRoundGray = viewRoundGray;
  }

  /**
   * Returns the same ConstraintLayout instance on every call. This is the view a caller adds to a
   * container or sets as screen content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater has nothing to
   * build LayoutParams from, so the layout_ attributes on the layout's top element are not applied
   * until the caller adds the root somewhere.
   */
  @NonNull
  public static LayTravelsummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, a non-null parent is still useful: the inflater uses it to build
   * LayoutParams for the root without adding the root to it.
   */
  @NonNull
  public static LayTravelsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false for attaching. With true, LayoutInflater would return the
    // parent instead of the inflated root, and bind would then search the wrong tree and cast the
    // parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.lay_travelsummary, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent therefore needs a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. Lookups search below the inflated root, so whether the
    // root is already attached does not change which views are found.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a ConstraintLayout holding every required ID. A root
   * of another class passes all lookups and then fails at the cast with ClassCastException, not
   * with the missing-view exception.
   */
  @NonNull
  public static LayTravelsummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block turns each failed lookup into a jump past the return, straight to the
    // throw below. Each step assigns id just before searching, so id always names the lookup that
    // failed.
    missingId: {
      // The order of the lookups decides which ID is reported when several views are missing.
      // Example: if cardEndOdometer and cardIdle are found but cardInactive is absent, the break
      // leaves id equal to R.id.cardInactive, and only that name appears in the message even if
      // later views are also missing.
      id = R.id.cardEndOdometer;
      // ViewBindings.findChildViewById returns null when no view under rootView carries the ID. A
      // view that exists but has the wrong class instead fails at this typed assignment with
      // ClassCastException.
      CardView cardEndOdometer = ViewBindings.findChildViewById(rootView, id);
      if (cardEndOdometer == null) {
        break missingId;
      }

      id = R.id.cardIdle;
      CardView cardIdle = ViewBindings.findChildViewById(rootView, id);
      if (cardIdle == null) {
        break missingId;
      }

      id = R.id.cardInactive;
      CardView cardInactive = ViewBindings.findChildViewById(rootView, id);
      if (cardInactive == null) {
        break missingId;
      }

      id = R.id.cardRunning;
      CardView cardRunning = ViewBindings.findChildViewById(rootView, id);
      if (cardRunning == null) {
        break missingId;
      }

      id = R.id.cardStartOdometer;
      CardView cardStartOdometer = ViewBindings.findChildViewById(rootView, id);
      if (cardStartOdometer == null) {
        break missingId;
      }

      id = R.id.cardStop;
      CardView cardStop = ViewBindings.findChildViewById(rootView, id);
      if (cardStop == null) {
        break missingId;
      }

      id = R.id.idleBorder;
      View idleBorder = ViewBindings.findChildViewById(rootView, id);
      if (idleBorder == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      // imgVehicle only needs to be an ImageView, while ivNext below must be an
      // AppCompatImageView. A plain ImageView placed under R.id.ivNext would fail at that
      // assignment.
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.inactiveBorder;
      View inactiveBorder = ViewBindings.findChildViewById(rootView, id);
      if (inactiveBorder == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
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

      id = R.id.runningBorder;
      View runningBorder = ViewBindings.findChildViewById(rootView, id);
      if (runningBorder == null) {
        break missingId;
      }

      id = R.id.statusBorder;
      View statusBorder = ViewBindings.findChildViewById(rootView, id);
      if (statusBorder == null) {
        break missingId;
      }

      id = R.id.stopBorder;
      View stopBorder = ViewBindings.findChildViewById(rootView, id);
      if (stopBorder == null) {
        break missingId;
      }

      // From here on, IDs that use underscores, such as R.id.tv_alertValue, are looked up under
      // that exact name even though the field uses camel case.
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

      id = R.id.tv_distanceUnit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distanceValue;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      // The first AppCompatTextView lookup. The end group is searched in the same alphabetical
      // order as its fields, so a missing tvEndValueOne is reported only after Five and Four have
      // been found.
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

      // The start group follows the same pattern and order as the end group, with tvStartLocation
      // checked before the seven numbered values.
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

      id = R.id.tv_vehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.viewCentreDivider;
      View viewCentreDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCentreDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewRoundBorder;
      View viewRoundBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundBorder == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means every local is non-null, which is what
      // the constructor call below relies on.
      id = R.id.viewRoundGray;
      View viewRoundGray = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundGray == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all child lookups succeed. Arguments
      // must stay in the constructor's parameter order.
      return new LayTravelsummaryBinding((ConstraintLayout) rootView, cardEndOdometer, cardIdle,
          cardInactive, cardRunning, cardStartOdometer, cardStop, idleBorder, imgVehicle,
          inactiveBorder, ivNext, llEndOdometer, llStartOdometer, runningBorder, statusBorder,
          stopBorder, tvAlertValue, tvAvgValue, tvAvgValueLabel, tvCompany, tvDistanceUnit,
          tvDistanceValue, tvEndLocation, tvEndValueFive, tvEndValueFour, tvEndValueOne,
          tvEndValueSeven, tvEndValueSix, tvEndValueThree, tvEndValueTwo, tvIdleLabel,
          tvIdleValue, tvInactiveLabel, tvInactiveValue, tvMaxValue, tvMaxValueLabel,
          tvRunningLabel, tvRunningValue, tvStartLocation, tvStartValueFive, tvStartValueFour,
          tvStartValueOne, tvStartValueSeven, tvStartValueSix, tvStartValueThree, tvStartValueTwo,
          tvStopLabel, tvStopValue, tvVehicle, viewCentreDivider, viewDivider, viewRoundBorder,
          viewRoundGray);
    }
    // This line is reached only through a break. getResourceName turns the integer ID into its
    // full resource name, so the message shows a readable identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, rather than a binding with null fields, keeps every public field
    // usable without null checks. The message contains only the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
