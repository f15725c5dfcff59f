/*
 * Connects one inflated immobilize/security screen layout to typed, named references to its child
 * views, so callers do not have to look them up one by one. Callers either inflate the layout
 * through inflate, which then delegates to bind, or pass an already inflated root straight to
 * bind. bind resolves every required child by ID, builds the nested history-sheet binding, and
 * only then constructs the instance. If any child is absent it throws instead of returning a
 * partly filled object, so every public field of a returned instance is non-null.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Holds the screen's views as final fields set once in the private constructor, so instances come
 * only from bind or inflate and the references never change afterwards.
 */
public final class ActivationImmobilizeBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; bind casts the passed root to this type,
   * so the layout's root element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnImb;

  @NonNull
  public final Button btnSec;

  @NonNull
  public final ImageView imgImbHistory;

  @NonNull
  public final ImageView imgSecHistory;

  @NonNull
  public final RelativeLayout pane1;

  @NonNull
  public final RelativeLayout pane2;

  /**
   * A binding of its own rather than a plain view, so the history sheet's children are reached
   * through this object's fields.
   */
  @NonNull
  public final SheetImbSecHistoryBinding panelHistory;

  @NonNull
  public final LinearLayout panelIMB;

  @NonNull
  public final LinearLayout panelImbLastActivity;

  @NonNull
  public final LinearLayout panelSEC;

  @NonNull
  public final LinearLayout panelSecLastActivity;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvCurrentStatusSec;

  @NonNull
  public final TextView tvImbInactive;

  @NonNull
  public final TextView tvImbLastSendCommand;

  @NonNull
  public final TextView tvImbMsg;

  @NonNull
  public final TextView tvImmobilize;

  @NonNull
  public final TextView tvSecInactive;

  @NonNull
  public final TextView tvSecLastSendCommand;

  @NonNull
  public final TextView tvSecMsg;

  @NonNull
  public final TextView tvSecurity;

  /**
   * Only stores the references; all lookups and null checks happen in bind beforehand, which is
   * why the arguments are taken as non-null.
   */
  private ActivationImmobilizeBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnImb,
      @NonNull Button btnSec, @NonNull ImageView imgImbHistory, @NonNull ImageView imgSecHistory,
      @NonNull RelativeLayout pane1, @NonNull RelativeLayout pane2,
      @NonNull SheetImbSecHistoryBinding panelHistory, @NonNull LinearLayout panelIMB,
      @NonNull LinearLayout panelImbLastActivity, @NonNull LinearLayout panelSEC,
      @NonNull LinearLayout panelSecLastActivity, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvCurrentStatus, @NonNull TextView tvCurrentStatusSec,
      @NonNull TextView tvImbInactive, @NonNull TextView tvImbLastSendCommand,
      @NonNull TextView tvImbMsg, @NonNull TextView tvImmobilize, @NonNull TextView tvSecInactive,
      @NonNull TextView tvSecLastSendCommand, @NonNull TextView tvSecMsg,
      @NonNull TextView tvSecurity) {
    this.rootView = rootView;
    this.btnImb = btnImb;
    this.btnSec = btnSec;
    this.imgImbHistory = imgImbHistory;
    this.imgSecHistory = imgSecHistory;
    this.pane1 = pane1;
    this.pane2 = pane2;
    this.panelHistory = panelHistory;
    this.panelIMB = panelIMB;
    this.panelImbLastActivity = panelImbLastActivity;
    this.panelSEC = panelSEC;
    this.panelSecLastActivity = panelSecLastActivity;
    this.swipeRefresh = swipeRefresh;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvCurrentStatusSec = tvCurrentStatusSec;
    this.tvImbInactive = tvImbInactive;
    this.tvImbLastSendCommand = tvImbLastSendCommand;
    this.tvImbMsg = tvImbMsg;
    this.tvImmobilize = tvImmobilize;
    this.tvSecInactive = tvSecInactive;
    this.tvSecLastSendCommand = tvSecLastSendCommand;
    this.tvSecMsg = tvSecMsg;
    this.tvSecurity = tvSecurity;
  }

  /**
   * Returns the same root that was passed to bind, the view callers attach or set as content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the layout's root gets no parent-derived
   * layout params.
   */
  @NonNull
  public static ActivationImmobilizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationImmobilizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it would return the parent
    // and not the layout's own root, and bind must receive the layout root. When attachToParent is
    // true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.activation_immobilize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still fails even when the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Wraps an existing layout root; a wrong root type or a missing child makes this throw rather
   * than return.
   */
  @NonNull
  public static ActivationImmobilizeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. The
    // success path returns from inside, so code after the block runs only on failure.
    missingId: {
      id = R.id.btn_imb;
      Button btnImb = ViewBindings.findChildViewById(rootView, id);
      if (btnImb == null) {
        break missingId;
      }

      id = R.id.btn_sec;
      Button btnSec = ViewBindings.findChildViewById(rootView, id);
      if (btnSec == null) {
        break missingId;
      }

      id = R.id.img_imb_history;
      ImageView imgImbHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgImbHistory == null) {
        break missingId;
      }

      id = R.id.img_sec_history;
      ImageView imgSecHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgSecHistory == null) {
        break missingId;
      }

      id = R.id.pane1;
      RelativeLayout pane1 = ViewBindings.findChildViewById(rootView, id);
      if (pane1 == null) {
        break missingId;
      }

      id = R.id.pane2;
      RelativeLayout pane2 = ViewBindings.findChildViewById(rootView, id);
      if (pane2 == null) {
        break missingId;
      }

      id = R.id.panel_history;
      // Fetched as a plain View because its concrete type is left to the nested binding, which
      // checks its own children.
      View panelHistory = ViewBindings.findChildViewById(rootView, id);
      if (panelHistory == null) {
        break missingId;
      }
      // Any missing view inside the history sheet makes this nested bind throw at once, so that
      // error names the sheet's child and not a view of this layout.
      SheetImbSecHistoryBinding binding_panelHistory = SheetImbSecHistoryBinding.bind(panelHistory);

      id = R.id.panel_IMB;
      LinearLayout panelIMB = ViewBindings.findChildViewById(rootView, id);
      if (panelIMB == null) {
        break missingId;
      }

      id = R.id.panel_imb_last_activity;
      LinearLayout panelImbLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (panelImbLastActivity == null) {
        break missingId;
      }

      id = R.id.panel_SEC;
      LinearLayout panelSEC = ViewBindings.findChildViewById(rootView, id);
      if (panelSEC == null) {
        break missingId;
      }

      id = R.id.panel_sec_last_activity;
      LinearLayout panelSecLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (panelSecLastActivity == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_current_status;
      TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tv_current_status_sec;
      TextView tvCurrentStatusSec = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatusSec == null) {
        break missingId;
      }

      id = R.id.tv_imb_inactive;
      TextView tvImbInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvImbInactive == null) {
        break missingId;
      }

      id = R.id.tv_imb_last_send_command;
      TextView tvImbLastSendCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvImbLastSendCommand == null) {
        break missingId;
      }

      id = R.id.tv_imb_msg;
      TextView tvImbMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvImbMsg == null) {
        break missingId;
      }

      id = R.id.tv_immobilize;
      TextView tvImmobilize = ViewBindings.findChildViewById(rootView, id);
      if (tvImmobilize == null) {
        break missingId;
      }

      id = R.id.tv_sec_inactive;
      TextView tvSecInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvSecInactive == null) {
        break missingId;
      }

      id = R.id.tv_sec_last_send_command;
      TextView tvSecLastSendCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvSecLastSendCommand == null) {
        break missingId;
      }

      id = R.id.tv_sec_msg;
      TextView tvSecMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSecMsg == null) {
        break missingId;
      }

      id = R.id.tv_security;
      TextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a CoordinatorLayout.
      return new ActivationImmobilizeBinding((CoordinatorLayout) rootView, btnImb, btnSec,
          imgImbHistory, imgSecHistory, pane1, pane2, binding_panelHistory, panelIMB,
          panelImbLastActivity, panelSEC, panelSecLastActivity, swipeRefresh, tvCurrentStatus,
          tvCurrentStatusSec, tvImbInactive, tvImbLastSendCommand, tvImbMsg, tvImmobilize,
          tvSecInactive, tvSecLastSendCommand, tvSecMsg, tvSecurity);
    }
    // id is the first ID that failed, since lookups stop at the first null. For example, if
    // btn_imb exists but btn_sec does not, id equals R.id.btn_sec and the message names that entry
    // in Android's package:type/entry resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout that lacks a required view as a NullPointerException naming that view,
    // instead of a later null dereference somewhere in screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
