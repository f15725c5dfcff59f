/*
 * Holds typed references for the lay_driver layout, whose root is a CardView. Like the other
 * layouts, inflate leads into bind. Here, though, the cardView field is the root itself rather
 * than a looked-up child, so cardView and getRoot refer to the same object.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView call;

  /**
   * Always the same instance as the root; it is filled from a cast in bind, not from an id lookup,
   * so it can never be reported as missing.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvDriverNo;

  private LayDriverBinding(@NonNull CardView rootView, @NonNull ImageView call,
      @NonNull CardView cardView, @NonNull TextView tvDriverNo) {
    this.rootView = rootView;
    this.call = call;
    this.cardView = cardView;
    this.tvDriverNo = tvDriverNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_driver, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDriverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      // The root must be a CardView. This cast runs after the call lookup but before tvDriverNo is
      // looked up, so a non-CardView root with tvDriverNo absent throws ClassCastException rather
      // than the missing-view error.
      CardView cardView = (CardView) rootView;

      id = R.id.tvDriverNo;
      TextView tvDriverNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNo == null) {
        break missingId;
      }

      // Passes the same CardView twice, once as the root and once as cardView.
      return new LayDriverBinding((CardView) rootView, call, cardView, tvDriverNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
