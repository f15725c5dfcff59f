/*
 * Gives typed access to the views of the activity_otp_verify layout: a button, an
 * AppCompatEditText, an image, a nested ConstraintLayout and two text views under a
 * ConstraintLayout root. Callers either inflate a new tree or bind an existing one. bind resolves
 * all six ids in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id not found, so no field is null once an instance exists.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class ActivityOtpVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etOtp;

  @NonNull
  public final AppCompatImageView ivLock;

  /**
   * A ConstraintLayout inside the root; its type matches the root's, but it is found by the id
   * R.id.panelDetail, not by being the root.
   */
  @NonNull
  public final ConstraintLayout panelDetail;

  @NonNull
  public final AppCompatTextView tvEnterOtpLabel;

  @NonNull
  public final AppCompatTextView tvOtpLabel;

  private ActivityOtpVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etOtp,
      @NonNull AppCompatImageView ivLock, @NonNull ConstraintLayout panelDetail,
      @NonNull AppCompatTextView tvEnterOtpLabel, @NonNull AppCompatTextView tvOtpLabel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etOtp = etOtp;
    this.ivLock = ivLock;
    this.panelDetail = panelDetail;
    this.tvEnterOtpLabel = tvEnterOtpLabel;
    this.tvOtpLabel = tvOtpLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attachment happens only through the explicit
    // addView below, and calling with attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field-declaration order, so if both etOtp and tvOtpLabel are missing, id is
      // left at R.id.etOtp and only that name is reported.
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etOtp;
      AppCompatEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.panelDetail;
      ConstraintLayout panelDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelDetail == null) {
        break missingId;
      }

      id = R.id.tvEnterOtpLabel;
      AppCompatTextView tvEnterOtpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOtpLabel == null) {
        break missingId;
      }

      id = R.id.tvOtpLabel;
      AppCompatTextView tvOtpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpLabel == null) {
        break missingId;
      }

      // Reached only after all six checks pass; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityOtpVerifyBinding((ConstraintLayout) rootView, btnSubmit, etOtp, ivLock,
          panelDetail, tvEnterOtpLabel, tvOtpLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
