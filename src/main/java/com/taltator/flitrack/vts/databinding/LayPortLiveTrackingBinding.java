/*
 * Binds the lay_port_live_tracking layout, whose ConstraintLayout root holds an image view and a
 * text view. Callers reach bind directly or through inflate. A missing child makes bind throw with
 * that child's resource name. layPort is the root itself rather than a child found by id.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayPortLiveTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPort;

  /**
   * Same object as rootView: bind assigns the cast root here, so this field is never looked up and
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout layPort;

  @NonNull
  public final TextView tvPortName;

  private LayPortLiveTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPort, @NonNull ConstraintLayout layPort,
      @NonNull TextView tvPortName) {
    this.rootView = rootView;
    this.imgPort = imgPort;
    this.layPort = layPort;
    this.tvPortName = tvPortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPortLiveTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root carries no container LayoutParams until the
    // caller supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPortLiveTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root itself; adding to parent happens below and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_port_live_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPortLiveTrackingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img_port;
      ImageView imgPort = ViewBindings.findChildViewById(rootView, id);
      if (imgPort == null) {
        break missingId;
      }

      // No lookup and no change to id here; id still holds R.id.img_port, which was already found,
      // so this step cannot reach the error path.
      ConstraintLayout layPort = (ConstraintLayout) rootView;

      id = R.id.tv_port_name;
      TextView tvPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortName == null) {
        break missingId;
      }

      // rootView is cast here and again above for layPort, so both fields hold the same reference.
      return new LayPortLiveTrackingBinding((ConstraintLayout) rootView, imgPort, layPort,
          tvPortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
