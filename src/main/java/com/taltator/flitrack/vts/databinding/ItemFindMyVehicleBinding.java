/*
 * Holds a typed reference to the single vehicleNumber TextView in the item_find_my_vehicle layout,
 * under a LinearLayout root. The inflate overloads build the view tree and pass it to bind, which
 * either returns the holder or throws a NullPointerException naming the missing ID.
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

public final class ItemFindMyVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vehicleNumber;

  private ItemFindMyVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vehicleNumber) {
    this.rootView = rootView;
    this.vehicleNumber = vehicleNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the parent only provides layout params; the root is added
    // afterward by addView if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_my_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMyVehicleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the error.
    int id;
    missingId: {
      id = R.id.vehicleNumber;
      TextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a missing
      // vehicleNumber is reported before any cast problem.
      return new ItemFindMyVehicleBinding((LinearLayout) rootView, vehicleNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
