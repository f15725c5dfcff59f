/*
 * Binds the stoppage-marker layout. inflate loads R.layout.lay_stoppage_marker, and bind resolves
 * the image under img_stoppage and the label under tv_label, then wraps both with the FrameLayout
 * root. Every instance therefore holds three non-null views that never change.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayStoppageMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgStoppage;

  @NonNull
  public final TextView tvLabel;

  private LayStoppageMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgStoppage, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.imgStoppage = imgStoppage;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStoppageMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStoppageMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. Attaching is done separately by
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.lay_stoppage_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStoppageMarkerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.img_stoppage;
      ImageView imgStoppage = ViewBindings.findChildViewById(rootView, id);
      if (imgStoppage == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayStoppageMarkerBinding((FrameLayout) rootView, imgStoppage, tvLabel);
    }
    // Uses the full resource name of the failing id, so the message ends in "id/tv_label" when
    // only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
