/*
 * Exposes an ImageView, a RelativeLayout image container and two TextViews, all under a
 * RelativeLayout root. bind looks up each child by id and throws for the first one missing.
 * llNotify is not looked up; it is the root view itself, so llNotify and getRoot return the same
 * object.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * A view binding class for the layout file {@code lay_notify_view.xml}.
 */
public final class LayNotifyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppicon;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final RelativeLayout llNotify;

  @NonNull
  public final RelativeLayout rvImg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private LayNotifyViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppicon,
      @NonNull RelativeLayout llNotify, @NonNull RelativeLayout rvImg, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAppicon = ivAppicon;
    this.llNotify = llNotify;
    this.rvImg = rvImg;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view hierarchy from the specified xml resource.
   */
  @NonNull
  public static LayNotifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view hierarchy from the specified xml resource.
   */
  @NonNull
  public static LayNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout parameters, and attaching
    // happens below. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.lay_notify_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view to the associated xml resource.
   */
  @NonNull
  public static LayNotifyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_appicon;
      ImageView ivAppicon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppicon == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so llNotify can never be missing, and id keeps
      // iv_appicon until rv_img is tried.
      RelativeLayout llNotify = (RelativeLayout) rootView;

      id = R.id.rv_img;
      RelativeLayout rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayNotifyViewBinding((RelativeLayout) rootView, ivAppicon, llNotify, rvImg, tvMsg,
          tvTitle);
    }
    // Reached only by a break. id is the first of iv_appicon, rv_img, tv_msg and tv_title that was
    // not found, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
