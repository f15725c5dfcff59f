/*
 * Binds the lay_search_bar layout, a LinearLayout root, to its single AppCompatEditText found by
 * id. inflate creates the detached root and hands it to bind, which throws naming edSearch when
 * that child is absent.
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

public final class LaySearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatEditText, so getText returns an Editable without a cast.
   */
  @NonNull
  public final AppCompatEditText edSearch;

  private LaySearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edSearch) {
    this.rootView = rootView;
    this.edSearch = edSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no container LayoutParams until the caller adds it with its
    // own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root itself; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lay_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySearchBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // There is only one lookup, so the only id the error can ever name is R.id.edSearch.
    missingId: {
      id = R.id.edSearch;
      AppCompatEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LaySearchBarBinding((LinearLayout) rootView, edSearch);
    }
    // Converts the failed id to its package:type/entry resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
