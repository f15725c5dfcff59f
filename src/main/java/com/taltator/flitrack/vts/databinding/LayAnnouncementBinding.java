/*
 * Binds the lay_announcement layout, whose root is a CardView, and exposes its two images and two
 * text views for a caller to fill. Inflation goes through the three-argument inflate into bind.
 * bind resolves the four ids in order and throws on the first absent one; otherwise it returns a
 * binding whose fields all point into the same inflated tree.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class LayAnnouncementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivAnnouncementDetail;

  @NonNull
  public final AppCompatImageView ivMegaphone;

  @NonNull
  public final TextView tvAnnouncementDate;

  @NonNull
  public final TextView tvAnnouncementDetail;

  private LayAnnouncementBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivAnnouncementDetail, @NonNull AppCompatImageView ivMegaphone,
      @NonNull TextView tvAnnouncementDate, @NonNull TextView tvAnnouncementDetail) {
    this.rootView = rootView;
    this.ivAnnouncementDetail = ivAnnouncementDetail;
    this.ivMegaphone = ivMegaphone;
    this.tvAnnouncementDate = tvAnnouncementDate;
    this.tvAnnouncementDetail = tvAnnouncementDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root typed as CardView, so callers reach card-specific setters without a cast.
    return rootView;
  }

  @NonNull
  public static LayAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params for the root, while attachment
    // happens only in the step below.
    View root = inflater.inflate(R.layout.lay_announcement, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAnnouncementBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      // The first id that fails to resolve ends the search: if both the megaphone image and the
      // date text were missing, the message would name iv_megaphone.
      id = R.id.iv_announcement_detail;
      AppCompatImageView ivAnnouncementDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncementDetail == null) {
        break missingId;
      }

      id = R.id.iv_megaphone;
      AppCompatImageView ivMegaphone = ViewBindings.findChildViewById(rootView, id);
      if (ivMegaphone == null) {
        break missingId;
      }

      id = R.id.tv_announcement_date;
      TextView tvAnnouncementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDate == null) {
        break missingId;
      }

      id = R.id.tv_announcement_detail;
      TextView tvAnnouncementDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDetail == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a CardView, even when all four
      // children were found.
      return new LayAnnouncementBinding((CardView) rootView, ivAnnouncementDetail, ivMegaphone,
          tvAnnouncementDate, tvAnnouncementDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
