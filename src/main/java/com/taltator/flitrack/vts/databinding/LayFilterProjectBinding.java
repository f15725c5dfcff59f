/*
 * Binds the lay_filter_project layout, a LinearLayout root with a single child looked up under the
 * id rb. Both inflate overloads finish in bind, which returns the binding when that child is found
 * and otherwise throws NullPointerException with the child's resource name.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayFilterProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton rb;

  private LayFilterProjectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rb) {
    this.rootView = rootView;
    this.rb = rb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFilterProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFilterProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_filter_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFilterProjectBinding bind(@NonNull View rootView) {
    int id;
    
    // With one lookup the labeled block has a single way out to the throw: a null rb breaks there,
    // so id can only be rb's id when the message is built.
    missingId: {
      id = R.id.rb;
      AppCompatRadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new LayFilterProjectBinding((LinearLayout) rootView, rb);
    }
    
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
