/*
 * Binds the activity_support_contact layout: a LinearLayout root holding a theme panel view, a
 * SwipeRefreshLayout, an included toolbar and a WebView. inflate builds the tree and passes it to
 * bind. bind checks the children in the order shown, wraps the toolbar include in a
 * ToolbarBinding, and throws on the first missing id with its resource name.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class ActivitySupportContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so only View methods are available through this field.
   */
  @NonNull
  public final View panelTheme;

  @NonNull
  public final SwipeRefreshLayout swipeSupportContact;

  /**
   * Nested binding for the included toolbar layout; that layout's children are reached through
   * this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView wvSupportContact;

  private ActivitySupportContactBinding(@NonNull LinearLayout rootView, @NonNull View panelTheme,
      @NonNull SwipeRefreshLayout swipeSupportContact, @NonNull ToolbarBinding toolbar,
      @NonNull WebView wvSupportContact) {
    this.rootView = rootView;
    this.panelTheme = panelTheme;
    this.swipeSupportContact = swipeSupportContact;
    this.toolbar = toolbar;
    this.wvSupportContact = wvSupportContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, after inflation; true with a
   * null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivitySupportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_support_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.panelTheme;
      View panelTheme = ViewBindings.findChildViewById(rootView, id);
      if (panelTheme == null) {
        break missingId;
      }

      id = R.id.swipe_support_contact;
      SwipeRefreshLayout swipeSupportContact = ViewBindings.findChildViewById(rootView, id);
      if (swipeSupportContact == null) {
        break missingId;
      }

      // Found as a plain View and bound only after the null check, so a missing include is
      // reported under the toolbar id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.wvSupportContact;
      WebView wvSupportContact = ViewBindings.findChildViewById(rootView, id);
      if (wvSupportContact == null) {
        break missingId;
      }

      return new ActivitySupportContactBinding((LinearLayout) rootView, panelTheme,
          swipeSupportContact, binding_toolbar, wvSupportContact);
    }
    // Example: if swipe_support_contact is missing after panelTheme was found, id still holds
    // R.id.swipe_support_contact and the message names it. toolbar and wvSupportContact are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
