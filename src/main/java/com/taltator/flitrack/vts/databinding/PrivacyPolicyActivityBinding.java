/*
 * Holds the view references for the privacy_policy_activity layout, a CoordinatorLayout root
 * containing one WebView: inflate reads the layout, and bind looks up the WebView and throws a
 * NullPointerException naming its id if it is absent.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class PrivacyPolicyActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The only child that bind looks up, and bind never builds an instance without it.
   */
  @NonNull
  public final WebView webview;

  private PrivacyPolicyActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_policy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // With a single lookup, id can only be R.id.webview after a break.
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after the WebView is found, so a wrong root
      // type throws a ClassCastException instead of the missing-view error.
      return new PrivacyPolicyActivityBinding((CoordinatorLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
