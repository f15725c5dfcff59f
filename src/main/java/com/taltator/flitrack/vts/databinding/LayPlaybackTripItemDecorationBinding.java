/*
 * Binds the lay_playback_trip_item_decoration layout to typed fields: a ConstraintLayout root
 * holding three plain View children and five AppCompatTextView children. Both inflate overloads
 * build the view tree without attaching it through the inflater. They optionally add the root to
 * the parent and end in bind, which also accepts a root inflated elsewhere. bind resolves the
 * eight children by id in declaration order and constructs the binding only when all are found.
 * Otherwise it throws, naming the first id that was absent.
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

public final class LayPlaybackTripItemDecorationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands it back so a caller can place
   * it in a hierarchy or use it as an item view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line1 to line3 are held as plain View, so only View methods such as visibility changes are
   * reachable without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSingleDateTotalAlerts;

  @NonNull
  public final AppCompatTextView tvSingleDateTotalDistance;

  @NonNull
  public final AppCompatTextView tvSingleDateTotalDuration;

  @NonNull
  public final AppCompatTextView tvSingleDateTotalTrip;

  /**
   * Private, so every instance comes from bind, which has already checked each child for null
   * before calling it.
   */
  private LayPlaybackTripItemDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvSingleDateTotalAlerts,
      @NonNull AppCompatTextView tvSingleDateTotalDistance,
      @NonNull AppCompatTextView tvSingleDateTotalDuration,
      @NonNull AppCompatTextView tvSingleDateTotalTrip) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvDate = tvDate;
    this.tvSingleDateTotalAlerts = tvSingleDateTotalAlerts;
    this.tvSingleDateTotalDistance = tvSingleDateTotalDistance;
    this.tvSingleDateTotalDuration = tvSingleDateTotalDuration;
    this.tvSingleDateTotalTrip = tvSingleDateTotalTrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlaybackTripItemDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is never attached; a
    // caller that adds it later must supply its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlaybackTripItemDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the layout root itself rather than the
    // parent, while a non-null parent still lends its LayoutParams type to the root.
    View root = inflater.inflate(R.layout.lay_playback_trip_item_decoration, parent, false);
    if (attachToParent) {
      // Attachment happens here instead of inside inflate, and it requires parent to be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlaybackTripItemDecorationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup assigns id before searching, so id always matches the step that failed; for
    // example, if tvDate is absent, the first three lookups pass, id equals R.id.tvDate, and the
    // message names that view.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSingleDateTotalAlerts;
      AppCompatTextView tvSingleDateTotalAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDateTotalAlerts == null) {
        break missingId;
      }

      id = R.id.tvSingleDateTotalDistance;
      AppCompatTextView tvSingleDateTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDateTotalDistance == null) {
        break missingId;
      }

      id = R.id.tvSingleDateTotalDuration;
      AppCompatTextView tvSingleDateTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDateTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvSingleDateTotalTrip;
      AppCompatTextView tvSingleDateTotalTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDateTotalTrip == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayPlaybackTripItemDecorationBinding((ConstraintLayout) rootView, line1, line2,
          line3, tvDate, tvSingleDateTotalAlerts, tvSingleDateTotalDistance,
          tvSingleDateTotalDuration, tvSingleDateTotalTrip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
