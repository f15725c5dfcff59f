/*
 * Binds the aditi_dashboard layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind, which finds each required descendant by ID and passes
 * them all to the private constructor. A binding exists only when every listed view was found: the
 * first absent ID stops bind with a NullPointerException naming that resource. The root must be a
 * SwipeRefreshLayout, and it is stored twice, as the private root and as the public swipeRefresh
 * field. All fields are final, so a binding keeps pointing at the views of the tree it was built
 * from.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AditiDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as swipeRefresh, so both references reach one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final LinearLayout pane;

  @NonNull
  public final LinearLayout pane1;

  @NonNull
  public final LinearLayout pane2;

  @NonNull
  public final LinearLayout pane3;

  @NonNull
  public final LinearLayout pane4;

  @NonNull
  public final LinearLayout pane5;

  @NonNull
  public final ProgressBar pbDashboard;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout third;

  @NonNull
  public final TextView tvAlert;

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
  public final LinearLayout vgAlert;

  /**
   * bind looks this view up under the ID vg_dashboard, not a camel-case ID like its sibling
   * fields.
   */
  @NonNull
  public final RelativeLayout vgDashboard;

  @NonNull
  public final RelativeLayout vgIdle;

  @NonNull
  public final RelativeLayout vgInactive;

  @NonNull
  public final RelativeLayout vgNoData;

  @NonNull
  public final RelativeLayout vgRunning;

  @NonNull
  public final RelativeLayout vgStop;

  @NonNull
  public final RelativeLayout vgTotal;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null.
   */
  private AditiDashboardBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout first,
      @NonNull LinearLayout pane, @NonNull LinearLayout pane1, @NonNull LinearLayout pane2,
      @NonNull LinearLayout pane3, @NonNull LinearLayout pane4, @NonNull LinearLayout pane5,
      @NonNull ProgressBar pbDashboard, @NonNull LinearLayout second,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout third,
      @NonNull TextView tvAlert, @NonNull TextView tvIdle, @NonNull TextView tvInactive,
      @NonNull TextView tvNoData, @NonNull TextView tvRunning, @NonNull TextView tvStop,
      @NonNull TextView tvTotal, @NonNull LinearLayout vgAlert, @NonNull RelativeLayout vgDashboard,
      @NonNull RelativeLayout vgIdle, @NonNull RelativeLayout vgInactive,
      @NonNull RelativeLayout vgNoData, @NonNull RelativeLayout vgRunning,
      @NonNull RelativeLayout vgStop, @NonNull RelativeLayout vgTotal) {
    this.rootView = rootView;
    this.first = first;
    this.pane = pane;
    this.pane1 = pane1;
    this.pane2 = pane2;
    this.pane3 = pane3;
    this.pane4 = pane4;
    this.pane5 = pane5;
    this.pbDashboard = pbDashboard;
    this.second = second;
    this.swipeRefresh = swipeRefresh;
    this.third = third;
    this.tvAlert = tvAlert;
    this.tvIdle = tvIdle;
    this.tvInactive = tvInactive;
    this.tvNoData = tvNoData;
    this.tvRunning = tvRunning;
    this.tvStop = tvStop;
    this.tvTotal = tvTotal;
    this.vgAlert = vgAlert;
    this.vgDashboard = vgDashboard;
    this.vgIdle = vgIdle;
    this.vgInactive = vgInactive;
    this.vgNoData = vgNoData;
    this.vgRunning = vgRunning;
    this.vgStop = vgStop;
    this.vgTotal = vgTotal;
  }

  /**
   * Hands back the bound root itself, the top of the tree that every public field lives in.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root's own layout attributes get no parent to
   * resolve against and the caller must add it to a container.
   */
  @NonNull
  public static AditiDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching is asked for, so the parent only helps
   * build fitting layout parameters. When attachToParent is true the parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static AditiDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aditi_dashboard, parent, false);
    // Adding the root here rather than through inflate keeps the returned view equal to the
    // layout's own top view, which bind needs as its search root.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true and bind throws, the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Checks each required ID in a fixed order and stops at the first one not found. For example, if
   * every view up to pane2 is found but pane3 is absent, the exception names pane3, even when
   * later views are missing too.
   */
  @NonNull
  public static AditiDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path with id still holding the failed lookup;
    // falling through to the return means every lookup succeeded.
    missingId: {
      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.pane;
      LinearLayout pane = ViewBindings.findChildViewById(rootView, id);
      if (pane == null) {
        break missingId;
      }

      id = R.id.pane1;
      LinearLayout pane1 = ViewBindings.findChildViewById(rootView, id);
      if (pane1 == null) {
        break missingId;
      }

      id = R.id.pane2;
      LinearLayout pane2 = ViewBindings.findChildViewById(rootView, id);
      if (pane2 == null) {
        break missingId;
      }

      id = R.id.pane3;
      LinearLayout pane3 = ViewBindings.findChildViewById(rootView, id);
      if (pane3 == null) {
        break missingId;
      }

      id = R.id.pane4;
      LinearLayout pane4 = ViewBindings.findChildViewById(rootView, id);
      if (pane4 == null) {
        break missingId;
      }

      id = R.id.pane5;
      LinearLayout pane5 = ViewBindings.findChildViewById(rootView, id);
      if (pane5 == null) {
        break missingId;
      }

      id = R.id.pbDashboard;
      ProgressBar pbDashboard = ViewBindings.findChildViewById(rootView, id);
      if (pbDashboard == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // The root itself is the swipe-refresh view, so it is taken by a cast, not a lookup. A root
      // of another type fails here with ClassCastException, and this step never reports a missing
      // ID.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.third;
      LinearLayout third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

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

      id = R.id.vgAlert;
      LinearLayout vgAlert = ViewBindings.findChildViewById(rootView, id);
      if (vgAlert == null) {
        break missingId;
      }

      id = R.id.vg_dashboard;
      RelativeLayout vgDashboard = ViewBindings.findChildViewById(rootView, id);
      if (vgDashboard == null) {
        break missingId;
      }

      id = R.id.vgIdle;
      RelativeLayout vgIdle = ViewBindings.findChildViewById(rootView, id);
      if (vgIdle == null) {
        break missingId;
      }

      id = R.id.vgInactive;
      RelativeLayout vgInactive = ViewBindings.findChildViewById(rootView, id);
      if (vgInactive == null) {
        break missingId;
      }

      id = R.id.vgNoData;
      RelativeLayout vgNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgNoData == null) {
        break missingId;
      }

      id = R.id.vgRunning;
      RelativeLayout vgRunning = ViewBindings.findChildViewById(rootView, id);
      if (vgRunning == null) {
        break missingId;
      }

      id = R.id.vgStop;
      RelativeLayout vgStop = ViewBindings.findChildViewById(rootView, id);
      if (vgStop == null) {
        break missingId;
      }

      id = R.id.vgTotal;
      RelativeLayout vgTotal = ViewBindings.findChildViewById(rootView, id);
      if (vgTotal == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, giving the same object as swipeRefresh.
      return new AditiDashboardBinding((SwipeRefreshLayout) rootView, first, pane, pane1, pane2,
          pane3, pane4, pane5, pbDashboard, second, swipeRefresh, third, tvAlert, tvIdle,
          tvInactive, tvNoData, tvRunning, tvStop, tvTotal, vgAlert, vgDashboard, vgIdle,
          vgInactive, vgNoData, vgRunning, vgStop, vgTotal);
    }
    // Reached only through a break, so id is the ID of the first missing view; getResourceName
    // turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and inflate never hand out a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
