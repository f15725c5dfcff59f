/*
 * Holds typed references to the views of the lay_vehilce_distance_info_window layout: three
 * AppCompatTextViews under a LinearLayout root. Both inflate overloads end in bind, which also
 * accepts an already inflated root. bind finds each text view by ID and calls the private
 * constructor only when all three exist.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayVehilceDistanceInfoWindowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView infoWindowTail;

  @NonNull
  public final AppCompatTextView tvEstDistance;

  @NonNull
  public final AppCompatTextView tvEstDistanceTitle;

  private LayVehilceDistanceInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView infoWindowTail, @NonNull AppCompatTextView tvEstDistance,
      @NonNull AppCompatTextView tvEstDistanceTitle) {
    this.rootView = rootView;
    this.infoWindowTail = infoWindowTail;
    this.tvEstDistance = tvEstDistance;
    this.tvEstDistanceTitle = tvEstDistanceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVehilceDistanceInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehilceDistanceInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. The view is attached by addView
    // afterwards, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_vehilce_distance_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVehilceDistanceInfoWindowBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    // Breaking out of this block jumps to the throw with id on the failed lookup; for example, if
    // tvEstDistance is absent, infoWindowTail has already been found and id is R.id.tvEstDistance.
    missingId: {
      id = R.id.infoWindowTail;
      AppCompatTextView infoWindowTail = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTail == null) {
        break missingId;
      }

      id = R.id.tvEstDistance;
      AppCompatTextView tvEstDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEstDistance == null) {
        break missingId;
      }

      id = R.id.tvEstDistanceTitle;
      AppCompatTextView tvEstDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstDistanceTitle == null) {
        break missingId;
      }

      return new LayVehilceDistanceInfoWindowBinding((LinearLayout) rootView, infoWindowTail,
          tvEstDistance, tvEstDistanceTitle);
    }
    // getResourceName gives the package:type/entry name of that ID, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
