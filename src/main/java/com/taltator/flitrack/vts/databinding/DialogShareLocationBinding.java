/*
 * Binds the share-location dialog layout to final fields for callers to read. It is a LinearLayout
 * tree holding email, mobile number, email body and validity inputs, a validity spinner,
 * share-link views, labels, dividers and a send button. inflate builds the tree from
 * R.layout.dialog_share_location and hands its root to bind. bind looks up 27 views one by one and
 * uses the root itself for a 28th field. Any lookup that returns null ends the block at once, so
 * the constructor runs only with every view present.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.taltator.flitrack.vts.R;

public final class DialogShareLocationBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; layShareLocation refers to this same LinearLayout object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Declared as a plain View, so only View members such as setOnClickListener or setVisibility are
   * reachable on it without a cast.
   */
  @NonNull
  public final View btnValidity;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edEmailBody;

  @NonNull
  public final TextInputEditText edMobileNumber;

  @NonNull
  public final TextInputEditText edValidity;

  @NonNull
  public final ImageView ivShareLink;

  @NonNull
  public final ConstraintLayout layEmail;

  @NonNull
  public final ConstraintLayout layEmailBody;

  @NonNull
  public final ConstraintLayout layMobileNumber;

  @NonNull
  public final LinearLayout layShareLink;

  @NonNull
  public final LinearLayout layShareLocation;

  @NonNull
  public final ConstraintLayout laySpinner;

  @NonNull
  public final AppCompatSpinner spinerValidity;

  @NonNull
  public final AppCompatTextView tvEmailBodyLabel;

  @NonNull
  public final AppCompatTextView tvEmailLabel;

  @NonNull
  public final TextView tvEmailSmsMsg;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvMobileLabel;

  /**
   * Holds an AppCompatButton; bind looks up the view with id tv_send as that type.
   */
  @NonNull
  public final AppCompatButton tvSend;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final AppCompatTextView tvShareLocationLabel;

  @NonNull
  public final AppCompatTextView tvValidityLabel;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewEmailBodyDivider;

  @NonNull
  public final View viewEmailDivider;

  @NonNull
  public final View viewMobileDivider;

  @NonNull
  public final View viewValidityDivider;

  /**
   * Takes the root plus 28 views by position, so bind must pass them in exactly this order.
   * Several neighbours share a type (four TextInputEditText and six plain View parameters), so a
   * swapped pair would still compile but put views in the wrong fields.
   */
  private DialogShareLocationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull View btnValidity,
      @NonNull TextInputEditText edEmail, @NonNull TextInputEditText edEmailBody,
      @NonNull TextInputEditText edMobileNumber, @NonNull TextInputEditText edValidity,
      @NonNull ImageView ivShareLink, @NonNull ConstraintLayout layEmail,
      @NonNull ConstraintLayout layEmailBody, @NonNull ConstraintLayout layMobileNumber,
      @NonNull LinearLayout layShareLink, @NonNull LinearLayout layShareLocation,
      @NonNull ConstraintLayout laySpinner, @NonNull AppCompatSpinner spinerValidity,
      @NonNull AppCompatTextView tvEmailBodyLabel, @NonNull AppCompatTextView tvEmailLabel,
      @NonNull TextView tvEmailSmsMsg, @NonNull AppCompatTextView tvLink,
      @NonNull AppCompatTextView tvMobileLabel, @NonNull AppCompatButton tvSend,
      @NonNull TextView tvShareLink, @NonNull AppCompatTextView tvShareLocationLabel,
      @NonNull AppCompatTextView tvValidityLabel, @NonNull View viewDivider,
      @NonNull View viewEmailBodyDivider, @NonNull View viewEmailDivider,
      @NonNull View viewMobileDivider, @NonNull View viewValidityDivider) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnValidity = btnValidity;
    this.edEmail = edEmail;
    this.edEmailBody = edEmailBody;
    this.edMobileNumber = edMobileNumber;
    this.edValidity = edValidity;
    this.ivShareLink = ivShareLink;
    this.layEmail = layEmail;
    this.layEmailBody = layEmailBody;
    this.layMobileNumber = layMobileNumber;
    this.layShareLink = layShareLink;
    this.layShareLocation = layShareLocation;
    this.laySpinner = laySpinner;
    this.spinerValidity = spinerValidity;
    this.tvEmailBodyLabel = tvEmailBodyLabel;
    this.tvEmailLabel = tvEmailLabel;
    this.tvEmailSmsMsg = tvEmailSmsMsg;
    this.tvLink = tvLink;
    this.tvMobileLabel = tvMobileLabel;
    this.tvSend = tvSend;
    this.tvShareLink = tvShareLink;
    this.tvShareLocationLabel = tvShareLocationLabel;
    this.tvValidityLabel = tvValidityLabel;
    this.viewDivider = viewDivider;
    this.viewEmailBodyDivider = viewEmailBodyDivider;
    this.viewEmailDivider = viewEmailDivider;
    this.viewMobileDivider = viewMobileDivider;
    this.viewValidityDivider = viewValidityDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the layout's own root for bind.
    // With attachToParent true, the root is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in declaration order. The search covers every descendant of the root, so a
   * matching id nested at any depth below it is found.
   */
  @NonNull
  public static DialogShareLocationBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      // Storing the id before each lookup is what leaves the right id behind on a break. An
      // assignment moved after its lookup would make the error name the previous view.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnValidity;
      // The variable's type decides the cast findChildViewById applies. A view found with the
      // right id but an unrelated class throws ClassCastException at this assignment instead of
      // breaking out.
      View btnValidity = ViewBindings.findChildViewById(rootView, id);
      if (btnValidity == null) {
        break missingId;
      }

      id = R.id.ed_email;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_email_body;
      TextInputEditText edEmailBody = ViewBindings.findChildViewById(rootView, id);
      if (edEmailBody == null) {
        break missingId;
      }

      id = R.id.ed_mobile_number;
      TextInputEditText edMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edMobileNumber == null) {
        break missingId;
      }

      id = R.id.ed_validity;
      TextInputEditText edValidity = ViewBindings.findChildViewById(rootView, id);
      if (edValidity == null) {
        break missingId;
      }

      id = R.id.iv_share_link;
      ImageView ivShareLink = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLink == null) {
        break missingId;
      }

      id = R.id.lay_email;
      ConstraintLayout layEmail = ViewBindings.findChildViewById(rootView, id);
      if (layEmail == null) {
        break missingId;
      }

      id = R.id.lay_email_body;
      ConstraintLayout layEmailBody = ViewBindings.findChildViewById(rootView, id);
      if (layEmailBody == null) {
        break missingId;
      }

      id = R.id.lay_mobile_number;
      ConstraintLayout layMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (layMobileNumber == null) {
        break missingId;
      }

      id = R.id.lay_share_link;
      LinearLayout layShareLink = ViewBindings.findChildViewById(rootView, id);
      if (layShareLink == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and below, so this field takes the
      // root directly by cast instead of a lookup. Both this cast and the one in the constructor
      // call need the layout root to be a LinearLayout.
      LinearLayout layShareLocation = (LinearLayout) rootView;

      id = R.id.lay_spinner;
      ConstraintLayout laySpinner = ViewBindings.findChildViewById(rootView, id);
      if (laySpinner == null) {
        break missingId;
      }

      id = R.id.spiner_Validity;
      AppCompatSpinner spinerValidity = ViewBindings.findChildViewById(rootView, id);
      if (spinerValidity == null) {
        break missingId;
      }

      id = R.id.tvEmailBodyLabel;
      AppCompatTextView tvEmailBodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailBodyLabel == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      AppCompatTextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_email_sms_msg;
      TextView tvEmailSmsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSmsMsg == null) {
        break missingId;
      }

      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvMobileLabel;
      AppCompatTextView tvMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLabel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatButton tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tvShareLocationLabel;
      AppCompatTextView tvShareLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvValidityLabel;
      AppCompatTextView tvValidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityLabel == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewEmailBodyDivider;
      View viewEmailBodyDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailBodyDivider == null) {
        break missingId;
      }

      id = R.id.viewEmailDivider;
      View viewEmailDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailDivider == null) {
        break missingId;
      }

      id = R.id.viewMobileDivider;
      View viewMobileDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileDivider == null) {
        break missingId;
      }

      id = R.id.viewValidityDivider;
      View viewValidityDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewValidityDivider == null) {
        break missingId;
      }

      // Reaching this line means all 27 lookups succeeded. The root is passed twice, once as
      // rootView and once as layShareLocation.
      return new DialogShareLocationBinding((LinearLayout) rootView, btnBack, btnValidity, edEmail,
          edEmailBody, edMobileNumber, edValidity, ivShareLink, layEmail, layEmailBody,
          layMobileNumber, layShareLink, layShareLocation, laySpinner, spinerValidity,
          tvEmailBodyLabel, tvEmailLabel, tvEmailSmsMsg, tvLink, tvMobileLabel, tvSend,
          tvShareLink, tvShareLocationLabel, tvValidityLabel, viewDivider, viewEmailBodyDivider,
          viewEmailDivider, viewMobileDivider, viewValidityDivider);
    }
    // Example: if btnBack and btnValidity are found but ed_email is not, the third step breaks
    // with id equal to R.id.ed_email. getResourceName then yields a full name ending in
    // id/ed_email, and the NullPointerException message is "Missing required view with ID: "
    // followed by that name. The remaining 24 lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
