/*
 * Binds the sheet_imb_sec_history layout to typed fields. Its LinearLayout root holds two images,
 * a month panel, a RecyclerView and two text views. The inflate overloads inflate the layout,
 * optionally add it to a parent and call bind. bind resolves every view except the root by id and
 * throws naming the first id it cannot find; otherwise it returns the holder.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class SheetImbSecHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseHistory;

  @NonNull
  public final ImageView imgMonth;

  /**
   * The root itself, also returned by getRoot; bind sets it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout panelHistory;

  @NonNull
  public final LinearLayout panelMonth;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNoData;

  private SheetImbSecHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseHistory, @NonNull ImageView imgMonth,
      @NonNull LinearLayout panelHistory, @NonNull LinearLayout panelMonth,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvMonth, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.imgCloseHistory = imgCloseHistory;
    this.imgMonth = imgMonth;
    this.panelHistory = panelHistory;
    this.panelMonth = panelMonth;
    this.rvHistory = rvHistory;
    this.tvMonth = tvMonth;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetImbSecHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetImbSecHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_imb_sec_history, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetImbSecHistoryBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw below can name the view that was absent.
    int id;
    missingId: {
      id = R.id.img_close_history;
      ImageView imgCloseHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseHistory == null) {
        break missingId;
      }

      id = R.id.img_month;
      ImageView imgMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgMonth == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the root is cast instead; a root of another
      // type throws ClassCastException rather than the missing-view exception.
      LinearLayout panelHistory = (LinearLayout) rootView;

      id = R.id.panel_month;
      LinearLayout panelMonth = ViewBindings.findChildViewById(rootView, id);
      if (panelMonth == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Takes the first descendant with this id in child order, so a second view with the same id
      // later in the tree is ignored.
      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new SheetImbSecHistoryBinding((LinearLayout) rootView, imgCloseHistory, imgMonth,
          panelHistory, panelMonth, rvHistory, tvMonth, tvNoData);
    }
    // Reached only after a break; for an absent list, the message ends with the name
    // id/rv_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
