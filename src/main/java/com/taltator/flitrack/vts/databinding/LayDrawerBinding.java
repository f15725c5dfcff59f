/*
 * Holds typed references to the ten child views of the lay_drawer layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view hierarchy and pass it to bind. bind
 * looks up each child by id in a fixed order and either builds the instance or throws, naming the
 * first view it could not find. The fields mix AppCompatTextView and plain TextView, a
 * RecyclerView, a CardView and a ConstraintLayout Group, and each is typed to match its lookup in
 * bind.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bgProfile;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references in the layout,
   * so changing this field's visibility affects those views as well.
   */
  @NonNull
  public final Group groupChangePass;

  /**
   * Only the RecyclerView reference is kept here; it still needs its own layout manager and
   * adapter from the caller before it can show anything.
   */
  @NonNull
  public final RecyclerView rvDrawer;

  @NonNull
  public final AppCompatTextView tvChangePass;

  @NonNull
  public final TextView tvHelpline;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView txtLogout;

  @NonNull
  public final TextView txttollfree;

  @NonNull
  public final View viewFront;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so the only way to get an instance is through bind, after all ten lookups have
   * succeeded.
   */
  private LayDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bgProfile,
      @NonNull Group groupChangePass, @NonNull RecyclerView rvDrawer,
      @NonNull AppCompatTextView tvChangePass, @NonNull TextView tvHelpline,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView txtLogout,
      @NonNull TextView txttollfree, @NonNull View viewFront, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.bgProfile = bgProfile;
    this.groupChangePass = groupChangePass;
    this.rvDrawer = rvDrawer;
    this.tvChangePass = tvChangePass;
    this.tvHelpline = tvHelpline;
    this.tvUserName = tvUserName;
    this.txtLogout = txtLogout;
    this.txttollfree = txttollfree;
    this.viewFront = viewFront;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the root's layout params
    // while still returning the drawer root itself.
    View root = inflater.inflate(R.layout.lay_drawer, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any
      // binding is done.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Fails at the first missing id in order. For example, with rv_drawer and txtLogout both
    // absent, the message names rv_drawer.
    missingId: {
      id = R.id.bgProfile;
      CardView bgProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgProfile == null) {
        break missingId;
      }

      id = R.id.groupChangePass;
      Group groupChangePass = ViewBindings.findChildViewById(rootView, id);
      if (groupChangePass == null) {
        break missingId;
      }

      // The layout ids rv_drawer and tv_helpline use underscores while their fields are camel
      // case, so a rename must be matched here rather than in the field name.
      id = R.id.rv_drawer;
      RecyclerView rvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawer == null) {
        break missingId;
      }

      id = R.id.tvChangePass;
      AppCompatTextView tvChangePass = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePass == null) {
        break missingId;
      }

      id = R.id.tv_helpline;
      TextView tvHelpline = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpline == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtLogout;
      AppCompatTextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txttollfree;
      TextView txttollfree = ViewBindings.findChildViewById(rootView, id);
      if (txttollfree == null) {
        break missingId;
      }

      id = R.id.viewFront;
      View viewFront = ViewBindings.findChildViewById(rootView, id);
      if (viewFront == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other root types throw ClassCastException even
      // when all children are present.
      return new LayDrawerBinding((ConstraintLayout) rootView, bgProfile, groupChangePass, rvDrawer,
          tvChangePass, tvHelpline, tvUserName, txtLogout, txttollfree, viewFront, viewSeparator);
    }
    // Converts the failed id into its full resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
