/*
 * Gives typed access to the slide_date_time_picker layout: a sliding tab strip, a custom view
 * pager, OK and cancel buttons, and two divider views inside a LinearLayout root. inflate parses
 * the layout without attaching it, attaches it only on request, and hands the root to bind. bind
 * resolves six children by ID in declaration order and only then calls the private constructor, so
 * every public field of a returned binding is non-null. The first missing child stops the lookup
 * and surfaces as a NullPointerException carrying its resource name.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;
import com.taltator.flitrack.vts.slideDatePicker.CustomViewPager;
import com.taltator.flitrack.vts.slideDatePicker.SlidingTabLayout;

public final class SlideDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buttonHorizontalDivider;

  @NonNull
  public final View buttonVerticalDivider;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private SlideDateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull View buttonHorizontalDivider, @NonNull View buttonVerticalDivider,
      @NonNull Button cancelButton, @NonNull Button okButton,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.buttonHorizontalDivider = buttonHorizontalDivider;
    this.buttonVerticalDivider = buttonVerticalDivider;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind always receives the layout root rather than the
    // parent. Passing attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.slide_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideDateTimePickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found. For example, if okButton is absent, the three lookups
    // before it succeed and the message names okButton.
    missingId: {
      id = R.id.buttonHorizontalDivider;
      // The dividers are read as plain View, so a view of any type with these IDs is accepted. The
      // typed lookups below throw ClassCastException at the assignment if the found view has a
      // different class.
      View buttonHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.buttonVerticalDivider;
      View buttonVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerticalDivider == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout fails here after all six
      // children were found.
      return new SlideDateTimePickerBinding((LinearLayout) rootView, buttonHorizontalDivider,
          buttonVerticalDivider, cancelButton, okButton, slidingTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout mismatch, so
    // callers catching other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
