/*
 * Binds the lay_report_date_time layout, whose RelativeLayout root holds an image view and a text
 * view. viewDateRange is the root itself. bind looks up imgCalender and tvDateRange by id and
 * takes viewDateRange from the root. It then either constructs the binding or throws with the
 * missing id's resource name.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayReportDateTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCalender;

  @NonNull
  public final AppCompatTextView tvDateRange;

  /**
   * Holds the root, the same object getRoot returns, so anything set on it, such as a click
   * listener, applies to the whole layout.
   */
  @NonNull
  public final RelativeLayout viewDateRange;

  private LayReportDateTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCalender, @NonNull AppCompatTextView tvDateRange,
      @NonNull RelativeLayout viewDateRange) {
    this.rootView = rootView;
    this.imgCalender = imgCalender;
    this.tvDateRange = tvDateRange;
    this.viewDateRange = viewDateRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayReportDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams are generated for the root; supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayReportDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root itself; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lay_report_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayReportDateTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // If imgCalender is found but tvDateRange is not, id equals R.id.tvDateRange when the block
    // exits, and that is the name reported.
    missingId: {
      id = R.id.imgCalender;
      AppCompatImageView imgCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgCalender == null) {
        break missingId;
      }

      id = R.id.tvDateRange;
      AppCompatTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      // Needs no lookup and no id assignment because it is the root, so this step never reaches
      // the error path.
      RelativeLayout viewDateRange = (RelativeLayout) rootView;

      // Both casts act on the same view and throw ClassCastException if the root is not a
      // RelativeLayout.
      return new LayReportDateTimeBinding((RelativeLayout) rootView, imgCalender, tvDateRange,
          viewDateRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
