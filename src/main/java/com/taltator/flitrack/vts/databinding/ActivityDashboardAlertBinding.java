/*
 * Gives typed access to the alert list and its progress bar inside the activity_dashboard_alert
 * layout, whose root is a RelativeLayout. inflate inflates that layout and passes the root to
 * bind. bind looks up lvAlert, then pb_alert, and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class ActivityDashboardAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvAlert;

  @NonNull
  public final ProgressBar pbAlert;

  private ActivityDashboardAlertBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvAlert,
      @NonNull ProgressBar pbAlert) {
    this.rootView = rootView;
    this.lvAlert = lvAlert;
    this.pbAlert = pbAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; when attachToParent is true, the addView call below does it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lvAlert;
      ListView lvAlert = ViewBindings.findChildViewById(rootView, id);
      if (lvAlert == null) {
        break missingId;
      }

      // The field name pbAlert is backed by the resource ID pb_alert, and that ID is what appears
      // in the error message if it is missing.
      id = R.id.pb_alert;
      ProgressBar pbAlert = ViewBindings.findChildViewById(rootView, id);
      if (pbAlert == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of another type throws ClassCastException even though both
      // child lookups succeeded.
      return new ActivityDashboardAlertBinding((RelativeLayout) rootView, lvAlert, pbAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
