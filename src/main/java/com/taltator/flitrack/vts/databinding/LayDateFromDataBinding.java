/*
 * Binds a date range layout whose root is a LinearLayout holding from-date, to-date and apply
 * buttons plus an inner panel. bind finds the four children in the order btnApply, btnFromDate,
 * btnToDate, firstPanel, and throws a NullPointerException naming the first one absent. The root
 * itself is exposed twice, as getRoot and as panelDateFromTo.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayDateFromDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnFromDate;

  @NonNull
  public final Button btnToDate;

  @NonNull
  public final LinearLayout firstPanel;

  /**
   * The same object getRoot returns; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout panelDateFromTo;

  /**
   * Private; bind calls it only after every child lookup has returned non-null.
   */
  private LayDateFromDataBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnFromDate, @NonNull Button btnToDate, @NonNull LinearLayout firstPanel,
      @NonNull LinearLayout panelDateFromTo) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnFromDate = btnFromDate;
    this.btnToDate = btnToDate;
    this.firstPanel = firstPanel;
    this.panelDateFromTo = panelDateFromTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDateFromDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDateFromDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. It is added to parent only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_date_from_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDateFromDataBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so that the code after the block can name the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnFromDate;
      Button btnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFromDate == null) {
        break missingId;
      }

      id = R.id.btnToDate;
      Button btnToDate = ViewBindings.findChildViewById(rootView, id);
      if (btnToDate == null) {
        break missingId;
      }

      id = R.id.firstPanel;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      // No lookup for the outer panel: the root is cast and reused. A root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout panelDateFromTo = (LinearLayout) rootView;

      return new LayDateFromDataBinding((LinearLayout) rootView, btnApply, btnFromDate, btnToDate,
          firstPanel, panelDateFromTo);
    }
    // Reached only via break. For example, if btnToDate is absent, btnApply and btnFromDate are
    // found, id holds R.id.btnToDate, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
