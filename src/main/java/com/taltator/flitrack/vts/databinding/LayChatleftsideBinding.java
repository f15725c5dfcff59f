/*
 * Binds the lay_chatleftside layout, a LinearLayout holding three text views with the ids
 * txt_date, txt_msg and txt_updatedby. inflate delegates to bind, which resolves those ids in that
 * order and throws on the first one that is missing. The resulting binding holds all three views
 * along with the root.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * Uses the same three child ids and field names as the right-side chat binding; in code, only the
 * root type, LinearLayout here, sets the two apart.
 */
public final class LayChatleftsideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtUpdatedby;

  private LayChatleftsideBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtMsg, @NonNull TextView txtUpdatedby) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtMsg = txtMsg;
    this.txtUpdatedby = txtUpdatedby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayChatleftsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayChatleftsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params, and the addView below then attaches
    // the view; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.lay_chatleftside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayChatleftsideBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if txt_msg and txt_updatedby were both missing,
      // the message would name txt_msg.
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

      // Throws ClassCastException if the root is not a LinearLayout, for example when a right-side
      // row's RelativeLayout is passed in.
      return new LayChatleftsideBinding((LinearLayout) rootView, txtDate, txtMsg, txtUpdatedby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
