/*
 * Binds the lay_map_settings layout's app bar, toolbar, switch, text view and BaseRecyclerView to
 * typed final fields. inflate creates the tree and passes it to bind, which checks five child ids
 * in order. bind throws a NullPointerException naming the first id it cannot find, or otherwise
 * builds the binding around the ConstraintLayout root.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class LayMapSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout3;

  @NonNull
  public final SwitchCompat chkTraffic;

  /**
   * Typed as BaseRecyclerView from another package, so the XML must use that class or a subclass
   * under this id or bind fails with ClassCastException.
   */
  @NonNull
  public final BaseRecyclerView rvMapType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTraffic;

  /**
   * Stores references only; bind has already proved each is present.
   */
  private LayMapSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull SwitchCompat chkTraffic,
      @NonNull BaseRecyclerView rvMapType, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvTraffic) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.chkTraffic = chkTraffic;
    this.rvMapType = rvMapType;
    this.toolbar = toolbar;
    this.tvTraffic = tvTraffic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMapSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller adds the root to a container, which supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so the returned view is the layout root that bind casts; a null
    // parent with attachToParent true throws a NullPointerException below.
    View root = inflater.inflate(R.layout.lay_map_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMapSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.appBarLayout3;
      AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout3 == null) {
        break missingId;
      }

      // This id is snake_case, unlike the others in this layout, so a missing switch is reported
      // as ":id/chk_traffic".
      id = R.id.chk_traffic;
      SwitchCompat chkTraffic = ViewBindings.findChildViewById(rootView, id);
      if (chkTraffic == null) {
        break missingId;
      }

      id = R.id.rvMapType;
      BaseRecyclerView rvMapType = ViewBindings.findChildViewById(rootView, id);
      if (rvMapType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTraffic;
      AppCompatTextView tvTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvTraffic == null) {
        break missingId;
      }

      return new LayMapSettingsBinding((ConstraintLayout) rootView, appBarLayout3, chkTraffic,
          rvMapType, toolbar, tvTraffic);
    }
    // id holds the id from the failed check, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
