/*
 * Gives typed access to four views of the settings dialog: the app bar, the ports list, the
 * toolbar and the port note text. inflate builds the tree from R.layout.dialog_setting and passes
 * its root to bind. bind looks each view up below that root in field order and builds the instance
 * only once all four are found. Unlike the nested bindings used elsewhere, the toolbar is held
 * here as a plain Toolbar widget.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;

public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout3;

  @NonNull
  public final RecyclerView rvPorts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPortNote;

  private DialogSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull RecyclerView rvPorts,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvPortNote) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.rvPorts = rvPorts;
    this.toolbar = toolbar;
    this.tvPortNote = tvPortNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent's layout params while
    // returning the layout root itself. If attachToParent is true, the root is added here, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout3;
      AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout3 == null) {
        break missingId;
      }

      id = R.id.rv_ports;
      RecyclerView rvPorts = ViewBindings.findChildViewById(rootView, id);
      if (rvPorts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById casts to whatever type the variable asks for. A view with this id that
      // is not a Toolbar therefore throws a ClassCastException here rather than giving the
      // missing-view message.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_port_note;
      AppCompatTextView tvPortNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPortNote == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogSettingBinding((ConstraintLayout) rootView, appBarLayout3, rvPorts, toolbar,
          tvPortNote);
    }
    // Example: with rv_ports absent, id still equals R.id.rv_ports when the block breaks, and
    // getResourceName turns it into a full name ending in id/rv_ports. toolbar and tv_port_note
    // are left unchecked, because only the first miss is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
