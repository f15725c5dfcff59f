/*
 * Binds the activity_main layout, whose root is a CardView, to typed references for the drawer,
 * content frame, welcome text, overlay and a nested toolbar binding. bind walks the ids in order
 * and throws on the first one missing. The view found under the toolbar id is passed to
 * LayToolbarMainBinding.bind, and the result is stored in place of the raw view. The root itself
 * is also exposed as the card field.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind uses the root itself as card.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout containerMain;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout lvMain;

  /**
   * Holds the binding built from the view with the toolbar id, not that view itself.
   */
  @NonNull
  public final LayToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final View viewDashboardOverlay;

  /**
   * Only bind calls this after every lookup succeeds, so each stored reference is non-null.
   */
  private ActivityMainBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull RelativeLayout containerMain, @NonNull DrawerLayout drawer,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout lvMain,
      @NonNull LayToolbarMainBinding toolbar, @NonNull TextView tvWelcome,
      @NonNull View viewDashboardOverlay) {
    this.rootView = rootView;
    this.card = card;
    this.containerMain = containerMain;
    this.drawer = drawer;
    this.frameContainer = frameContainer;
    this.lvMain = lvMain;
    this.toolbar = toolbar;
    this.tvWelcome = tvWelcome;
    this.viewDashboardOverlay = viewDashboardOverlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attachToParent alone decides attachment; parent still lets the
    // inflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root becomes card without any lookup; the cast throws ClassCastException if the layout
      // root is not a CardView.
      CardView card = (CardView) rootView;

      id = R.id.container_main;
      RelativeLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.lvMain;
      LinearLayout lvMain = ViewBindings.findChildViewById(rootView, id);
      if (lvMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only LayToolbarMainBinding.bind needs it; the null check
      // comes first so that bind is never handed null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before tv_welcome and viewDashboardOverlay are checked; if either is then
      // missing, the toolbar binding just made is dropped along with everything else.
      LayToolbarMainBinding binding_toolbar = LayToolbarMainBinding.bind(toolbar);

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.viewDashboardOverlay;
      View viewDashboardOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewDashboardOverlay == null) {
        break missingId;
      }

      // rootView is cast again here and passed next to card, so both constructor arguments are the
      // same CardView.
      return new ActivityMainBinding((CardView) rootView, card, containerMain, drawer, frameContainer,
          lvMain, binding_toolbar, tvWelcome, viewDashboardOverlay);
    }
    // id still holds the id of the first lookup that failed, for example R.id.drawer if no drawer
    // was found, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
