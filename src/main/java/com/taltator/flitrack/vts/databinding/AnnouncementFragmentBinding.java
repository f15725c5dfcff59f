/*
 * Binds the announcement_fragment layout. inflate builds the tree, and bind fetches a linear
 * layout, a recycler view and a no-data text view beneath a CoordinatorLayout root, then calls the
 * private constructor. The first absent ID stops bind with a NullPointerException naming that
 * resource. The root is stored both privately and as clMain, so both refer to one view.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class AnnouncementFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvAnnouncement;

  @NonNull
  public final TextView txtNoDataAvailable;

  private AnnouncementFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rvAnnouncement, @NonNull TextView txtNoDataAvailable) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.llMain = llMain;
    this.rvAnnouncement = rvAnnouncement;
    this.txtNoDataAvailable = txtNoDataAvailable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.announcement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException even when every child ID is present.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rvAnnouncement;
      RecyclerView rvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnouncement == null) {
        break missingId;
      }

      id = R.id.txtNoDataAvailable;
      TextView txtNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataAvailable == null) {
        break missingId;
      }

      return new AnnouncementFragmentBinding((CoordinatorLayout) rootView, clMain, llMain,
          rvAnnouncement, txtNoDataAvailable);
    }
    // The root cast never sets id, so id here always names one of the three looked-up views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
