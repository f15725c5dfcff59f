/*
 * Binds a layout whose LinearLayout root contains the edSearch text field and an inner
 * LinearLayout exposed as t. Callers either inflate the layout, which then delegates to bind, or
 * call bind on a view they already have. Either way, a binding exists only if both children were
 * found.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

/**
 * A view binding class for the layout file {@code lay_master_report_searchbar.xml}.
 */
public final class LayMasterReportSearchbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final LinearLayout t;

  private LayMasterReportSearchbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edSearch, @NonNull LinearLayout t) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.t = t;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view hierarchy from the specified xml resource.
   */
  @NonNull
  public static LayMasterReportSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view hierarchy from the specified xml resource.
   */
  @NonNull
  public static LayMasterReportSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters; addView below attaches the root when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_master_report_searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view to the associated xml resource.
   */
  @NonNull
  public static LayMasterReportSearchbarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, which turns the current
    // id into an error message, while full success returns from inside the block.
    missingId: {
      id = R.id.edSearch;
      AppCompatEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.t;
      LinearLayout t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      return new LayMasterReportSearchbarBinding((LinearLayout) rootView, edSearch, t);
    }
    // getResourceName yields a name of the form package:id/entry, so the message ends in id/t when
    // the inner layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
