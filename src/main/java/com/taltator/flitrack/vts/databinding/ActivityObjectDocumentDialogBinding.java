/*
 * Holds typed references to the views of the activity_object_document_dialog layout: a
 * LinearLayout root with an app bar, one ReportDetailEditText and four ReportDetailTextView
 * fields. The two inflate methods build the tree and pass it to bind. bind checks the six ids in
 * declaration order and either builds an instance through the private constructor or throws naming
 * the first id it could not find. The fields are final and assigned once, so a binding always
 * reflects the tree it was bound to.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.taltator.flitrack.vts.R;

public final class ActivityObjectDocumentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ReportDetailEditText rdEtDocumentName;

  @NonNull
  public final ReportDetailTextView rdTvAttachmentType;

  @NonNull
  public final ReportDetailTextView rdTvDocumentType;

  @NonNull
  public final ReportDetailTextView rdTvExpiryDate;

  @NonNull
  public final ReportDetailTextView rdTvIssueDate;

  /**
   * Private, so bind is the only path to an instance and no field can arrive null.
   */
  private ActivityObjectDocumentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ReportDetailEditText rdEtDocumentName,
      @NonNull ReportDetailTextView rdTvAttachmentType,
      @NonNull ReportDetailTextView rdTvDocumentType,
      @NonNull ReportDetailTextView rdTvExpiryDate,
      @NonNull ReportDetailTextView rdTvIssueDate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rdEtDocumentName = rdEtDocumentName;
    this.rdTvAttachmentType = rdTvAttachmentType;
    this.rdTvDocumentType = rdTvDocumentType;
    this.rdTvExpiryDate = rdTvExpiryDate;
    this.rdTvIssueDate = rdTvIssueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObjectDocumentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's layout attributes are not resolved against any parent,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObjectDocumentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_object_document_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObjectDocumentDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rdEtDocumentName;
      ReportDetailEditText rdEtDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtDocumentName == null) {
        break missingId;
      }

      // The four ReportDetailTextView lookups share one type, so swapping two ids would still
      // compile; each field is matched to its view only by the id named on its own line.
      id = R.id.rdTvAttachmentType;
      ReportDetailTextView rdTvAttachmentType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAttachmentType == null) {
        break missingId;
      }

      id = R.id.rdTvDocumentType;
      ReportDetailTextView rdTvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvDocumentType == null) {
        break missingId;
      }

      id = R.id.rdTvExpiryDate;
      ReportDetailTextView rdTvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvExpiryDate == null) {
        break missingId;
      }

      id = R.id.rdTvIssueDate;
      ReportDetailTextView rdTvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvIssueDate == null) {
        break missingId;
      }

      return new ActivityObjectDocumentDialogBinding((LinearLayout) rootView, appBarLayout,
          rdEtDocumentName, rdTvAttachmentType, rdTvDocumentType, rdTvExpiryDate, rdTvIssueDate);
    }
    // Example: if rdTvExpiryDate is absent, every earlier lookup succeeded and id holds
    // R.id.rdTvExpiryDate, so the message ends with id/rdTvExpiryDate; rdTvIssueDate is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
