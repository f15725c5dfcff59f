/*
 * Binds the views of the lay_fragment_master_summary layout, a RelativeLayout root, to typed
 * public fields so callers can reach them without their own findViewById calls. Either inflate
 * method builds the view tree and hands it to bind. bind looks up sixteen ids in a fixed order and
 * wraps two included sub-layouts in their own binding classes. It returns an instance only when
 * every lookup succeeds; otherwise it throws with the resource name of the first missing id.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.overview.FixTableLayout;
import com.taltator.flitrack.vts.R;

/**
 * The constructor is private, so every instance comes from bind and every field refers to a view
 * already found under the same root.
 */
public final class LayFragmentMasterSummaryBinding implements ViewBinding {
  /**
   * Holds the object that bind received, cast to RelativeLayout, so getRoot can return the
   * narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBranch;

  @NonNull
  public final Button btnCompany;

  @NonNull
  public final Button btnFilterApply;

  @NonNull
  public final Button btnFuelConsumption;

  @NonNull
  public final LinearLayout filterPanel;

  @NonNull
  public final FixTableLayout fixTableLayout;

  @NonNull
  public final AppCompatImageView ivOverlay;

  /**
   * Filled from the id iv_overlay, which differs from the ivOverlay id behind the field above, so
   * two separate views are held.
   */
  @NonNull
  public final ImageView ivOverlay1;

  /**
   * Holds a binding object rather than a view, so the views inside the included layout are reached
   * through this field's own fields.
   */
  @NonNull
  public final LayDateFromDataBinding layDate;

  @NonNull
  public final LayMasterReportSearchbarBinding laySearch;

  @NonNull
  public final ListView lvBranch;

  @NonNull
  public final ListView lvCompany;

  @NonNull
  public final ListView lvFuelConsumption;

  @NonNull
  public final ProgressBar pbFilter;

  @NonNull
  public final LinearLayout travelReportMain;

  @NonNull
  public final TextView txtNoDataAvalable;

  private LayFragmentMasterSummaryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBranch,
      @NonNull Button btnCompany, @NonNull Button btnFilterApply, @NonNull Button btnFuelConsumption,
      @NonNull LinearLayout filterPanel, @NonNull FixTableLayout fixTableLayout,
      @NonNull AppCompatImageView ivOverlay, @NonNull ImageView ivOverlay1,
      @NonNull LayDateFromDataBinding layDate, @NonNull LayMasterReportSearchbarBinding laySearch,
      @NonNull ListView lvBranch, @NonNull ListView lvCompany, @NonNull ListView lvFuelConsumption,
      @NonNull ProgressBar pbFilter, @NonNull LinearLayout travelReportMain,
      @NonNull TextView txtNoDataAvalable) {
    // Only stores references; all checks for null and for type have already happened in bind.
    this.rootView = rootView;
    this.btnBranch = btnBranch;
    this.btnCompany = btnCompany;
    this.btnFilterApply = btnFilterApply;
    this.btnFuelConsumption = btnFuelConsumption;
    this.filterPanel = filterPanel;
    this.fixTableLayout = fixTableLayout;
    this.ivOverlay = ivOverlay;
    this.ivOverlay1 = ivOverlay1;
    this.layDate = layDate;
    this.laySearch = laySearch;
    this.lvBranch = lvBranch;
    this.lvCompany = lvCompany;
    this.lvFuelConsumption = lvFuelConsumption;
    this.pbFilter = pbFilter;
    this.travelReportMain = travelReportMain;
    this.txtNoDataAvalable = txtNoDataAvalable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View type that ViewBinding declares, so callers can use RelativeLayout methods
    // with no cast.
    return rootView;
  }

  @NonNull
  public static LayFragmentMasterSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFragmentMasterSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so a non-null parent only supplies layout
    // params here and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.lay_fragment_master_summary, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is then called on
      // it.
      parent.addView(root);
    }
    // Any inflate that succeeds still fails here if the layout lacks one of the required ids.
    return bind(root);
  }

  @NonNull
  public static LayFragmentMasterSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the id that was not
    // found, and control falls through to the throw below.
    missingId: {
      id = R.id.btnBranch;
      Button btnBranch = ViewBindings.findChildViewById(rootView, id);
      if (btnBranch == null) {
        break missingId;
      }

      id = R.id.btnCompany;
      Button btnCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnCompany == null) {
        break missingId;
      }

      id = R.id.btnFilterApply;
      Button btnFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterApply == null) {
        break missingId;
      }

      id = R.id.btnFuelConsumption;
      Button btnFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (btnFuelConsumption == null) {
        break missingId;
      }

      id = R.id.filterPanel;
      LinearLayout filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }

      id = R.id.fixTableLayout;
      FixTableLayout fixTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixTableLayout == null) {
        break missingId;
      }

      id = R.id.ivOverlay;
      AppCompatImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      // A view with this id is required as well as one with the ivOverlay id; a layout holding
      // only one of them fails here or above.
      id = R.id.iv_overlay;
      ImageView ivOverlay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay1 == null) {
        break missingId;
      }

      id = R.id.layDate;
      View layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }
      // Only the included root is checked here; the lookups inside it belong to
      // LayDateFromDataBinding.bind and run before the remaining ids are checked.
      LayDateFromDataBinding binding_layDate = LayDateFromDataBinding.bind(layDate);

      id = R.id.laySearch;
      View laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }
      LayMasterReportSearchbarBinding binding_laySearch = LayMasterReportSearchbarBinding.bind(laySearch);

      id = R.id.lvBranch;
      ListView lvBranch = ViewBindings.findChildViewById(rootView, id);
      if (lvBranch == null) {
        break missingId;
      }

      id = R.id.lvCompany;
      ListView lvCompany = ViewBindings.findChildViewById(rootView, id);
      if (lvCompany == null) {
        break missingId;
      }

      id = R.id.lvFuelConsumption;
      ListView lvFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (lvFuelConsumption == null) {
        break missingId;
      }

      id = R.id.pbFilter;
      ProgressBar pbFilter = ViewBindings.findChildViewById(rootView, id);
      if (pbFilter == null) {
        break missingId;
      }

      id = R.id.travelReportMain;
      LinearLayout travelReportMain = ViewBindings.findChildViewById(rootView, id);
      if (travelReportMain == null) {
        break missingId;
      }

      id = R.id.txtNoDataAvalable;
      TextView txtNoDataAvalable = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataAvalable == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; if the root itself is not a
      // RelativeLayout, this cast throws ClassCastException.
      return new LayFragmentMasterSummaryBinding((RelativeLayout) rootView, btnBranch, btnCompany,
          btnFilterApply, btnFuelConsumption, filterPanel, fixTableLayout, ivOverlay, ivOverlay1,
          binding_layDate, binding_laySearch, lvBranch, lvCompany, lvFuelConsumption, pbFilter,
          travelReportMain, txtNoDataAvalable);
    }
    // Turns the numeric id into its full resource name, of the form package:id/pbFilter when
    // pbFilter is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, not as a null return, so
    // bind never returns an incomplete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
