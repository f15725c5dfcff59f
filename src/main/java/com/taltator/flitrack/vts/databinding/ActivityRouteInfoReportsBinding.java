/*
 * Binds the activity_route_info_reports layout, a LinearLayout root with a single FrameLayout
 * child, to one field. inflate builds the tree and calls bind, which looks up frame_rout_info and
 * either returns the binding or throws naming that id.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class ActivityRouteInfoReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child view, found under id R.id.frame_rout_info; it is non-null for any instance
   * because bind throws before construction if the lookup fails.
   */
  @NonNull
  public final FrameLayout frameRoutInfo;

  private ActivityRouteInfoReportsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameRoutInfo) {
    this.rootView = rootView;
    this.frameRoutInfo = frameRoutInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteInfoReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteInfoReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_route_info_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteInfoReportsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.frame_rout_info;
      FrameLayout frameRoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameRoutInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; getRoot returns that same object
      // typed as LinearLayout.
      return new ActivityRouteInfoReportsBinding((LinearLayout) rootView, frameRoutInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
