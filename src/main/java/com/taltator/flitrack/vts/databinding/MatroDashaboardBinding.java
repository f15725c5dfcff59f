/*
 * Holds typed references to the views of the matro_dashaboard layout. Its root is a
 * SwipeRefreshLayout holding a progress bar, a total image, and a container plus TextView for the
 * total and for the idle, inactive, no-data, running and stop states. inflate reads the layout and
 * hands its root to bind, which resolves each child by id and builds the binding only once all of
 * them are present. A missing view stops the lookups at its id, and that id is named in the
 * NullPointerException thrown at the end. swipeRefresh and getRoot() refer to the same root
 * object.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class MatroDashaboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView imgTotal;

  @NonNull
  public final ProgressBar pbDashboard;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvIdle;

  @NonNull
  public final TextView tvInactive;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRunning;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout vgIdle;

  @NonNull
  public final LinearLayout vgInactive;

  @NonNull
  public final LinearLayout vgNoData;

  @NonNull
  public final LinearLayout vgRunning;

  @NonNull
  public final LinearLayout vgStop;

  /**
   * Unlike the five state containers, which are LinearLayouts, vgTotal is a RelativeLayout.
   * Changing its type in the layout means changing this field and its lookup in bind.
   */
  @NonNull
  public final RelativeLayout vgTotal;

  /**
   * Private, so only bind creates instances, and it does so only after each lookup returned
   * non-null.
   */
  private MatroDashaboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView imgTotal, @NonNull ProgressBar pbDashboard,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvIdle,
      @NonNull TextView tvInactive, @NonNull TextView tvNoData, @NonNull TextView tvRunning,
      @NonNull TextView tvStop, @NonNull TextView tvTotal, @NonNull LinearLayout vgIdle,
      @NonNull LinearLayout vgInactive, @NonNull LinearLayout vgNoData,
      @NonNull LinearLayout vgRunning, @NonNull LinearLayout vgStop,
      @NonNull RelativeLayout vgTotal) {
    this.rootView = rootView;
    this.imgTotal = imgTotal;
    this.pbDashboard = pbDashboard;
    this.swipeRefresh = swipeRefresh;
    this.tvIdle = tvIdle;
    this.tvInactive = tvInactive;
    this.tvNoData = tvNoData;
    this.tvRunning = tvRunning;
    this.tvStop = tvStop;
    this.tvTotal = tvTotal;
    this.vgIdle = vgIdle;
    this.vgInactive = vgInactive;
    this.vgNoData = vgNoData;
    this.vgRunning = vgRunning;
    this.vgStop = vgStop;
    this.vgTotal = vgTotal;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatroDashaboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatroDashaboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply LayoutParams while keeping
    // the returned view as the layout root. Attaching then happens below.
    View root = inflater.inflate(R.layout.matro_dashaboard, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeRefreshLayout, or the cast after the pbDashboard lookup throws a
   * ClassCastException.
   */
  @NonNull
  public static MatroDashaboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id tracks the lookup in progress, and lookups run in a fixed order, so the first absent view
    // is the one reported. For example, if both tvIdle and vgStop are missing, id is R.id.tvIdle
    // when the block exits.
    missingId: {
      id = R.id.imgTotal;
      ImageView imgTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgTotal == null) {
        break missingId;
      }

      id = R.id.pbDashboard;
      ProgressBar pbDashboard = ViewBindings.findChildViewById(rootView, id);
      if (pbDashboard == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so there is no lookup and id is left unchanged.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvIdle;
      TextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      TextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      TextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vgIdle;
      LinearLayout vgIdle = ViewBindings.findChildViewById(rootView, id);
      if (vgIdle == null) {
        break missingId;
      }

      id = R.id.vgInactive;
      LinearLayout vgInactive = ViewBindings.findChildViewById(rootView, id);
      if (vgInactive == null) {
        break missingId;
      }

      id = R.id.vgNoData;
      LinearLayout vgNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgNoData == null) {
        break missingId;
      }

      id = R.id.vgRunning;
      LinearLayout vgRunning = ViewBindings.findChildViewById(rootView, id);
      if (vgRunning == null) {
        break missingId;
      }

      id = R.id.vgStop;
      LinearLayout vgStop = ViewBindings.findChildViewById(rootView, id);
      if (vgStop == null) {
        break missingId;
      }

      id = R.id.vgTotal;
      RelativeLayout vgTotal = ViewBindings.findChildViewById(rootView, id);
      if (vgTotal == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded.
      return new MatroDashaboardBinding((SwipeRefreshLayout) rootView, imgTotal, pbDashboard,
          swipeRefresh, tvIdle, tvInactive, tvNoData, tvRunning, tvStop, tvTotal, vgIdle,
          vgInactive, vgNoData, vgRunning, vgStop, vgTotal);
    }
    // Converts the numeric id to its resource name for the message. An id unknown to these
    // resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
