/*
 * Holds typed references to the views of the tooltip_weapon layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes a tree inflated elsewhere straight to bind. bind
 * resolves each required child by id in a fixed order and fails fast with a NullPointerException
 * naming the first absent id, so a returned instance has every field set. The root RelativeLayout
 * is exposed twice, through getRoot and through the tooltipWeapon field, and both point at the
 * same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taltator.flitrack.vts.R;

/**
 * Instances cannot change after construction: every view field is final and is assigned once by
 * the private constructor, which only bind calls.
 */
public final class TooltipWeaponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final FloatingActionButton fabPlayBack;

  @NonNull
  public final FloatingActionButton fabSoldier;

  @NonNull
  public final LinearLayout panelData;

  @NonNull
  public final LinearLayout panelDistance;

  @NonNull
  public final LinearLayout panelDuration;

  @NonNull
  public final LinearLayout panelFuel;

  @NonNull
  public final RelativeLayout panelInfo;

  @NonNull
  public final LinearLayout panelSpeed;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final RelativeLayout tooltipWeapon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStandBy;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument; rootView and tooltipWeapon receive the same object here.
   */
  private TooltipWeaponBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout b, @NonNull LinearLayout c,
      @NonNull FloatingActionButton fabPlayBack, @NonNull FloatingActionButton fabSoldier,
      @NonNull LinearLayout panelData, @NonNull LinearLayout panelDistance,
      @NonNull LinearLayout panelDuration, @NonNull LinearLayout panelFuel,
      @NonNull RelativeLayout panelInfo, @NonNull LinearLayout panelSpeed,
      @NonNull LinearLayout right, @NonNull RelativeLayout tooltipWeapon,
      @NonNull TextView tvDistance, @NonNull TextView tvDuration, @NonNull TextView tvLocation,
      @NonNull TextView tvSpeed, @NonNull TextView tvStandBy) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.fabPlayBack = fabPlayBack;
    this.fabSoldier = fabSoldier;
    this.panelData = panelData;
    this.panelDistance = panelDistance;
    this.panelDuration = panelDuration;
    this.panelFuel = panelFuel;
    this.panelInfo = panelInfo;
    this.panelSpeed = panelSpeed;
    this.right = right;
    this.tooltipWeapon = tooltipWeapon;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvLocation = tvLocation;
    this.tvSpeed = tvSpeed;
    this.tvStandBy = tvStandBy;
  }

  /**
   * Returns the top of the bound tree, the same RelativeLayout that is stored in tooltipWeapon,
   * not one of its children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static TooltipWeaponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters for the root from that container,
   * while attaching is always done separately below.
   */
  @NonNull
  public static TooltipWeaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is the view bind has to search.
    View root = inflater.inflate(R.layout.tooltip_weapon, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from inflate or one inflated elsewhere; it requires the root itself to be a
   * RelativeLayout and every listed id to exist below it.
   */
  @NonNull
  public static TooltipWeaponBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id that
    // failed.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path; the block only completes by returning.
    missingId: {
      id = R.id.b;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // which is why the root is taken by a cast further down instead of by id.
      LinearLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.fabPlayBack;
      FloatingActionButton fabPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (fabPlayBack == null) {
        break missingId;
      }

      id = R.id.fabSoldier;
      FloatingActionButton fabSoldier = ViewBindings.findChildViewById(rootView, id);
      if (fabSoldier == null) {
        break missingId;
      }

      id = R.id.panel_data;
      LinearLayout panelData = ViewBindings.findChildViewById(rootView, id);
      if (panelData == null) {
        break missingId;
      }

      id = R.id.panelDistance;
      LinearLayout panelDistance = ViewBindings.findChildViewById(rootView, id);
      if (panelDistance == null) {
        break missingId;
      }

      id = R.id.panelDuration;
      LinearLayout panelDuration = ViewBindings.findChildViewById(rootView, id);
      if (panelDuration == null) {
        break missingId;
      }

      id = R.id.panelFuel;
      LinearLayout panelFuel = ViewBindings.findChildViewById(rootView, id);
      if (panelFuel == null) {
        break missingId;
      }

      id = R.id.panel_info;
      RelativeLayout panelInfo = ViewBindings.findChildViewById(rootView, id);
      if (panelInfo == null) {
        break missingId;
      }

      id = R.id.panelSpeed;
      LinearLayout panelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (panelSpeed == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The root view is also the tooltipWeapon view
      RelativeLayout tooltipWeapon = (RelativeLayout) rootView;

      // The lookup order decides which id is reported when several are absent; for example, if
      // both tvDistance and tvStandBy are missing, only tvDistance is named.
      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvStandBy;
      TextView tvStandBy = ViewBindings.findChildViewById(rootView, id);
      if (tvStandBy == null) {
        break missingId;
      }

      // tooltipWeapon is passed twice, as the root and as the field; its cast throws
      // ClassCastException if the root is not a RelativeLayout, and that can only happen once the
      // eleven lookups before it have succeeded.
      return new TooltipWeaponBinding(tooltipWeapon, b, c, fabPlayBack,
          fabSoldier, panelData, panelDistance, panelDuration, panelFuel, panelInfo,
          panelSpeed, right, tooltipWeapon, tvDistance, tvDuration, tvLocation, tvSpeed,
          tvStandBy);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
