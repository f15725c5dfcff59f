/*
 * Binds the digital port detail layout: a radio group, a tab layout and a CustomViewPager under a
 * CoordinatorLayout root. inflate creates the layout and forwards its root to bind. bind finds the
 * three views in the order rgPortDate, tab_layout, view_pager and stops at the first absent one
 * with a NullPointerException carrying its resource name.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.widgets.CustomViewPager;

public final class ActivityDigitalPortDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioGroup rgPortDate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private ActivityDigitalPortDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioGroup rgPortDate, @NonNull TabLayout tabLayout,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.rgPortDate = rgPortDate;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalPortDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalPortDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; attaching happens below and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_digital_port_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalPortDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rgPortDate;
      RadioGroup rgPortDate = ViewBindings.findChildViewById(rootView, id);
      if (rgPortDate == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The lookup's result type is taken from the variable, so a view with ID view_pager that is
      // not a CustomViewPager throws ClassCastException here instead of the missing-view error.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the root must also be a CoordinatorLayout
      // for this cast to pass.
      return new ActivityDigitalPortDetailBinding((CoordinatorLayout) rootView, rgPortDate,
          tabLayout, viewPager);
    }
    // id holds whichever of the three IDs was assigned last, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
