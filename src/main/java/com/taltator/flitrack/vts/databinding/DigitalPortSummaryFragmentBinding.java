/*
 * Binds the digital-port summary screen layout. inflate builds the tree from
 * R.layout.digital_port_summary_fragment, and bind looks up fourteen child views by id in a fixed
 * order, keeping them in final fields beside the RelativeLayout root. Two of them, layDate and
 * laySearch, are included sub-layouts. bind passes each found view to LayDateFromDataBinding.bind
 * or LaySearchBarBinding.bind and stores the returned nested binding instead of the raw view. The
 * first id that cannot be found ends the lookups with a NullPointerException naming it, so a
 * returned binding has every field set.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class DigitalPortSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBranch;

  @NonNull
  public final Button btnCompany;

  @NonNull
  public final Button btnFilterApply;

  @NonNull
  public final Button btnGroup;

  @NonNull
  public final LinearLayout filterPanel;

  @NonNull
  public final ImageView ivOverlay;

  /**
   * Holds the nested binding built from the view found under R.id.layDate, not that view itself.
   */
  @NonNull
  public final LayDateFromDataBinding layDate;

  /**
   * Holds the nested binding built from the view found under R.id.laySearch.
   */
  @NonNull
  public final LaySearchBarBinding laySearch;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ListView lvBranch;

  @NonNull
  public final ListView lvCompany;

  @NonNull
  public final ListView lvGroup;

  @NonNull
  public final RecyclerView rvDigitalPort;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private. Only bind calls it, after every lookup and both nested binds have succeeded.
   */
  private DigitalPortSummaryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBranch, @NonNull Button btnCompany, @NonNull Button btnFilterApply,
      @NonNull Button btnGroup, @NonNull LinearLayout filterPanel, @NonNull ImageView ivOverlay,
      @NonNull LayDateFromDataBinding layDate, @NonNull LaySearchBarBinding laySearch,
      @NonNull LinearLayout llMain, @NonNull ListView lvBranch, @NonNull ListView lvCompany,
      @NonNull ListView lvGroup, @NonNull RecyclerView rvDigitalPort, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnBranch = btnBranch;
    this.btnCompany = btnCompany;
    this.btnFilterApply = btnFilterApply;
    this.btnGroup = btnGroup;
    this.filterPanel = filterPanel;
    this.ivOverlay = ivOverlay;
    this.layDate = layDate;
    this.laySearch = laySearch;
    this.llMain = llMain;
    this.lvBranch = lvBranch;
    this.lvCompany = lvCompany;
    this.lvGroup = lvGroup;
    this.rvDigitalPort = rvDigitalPort;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalPortSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalPortSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives this layout's own root. With attachToRoot true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.digital_port_summary_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalPortSummaryFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_branch;
      Button btnBranch = ViewBindings.findChildViewById(rootView, id);
      if (btnBranch == null) {
        break missingId;
      }

      id = R.id.btn_company;
      Button btnCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnCompany == null) {
        break missingId;
      }

      id = R.id.btn_filter_apply;
      Button btnFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterApply == null) {
        break missingId;
      }

      id = R.id.btn_group;
      Button btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.filter_panel;
      LinearLayout filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.layDate;
      // Fetched as a plain View, since it is only checked for presence and then handed to
      // LayDateFromDataBinding.bind.
      View layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets a missing include. Anything
      // it throws is not caught here and leaves this method unchanged.
      LayDateFromDataBinding binding_layDate = LayDateFromDataBinding.bind(layDate);

      id = R.id.laySearch;
      View laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }
      // Same order as layDate: the include is null-checked first, then wrapped in its own binding.
      LaySearchBarBinding binding_laySearch = LaySearchBarBinding.bind(laySearch);

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.lv_branch;
      ListView lvBranch = ViewBindings.findChildViewById(rootView, id);
      if (lvBranch == null) {
        break missingId;
      }

      id = R.id.lv_company;
      ListView lvCompany = ViewBindings.findChildViewById(rootView, id);
      if (lvCompany == null) {
        break missingId;
      }

      id = R.id.lv_group;
      ListView lvGroup = ViewBindings.findChildViewById(rootView, id);
      if (lvGroup == null) {
        break missingId;
      }

      id = R.id.rv_digital_port;
      RecyclerView rvDigitalPort = ViewBindings.findChildViewById(rootView, id);
      if (rvDigitalPort == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Arguments must follow the constructor's order
      // exactly, because several share a type, such as four Buttons and three ListViews, and a
      // swap would still compile.
      return new DigitalPortSummaryFragmentBinding((RelativeLayout) rootView, btnBranch, btnCompany,
          btnFilterApply, btnGroup, filterPanel, ivOverlay, binding_layDate, binding_laySearch,
          llMain, lvBranch, lvCompany, lvGroup, rvDigitalPort, tvNoData);
    }
    // id was set just before each search, so here it names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
