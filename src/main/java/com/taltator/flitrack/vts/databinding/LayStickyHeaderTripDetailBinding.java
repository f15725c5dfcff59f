/*
 * Binds lay_sticky_header_trip_detail, a ConstraintLayout root with a section text and two plain
 * views, into typed fields. inflate creates the header and optionally attaches it, then bind
 * resolves the three children by id in order. bind builds the holder only when all three are
 * present, and otherwise throws a NullPointerException naming the first one missing.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayStickyHeaderTripDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView listItemSectionText;

  /**
   * viewH1 and viewH2 are plain Views, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View viewH1;

  @NonNull
  public final View viewH2;

  private LayStickyHeaderTripDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView listItemSectionText, @NonNull View viewH1, @NonNull View viewH2) {
    this.rootView = rootView;
    this.listItemSectionText = listItemSectionText;
    this.viewH1 = viewH1;
    this.viewH2 = viewH2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStickyHeaderTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStickyHeaderTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; adding the header to it waits for
    // attachToParent, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_sticky_header_trip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStickyHeaderTripDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from this labeled block skips construction and reaches the error path, with id
    // naming the lookup that failed.
    missingId: {
      // The layout ids use underscores (list_item_section_text, view_h_1, view_h_2) while the
      // fields are camel-cased, so search for the R.id names when editing the XML.
      id = R.id.list_item_section_text;
      AppCompatTextView listItemSectionText = ViewBindings.findChildViewById(rootView, id);
      if (listItemSectionText == null) {
        break missingId;
      }

      id = R.id.view_h_1;
      View viewH1 = ViewBindings.findChildViewById(rootView, id);
      if (viewH1 == null) {
        break missingId;
      }

      id = R.id.view_h_2;
      View viewH2 = ViewBindings.findChildViewById(rootView, id);
      if (viewH2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new LayStickyHeaderTripDetailBinding((ConstraintLayout) rootView, listItemSectionText,
          viewH1, viewH2);
    }
    // For example, if the text is found but view_h_1 is not, id holds R.id.view_h_1 and the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
