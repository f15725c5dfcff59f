/*
 * Binds the dialog_tearms_and_condition layout to final fields: a button, a title TextView, a
 * WebView, and the root ConstraintLayout exposed again as panelDialog. inflate builds the tree
 * from R.layout.dialog_tearms_and_condition and gives its root to bind. bind looks up the three
 * child views below the root and constructs the instance only when all are found.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class DialogTearmsAndConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTearmsCondition;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout panelDialog;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private DialogTearmsAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTearmsCondition, @NonNull ConstraintLayout panelDialog,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnTearmsCondition = btnTearmsCondition;
    this.panelDialog = panelDialog;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTearmsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTearmsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the layout root for bind. With
    // attachToParent true the root is added here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_tearms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTearmsAndConditionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.btn_tearms_condition;
      Button btnTearmsCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnTearmsCondition == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast. Like the
      // cast in the constructor call, this needs a ConstraintLayout root or a ClassCastException
      // follows.
      ConstraintLayout panelDialog = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogTearmsAndConditionBinding((ConstraintLayout) rootView, btnTearmsCondition,
          panelDialog, tvTitle, webView);
    }
    // Example: if the button and title are found but webView is not, id holds R.id.webView when
    // the block breaks, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
