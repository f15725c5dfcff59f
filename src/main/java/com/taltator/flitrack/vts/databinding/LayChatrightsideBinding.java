/*
 * Binds the lay_chatrightside layout: a RelativeLayout root with the text views txt_date, txt_msg
 * and txt_updatedby. inflate passes the new view to bind, which resolves those ids in order and
 * throws an error naming the first absent one. The resulting binding holds all three views along
 * with the root.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Child ids and field names match the left-side chat binding, so code filling either row can set
 * the same three text views; only the return type of getRoot differs.
 */
public final class LayChatrightsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtUpdatedby;

  private LayChatrightsideBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtMsg, @NonNull TextView txtUpdatedby) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtMsg = txtMsg;
    this.txtUpdatedby = txtUpdatedby;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayChatrightsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayChatrightsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params, and the addView below then attaches
    // the view; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.lay_chatrightside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayChatrightsideBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      // txt_date is resolved first, so a row that lacks every text view reports txt_date.
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_updatedby;
      TextView txtUpdatedby = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedby == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout, so a left-side row's
      // LinearLayout cannot be bound here.
      return new LayChatrightsideBinding((RelativeLayout) rootView, txtDate, txtMsg, txtUpdatedby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
