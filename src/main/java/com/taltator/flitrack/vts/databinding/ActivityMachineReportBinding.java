/*
 * Binds the activity_machine_report layout, exposing its container, list and empty-state text as
 * typed fields. inflate builds the view tree and hands it to bind, which checks the three required
 * ids in order and throws naming the first missing one; the root itself must be a
 * ConstraintLayout.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class ActivityMachineReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layMachine;

  @NonNull
  public final RecyclerView rvMachine;

  @NonNull
  public final TextView txtNoData;

  /**
   * Called only from bind once all three views are found, so no field is ever null.
   */
  private ActivityMachineReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layMachine, @NonNull RecyclerView rvMachine,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.layMachine = layMachine;
    this.rvMachine = rvMachine;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMachineReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMachineReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below so that attachToParent alone decides it; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_machine_report, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMachineReportBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id and skips the constructor; a
    // layout lacking rvMachine reports rvMachine even if txtNoData is also absent.
    missingId: {
      id = R.id.layMachine;
      RelativeLayout layMachine = ViewBindings.findChildViewById(rootView, id);
      if (layMachine == null) {
        break missingId;
      }

      id = R.id.rvMachine;
      RecyclerView rvMachine = ViewBindings.findChildViewById(rootView, id);
      if (rvMachine == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMachineReportBinding((ConstraintLayout) rootView, layMachine, rvMachine,
          txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
