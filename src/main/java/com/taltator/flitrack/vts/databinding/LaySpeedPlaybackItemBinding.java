/*
 * Binds lay_speed_playback_item, a ConstraintLayout row with a checkbox and a title text, into
 * typed fields. laySpeedPanel is the root itself rather than a child found by id, so it and
 * getRoot() are the same view. inflate builds the row and may attach it, then bind resolves the
 * checkbox and the title in that order and throws a NullPointerException naming the first one
 * missing.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LaySpeedPlaybackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkSelectedSpeed;

  @NonNull
  public final ConstraintLayout laySpeedPanel;

  @NonNull
  public final AppCompatTextView tvSpeedTitle;

  private LaySpeedPlaybackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox chkSelectedSpeed, @NonNull ConstraintLayout laySpeedPanel,
      @NonNull AppCompatTextView tvSpeedTitle) {
    this.rootView = rootView;
    this.chkSelectedSpeed = chkSelectedSpeed;
    this.laySpeedPanel = laySpeedPanel;
    this.tvSpeedTitle = tvSpeedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySpeedPlaybackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySpeedPlaybackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so layout parameters come from it, while adding the row to
    // the parent stays with the attachToParent flag below.
    View root = inflater.inflate(R.layout.lay_speed_playback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySpeedPlaybackItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this labeled block by break means a child was not found, and id still names it for
    // the message below.
    missingId: {
      id = R.id.chkSelectedSpeed;
      AppCompatCheckBox chkSelectedSpeed = ViewBindings.findChildViewById(rootView, id);
      if (chkSelectedSpeed == null) {
        break missingId;
      }

      // The panel is the root cast to ConstraintLayout, with no search; id is left unchanged, so a
      // later failure reports tvSpeedTitle, not this step.
      ConstraintLayout laySpeedPanel = (ConstraintLayout) rootView;

      id = R.id.tvSpeedTitle;
      AppCompatTextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as the root and once as laySpeedPanel.
      return new LaySpeedPlaybackItemBinding((ConstraintLayout) rootView, chkSelectedSpeed,
          laySpeedPanel, tvSpeedTitle);
    }
    // getResourceName yields the full package:type/entry name of the failed id, for example one
    // ending in id/chkSelectedSpeed when the checkbox is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
