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
 * A view binding class for the layout file {@code lay_no_data_master.xml}.
 */
public final class LayNoDataMasterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noDataView;

  @NonNull
  public final TextView tvNoData;

  private LayNoDataMasterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noDataView, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.tvNoData = tvNoData;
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
  public static LayNoDataMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view hierarchy from the specified xml resource.
   */
  @NonNull
  public static LayNoDataMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent.
    View root = inflater.inflate(R.layout.lay_no_data_master, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view to the associated xml resource.
   */
  @NonNull
  public static LayNoDataMasterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the no-data view.
      RelativeLayout noDataView = (RelativeLayout) rootView;

      // findChildViewById skips rootView itself, which is why the root is cast above rather than
      // looked up; tvNoData must be a descendant.
      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // rootView and noDataView are the same RelativeLayout instance.
      return new LayNoDataMasterBinding((RelativeLayout) rootView, noDataView, tvNoData);
    }
    // Only tvNoData can reach this point, since the root cast cannot break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
