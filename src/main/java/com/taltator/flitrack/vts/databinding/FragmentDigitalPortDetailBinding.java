/*
 * Binds a LinearLayout-rooted layout holding a RecyclerView and two AppCompatTextView fields named
 * for open and close counts. The inflate overloads create the tree unattached and pass it to bind.
 * bind resolves the three ids in a fixed order and builds the binding through the private
 * constructor. Any missing child stops construction with a NullPointerException carrying that
 * child's resource name.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class FragmentDigitalPortDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDigitalPortDetail;

  @NonNull
  public final AppCompatTextView tvCloseCount;

  @NonNull
  public final AppCompatTextView tvOpenCount;

  /**
   * Stores the views as received; only bind calls it, after confirming none is null.
   */
  private FragmentDigitalPortDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDigitalPortDetail, @NonNull AppCompatTextView tvCloseCount,
      @NonNull AppCompatTextView tvOpenCount) {
    this.rootView = rootView;
    this.rvDigitalPortDetail = rvDigitalPortDetail;
    this.tvCloseCount = tvCloseCount;
    this.tvOpenCount = tvOpenCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalPortDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any parent, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalPortDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_digital_port_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalPortDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so on a break the error path reports exactly the view
    // that was not found, such as tvCloseCount when only it is absent.
    missingId: {
      id = R.id.rv_digital_port_detail;
      RecyclerView rvDigitalPortDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDigitalPortDetail == null) {
        break missingId;
      }

      id = R.id.tvCloseCount;
      AppCompatTextView tvCloseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCount == null) {
        break missingId;
      }

      id = R.id.tvOpenCount;
      AppCompatTextView tvOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCount == null) {
        break missingId;
      }

      return new FragmentDigitalPortDetailBinding((LinearLayout) rootView, rvDigitalPortDetail,
          tvCloseCount, tvOpenCount);
    }
    // Reached only via a break; getResourceName gives the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
