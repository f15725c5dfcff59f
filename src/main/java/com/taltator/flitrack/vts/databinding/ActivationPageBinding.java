/*
 * Wraps the inflated activation_page layout and holds direct references to its region picker,
 * activation key field, buttons, logo, three server radio buttons with their group, and region
 * input layout. Callers get an instance from either inflate overload, which inflates the layout
 * and passes its root to bind, or by calling bind on a view that already holds that layout. bind
 * looks up each required view by ID in a fixed order and throws on the first one that is absent,
 * so every public field is non-null once an instance exists. panelServerName is not looked up by
 * ID: it is the root view itself, so it and getRoot() return the same object.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.PasswordEditText;

/**
 * Instances are immutable holders: every field is assigned once in the private constructor, and
 * the only way to build one is bind, called directly or through inflate.
 */
public final class ActivationPageBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts it to ConstraintLayout, so a root of any other type
   * fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView atRegion;

  @NonNull
  public final AppCompatButton btnActive;

  @NonNull
  public final AppCompatImageButton btnImei;

  @NonNull
  public final PasswordEditText edActivationKey;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Same object as rootView, taken from bind's cast of the root rather than from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout panelServerName;

  /**
   * bind finds server1, server2 and server3 by their own IDs starting from the root, not by
   * searching inside this group.
   */
  @NonNull
  public final RadioGroup rgStartUp;

  @NonNull
  public final RadioButton server1;

  @NonNull
  public final RadioButton server2;

  @NonNull
  public final RadioButton server3;

  @NonNull
  public final TextInputLayout spRegion;

  private ActivationPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView atRegion, @NonNull AppCompatButton btnActive,
      @NonNull AppCompatImageButton btnImei, @NonNull PasswordEditText edActivationKey,
      @NonNull AppCompatImageView imgLogo, @NonNull ConstraintLayout panelServerName,
      @NonNull RadioGroup rgStartUp, @NonNull RadioButton server1, @NonNull RadioButton server2,
      @NonNull RadioButton server3, @NonNull TextInputLayout spRegion) {
    this.rootView = rootView;
    this.atRegion = atRegion;
    this.btnActive = btnActive;
    this.btnImei = btnImei;
    this.edActivationKey = edActivationKey;
    this.imgLogo = imgLogo;
    this.panelServerName = panelServerName;
    this.rgStartUp = rgStartUp;
    this.server1 = server1;
    this.server2 = server2;
    this.server3 = server3;
    this.spRegion = spRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent, and the parent only supplies layout params. The explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activation_page, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required view must exist under the root. Otherwise a NullPointerException names the
   * first missing ID in lookup order. For example, if both btnImei and rgStartUp are absent, the
   * message names btnImei because it is checked earlier.
   */
  @NonNull
  public static ActivationPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.atRegion;
      MaterialAutoCompleteTextView atRegion = ViewBindings.findChildViewById(rootView, id);
      if (atRegion == null) {
        break missingId;
      }

      id = R.id.btnActive;
      AppCompatButton btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btnImei;
      AppCompatImageButton btnImei = ViewBindings.findChildViewById(rootView, id);
      if (btnImei == null) {
        break missingId;
      }

      id = R.id.edActivationKey;
      PasswordEditText edActivationKey = ViewBindings.findChildViewById(rootView, id);
      if (edActivationKey == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The root is cast here, between the imgLogo and rgStartUp lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only after the first five views were found.
      ConstraintLayout panelServerName = (ConstraintLayout) rootView;

      id = R.id.rgStartUp;
      RadioGroup rgStartUp = ViewBindings.findChildViewById(rootView, id);
      if (rgStartUp == null) {
        break missingId;
      }

      id = R.id.server1;
      RadioButton server1 = ViewBindings.findChildViewById(rootView, id);
      if (server1 == null) {
        break missingId;
      }

      id = R.id.server2;
      RadioButton server2 = ViewBindings.findChildViewById(rootView, id);
      if (server2 == null) {
        break missingId;
      }

      id = R.id.server3;
      RadioButton server3 = ViewBindings.findChildViewById(rootView, id);
      if (server3 == null) {
        break missingId;
      }

      id = R.id.spRegion;
      TextInputLayout spRegion = ViewBindings.findChildViewById(rootView, id);
      if (spRegion == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so no argument passed to the constructor is
      // null.
      return new ActivationPageBinding((ConstraintLayout) rootView, atRegion, btnActive, btnImei,
          edActivationKey, imgLogo, panelServerName, rgStartUp, server1, server2, server3, spRegion);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
