/*
 * Holds typed references to the views of the dialog_playback_setting layout, so callers reach each
 * switch, label, group and divider without their own findViewById calls. An instance is made only
 * through bind. Callers either pass bind an existing view tree, or use inflate, which first builds
 * the tree from the layout and then hands its root to bind. bind looks up every required id under
 * the root in a fixed order and fails with a NullPointerException naming the first id it cannot
 * find; otherwise it passes all views to the private constructor. The toolbar is not kept as a raw
 * view but wrapped in its own ToolbarBinding.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;

/**
 * Every public field is final, set once by the constructor and marked non-null, because bind
 * refuses to build an instance unless each lookup succeeded; reading a field needs no null check,
 * but the references stay tied to the one view tree that was bound.
 */
public final class DialogPlaybackSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the exact view handed to bind, cast to
   * NestedScrollView, so a root of any other class fails at that cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The Group fields are ConstraintLayout helpers: a visibility set on a group is applied by
   * ConstraintLayout to every view the group references, so toggling one group shows or hides a
   * whole block of views at once.
   */
  @NonNull
  public final Group groupAlerts;

  @NonNull
  public final Group groupAppliedSpeed;

  @NonNull
  public final Group groupDataPoints;

  @NonNull
  public final Group groupInactive;

  @NonNull
  public final Group groupSelectIdle;

  @NonNull
  public final Group groupStoppage;

  @NonNull
  public final ImageView ivIdle;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivStoppage;

  /**
   * Found by id under the root like the other children, so it is a descendant of the
   * NestedScrollView root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layPlaybackSetting;

  @NonNull
  public final View line;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line13;

  @NonNull
  public final View line14;

  @NonNull
  public final View line23;

  @NonNull
  public final View line24;

  @NonNull
  public final View line25;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final SwitchCompat swNoSpeed;

  @NonNull
  public final SwitchCompat swShowAlert;

  @NonNull
  public final SwitchCompat swShowDataPoints;

  @NonNull
  public final SwitchCompat swShowIdle;

  @NonNull
  public final SwitchCompat swShowInactive;

  @NonNull
  public final SwitchCompat swShowRoute;

  @NonNull
  public final SwitchCompat swShowStoppage;

  /**
   * Unlike the other fields this is a nested binding, built by ToolbarBinding.bind from the view
   * found under R.id.toolbar; the toolbar's own root view is not stored in this class directly.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvIdleSelectLabel;

  @NonNull
  public final AppCompatTextView tvSelectIdle;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvSpeedLabel;

  @NonNull
  public final AppCompatTextView tvStoppage;

  @NonNull
  public final AppCompatTextView tvStoppageLabel;

  @NonNull
  public final View viewAlertBG;

  @NonNull
  public final View viewIdleBG;

  @NonNull
  public final View viewIdleSelectBG;

  @NonNull
  public final View viewInactiveBG;

  @NonNull
  public final View viewRouteBG;

  @NonNull
  public final View viewSelectIdle;

  @NonNull
  public final View viewShowDataPointsBG;

  @NonNull
  public final View viewShowStoppage;

  @NonNull
  public final View viewSpeed;

  @NonNull
  public final View viewSpeedApplyBG;

  @NonNull
  public final View viewSpeedBG;

  @NonNull
  public final View viewStoppage;

  @NonNull
  public final View viewStoppageBG;

  /**
   * Private so that only bind can create instances, which guarantees every argument has already
   * passed its null check. The argument order must match the call at the end of bind, since many
   * parameters share the type View and a swap would compile but wire the wrong view to a field.
   */
  private DialogPlaybackSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Group groupAlerts,
      @NonNull Group groupAppliedSpeed, @NonNull Group groupDataPoints,
      @NonNull Group groupInactive, @NonNull Group groupSelectIdle, @NonNull Group groupStoppage,
      @NonNull ImageView ivIdle, @NonNull ImageView ivSpeed, @NonNull ImageView ivStoppage,
      @NonNull ConstraintLayout layPlaybackSetting, @NonNull View line, @NonNull View line10,
      @NonNull View line11, @NonNull View line12, @NonNull View line13, @NonNull View line14,
      @NonNull View line23, @NonNull View line24, @NonNull View line25, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull SwitchCompat swNoSpeed, @NonNull SwitchCompat swShowAlert,
      @NonNull SwitchCompat swShowDataPoints, @NonNull SwitchCompat swShowIdle,
      @NonNull SwitchCompat swShowInactive, @NonNull SwitchCompat swShowRoute,
      @NonNull SwitchCompat swShowStoppage, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvIdleSelectLabel, @NonNull AppCompatTextView tvSelectIdle,
      @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvSpeedLabel,
      @NonNull AppCompatTextView tvStoppage, @NonNull AppCompatTextView tvStoppageLabel,
      @NonNull View viewAlertBG, @NonNull View viewIdleBG, @NonNull View viewIdleSelectBG,
      @NonNull View viewInactiveBG, @NonNull View viewRouteBG, @NonNull View viewSelectIdle,
      @NonNull View viewShowDataPointsBG, @NonNull View viewShowStoppage, @NonNull View viewSpeed,
      @NonNull View viewSpeedApplyBG, @NonNull View viewSpeedBG, @NonNull View viewStoppage,
      @NonNull View viewStoppageBG) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.groupAlerts = groupAlerts;
    this.groupAppliedSpeed = groupAppliedSpeed;
    this.groupDataPoints = groupDataPoints;
    this.groupInactive = groupInactive;
    this.groupSelectIdle = groupSelectIdle;
    this.groupStoppage = groupStoppage;
    this.ivIdle = ivIdle;
    this.ivSpeed = ivSpeed;
    this.ivStoppage = ivStoppage;
    this.layPlaybackSetting = layPlaybackSetting;
    this.line = line;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line23 = line23;
    this.line24 = line24;
    this.line25 = line25;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.swNoSpeed = swNoSpeed;
    this.swShowAlert = swShowAlert;
    this.swShowDataPoints = swShowDataPoints;
    this.swShowIdle = swShowIdle;
    this.swShowInactive = swShowInactive;
    this.swShowRoute = swShowRoute;
    this.swShowStoppage = swShowStoppage;
    this.toolbar = toolbar;
    this.tvIdleSelectLabel = tvIdleSelectLabel;
    this.tvSelectIdle = tvSelectIdle;
    this.tvSpeed = tvSpeed;
    this.tvSpeedLabel = tvSpeedLabel;
    this.tvStoppage = tvStoppage;
    this.tvStoppageLabel = tvStoppageLabel;
    this.viewAlertBG = viewAlertBG;
    this.viewIdleBG = viewIdleBG;
    this.viewIdleSelectBG = viewIdleSelectBG;
    this.viewInactiveBG = viewInactiveBG;
    this.viewRouteBG = viewRouteBG;
    this.viewSelectIdle = viewSelectIdle;
    this.viewShowDataPointsBG = viewShowDataPointsBG;
    this.viewShowStoppage = viewShowStoppage;
    this.viewSpeed = viewSpeed;
    this.viewSpeedApplyBG = viewSpeedApplyBG;
    this.viewSpeedBG = viewSpeedBG;
    this.viewStoppage = viewStoppage;
    this.viewStoppageBG = viewStoppageBG;
  }

  /**
   * Returns the root the binding was built from; for a binding made by inflate this is the freshly
   * inflated layout root, which the caller must add to a window or dialog itself unless
   * attachToParent was true.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * unattached; use the three-argument form when the layout's root attributes must be resolved
   * against a parent.
   */
  @NonNull
  public static DialogPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false means attachToParent is never true on this path, so the null parent
    // is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static DialogPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout's own root rather than the parent,
    // which is what bind needs; the parent, when given, is still used to build LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.dialog_playback_setting, parent, false);
    if (attachToParent) {
      // Attaching happens as a separate step after inflation, so the root is added as the parent's
      // last child, keeping the LayoutParams set during inflation if any were set.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding fails fast: the first required view that cannot be found ends the lookup and nothing
   * is built. All lookups succeed only when the tree under rootView holds every id, so binding the
   * root of a different layout throws even when many of its ids overlap with this one.
   */
  @NonNull
  public static DialogPlaybackSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed check leave with a single break; the only normal exit is
    // the return at its end, so reaching the code after the block always means some lookup
    // returned null.
    missingId: {
      // id is reassigned before each lookup so that, on any break, it still holds the id that
      // failed; the error message after the block is built from it.
      id = R.id.appBarLayout;
      // findChildViewById returns null when no view under rootView has this id. The result is
      // assigned to the declared type, so a view of the wrong class carrying a matching id fails
      // with ClassCastException instead of the missing-id error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent the error names the
      // earliest one; with both groupAlerts and toolbar missing, the message reports groupAlerts.
      id = R.id.groupAlerts;
      Group groupAlerts = ViewBindings.findChildViewById(rootView, id);
      if (groupAlerts == null) {
        break missingId;
      }

      id = R.id.groupAppliedSpeed;
      Group groupAppliedSpeed = ViewBindings.findChildViewById(rootView, id);
      if (groupAppliedSpeed == null) {
        break missingId;
      }

      id = R.id.groupDataPoints;
      Group groupDataPoints = ViewBindings.findChildViewById(rootView, id);
      if (groupDataPoints == null) {
        break missingId;
      }

      id = R.id.groupInactive;
      Group groupInactive = ViewBindings.findChildViewById(rootView, id);
      if (groupInactive == null) {
        break missingId;
      }

      id = R.id.groupSelectIdle;
      Group groupSelectIdle = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectIdle == null) {
        break missingId;
      }

      id = R.id.groupStoppage;
      Group groupStoppage = ViewBindings.findChildViewById(rootView, id);
      if (groupStoppage == null) {
        break missingId;
      }

      id = R.id.ivIdle;
      ImageView ivIdle = ViewBindings.findChildViewById(rootView, id);
      if (ivIdle == null) {
        break missingId;
      }

      id = R.id.ivSpeed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.ivStoppage;
      ImageView ivStoppage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoppage == null) {
        break missingId;
      }

      id = R.id.layPlaybackSetting;
      ConstraintLayout layPlaybackSetting = ViewBindings.findChildViewById(rootView, id);
      if (layPlaybackSetting == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line13;
      View line13 = ViewBindings.findChildViewById(rootView, id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line14;
      View line14 = ViewBindings.findChildViewById(rootView, id);
      if (line14 == null) {
        break missingId;
      }

      id = R.id.line23;
      View line23 = ViewBindings.findChildViewById(rootView, id);
      if (line23 == null) {
        break missingId;
      }

      id = R.id.line24;
      View line24 = ViewBindings.findChildViewById(rootView, id);
      if (line24 == null) {
        break missingId;
      }

      id = R.id.line25;
      View line25 = ViewBindings.findChildViewById(rootView, id);
      if (line25 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.swNoSpeed;
      SwitchCompat swNoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (swNoSpeed == null) {
        break missingId;
      }

      id = R.id.swShowAlert;
      SwitchCompat swShowAlert = ViewBindings.findChildViewById(rootView, id);
      if (swShowAlert == null) {
        break missingId;
      }

      id = R.id.swShowDataPoints;
      SwitchCompat swShowDataPoints = ViewBindings.findChildViewById(rootView, id);
      if (swShowDataPoints == null) {
        break missingId;
      }

      id = R.id.swShowIdle;
      SwitchCompat swShowIdle = ViewBindings.findChildViewById(rootView, id);
      if (swShowIdle == null) {
        break missingId;
      }

      id = R.id.swShowInactive;
      SwitchCompat swShowInactive = ViewBindings.findChildViewById(rootView, id);
      if (swShowInactive == null) {
        break missingId;
      }

      id = R.id.swShowRoute;
      SwitchCompat swShowRoute = ViewBindings.findChildViewById(rootView, id);
      if (swShowRoute == null) {
        break missingId;
      }

      id = R.id.swShowStoppage;
      SwitchCompat swShowStoppage = ViewBindings.findChildViewById(rootView, id);
      if (swShowStoppage == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View and checked for null like the rest, because
      // ToolbarBinding.bind takes a view rather than an id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check passed, and anything this call throws leaves bind directly,
      // not through the missing-id message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvIdleSelectLabel;
      AppCompatTextView tvIdleSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleSelectLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectIdle;
      AppCompatTextView tvSelectIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIdle == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedLabel;
      AppCompatTextView tvSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvStoppage;
      AppCompatTextView tvStoppage = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppage == null) {
        break missingId;
      }

      id = R.id.tvStoppageLabel;
      AppCompatTextView tvStoppageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppageLabel == null) {
        break missingId;
      }

      id = R.id.viewAlertBG;
      View viewAlertBG = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertBG == null) {
        break missingId;
      }

      id = R.id.viewIdleBG;
      View viewIdleBG = ViewBindings.findChildViewById(rootView, id);
      if (viewIdleBG == null) {
        break missingId;
      }

      id = R.id.viewIdleSelectBG;
      View viewIdleSelectBG = ViewBindings.findChildViewById(rootView, id);
      if (viewIdleSelectBG == null) {
        break missingId;
      }

      id = R.id.viewInactiveBG;
      View viewInactiveBG = ViewBindings.findChildViewById(rootView, id);
      if (viewInactiveBG == null) {
        break missingId;
      }

      id = R.id.viewRouteBG;
      View viewRouteBG = ViewBindings.findChildViewById(rootView, id);
      if (viewRouteBG == null) {
        break missingId;
      }

      id = R.id.viewSelectIdle;
      View viewSelectIdle = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectIdle == null) {
        break missingId;
      }

      id = R.id.viewShowDataPointsBG;
      View viewShowDataPointsBG = ViewBindings.findChildViewById(rootView, id);
      if (viewShowDataPointsBG == null) {
        break missingId;
      }

      id = R.id.viewShowStoppage;
      View viewShowStoppage = ViewBindings.findChildViewById(rootView, id);
      if (viewShowStoppage == null) {
        break missingId;
      }

      id = R.id.viewSpeed;
      View viewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeed == null) {
        break missingId;
      }

      id = R.id.viewSpeedApplyBG;
      View viewSpeedApplyBG = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeedApplyBG == null) {
        break missingId;
      }

      id = R.id.viewSpeedBG;
      View viewSpeedBG = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeedBG == null) {
        break missingId;
      }

      id = R.id.viewStoppage;
      View viewStoppage = ViewBindings.findChildViewById(rootView, id);
      if (viewStoppage == null) {
        break missingId;
      }

      id = R.id.viewStoppageBG;
      View viewStoppageBG = ViewBindings.findChildViewById(rootView, id);
      if (viewStoppageBG == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView to be the
      // NestedScrollView at the layout's root, and binding_toolbar, not the raw toolbar view, is
      // what the constructor receives.
      return new DialogPlaybackSettingBinding((NestedScrollView) rootView, appBarLayout,
          groupAlerts, groupAppliedSpeed, groupDataPoints, groupInactive, groupSelectIdle,
          groupStoppage, ivIdle, ivSpeed, ivStoppage, layPlaybackSetting, line, line10, line11,
          line12, line13, line14, line23, line24, line25, line5, line6, line7, line8, line9,
          swNoSpeed, swShowAlert, swShowDataPoints, swShowIdle, swShowInactive, swShowRoute,
          swShowStoppage, binding_toolbar, tvIdleSelectLabel, tvSelectIdle, tvSpeed, tvSpeedLabel,
          tvStoppage, tvStoppageLabel, viewAlertBG, viewIdleBG, viewIdleSelectBG, viewInactiveBG,
          viewRouteBG, viewSelectIdle, viewShowDataPointsBG, viewShowStoppage, viewSpeed,
          viewSpeedApplyBG, viewSpeedBG, viewStoppage, viewStoppageBG);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as declared in resources rather than as a raw integer; a missing appBarLayout, for
    // example, yields a message ending in id/appBarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
