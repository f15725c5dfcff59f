/*
 * Turns the patrolman overview layout into an object of typed view references. inflate builds the
 * view tree from R.layout.fragment_patrolman_overview and passes its root to bind, which looks up
 * each child by id in a fixed order and stops at the first one that is absent. The result holds
 * only references and keeps no other state, so each call to inflate or bind yields a fresh,
 * independent set. The search bar is wrapped in its own LayMasterReportSearchbarBinding, so its
 * inner views are reached through laySearch rather than through fields here.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.overview.FixTableLayout;
import com.taltator.flitrack.vts.R;

/**
 * Every public field is final and set once by the private constructor, so a caller cannot swap a
 * view after binding; an instance can only come from bind.
 */
public final class FragmentPatrolmanOverviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBranch;

  @NonNull
  public final Button btnCompany;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnKms;

  @NonNull
  public final Button btnSpeed;

  @NonNull
  public final Button btnTrips;

  @NonNull
  public final LinearLayout firstPanel;

  /**
   * Custom table view from the report library; bind only checks that a view with this id exists
   * and is of this type.
   */
  @NonNull
  public final FixTableLayout fixTableLayout;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final LinearLayout layPatrolMan;

  /**
   * A nested binding rather than a view: the search bar's own root is laySearch.getRoot(), and its
   * children are fields of that binding.
   */
  @NonNull
  public final LayMasterReportSearchbarBinding laySearch;

  @NonNull
  public final ListView lvBranch;

  @NonNull
  public final ListView lvCompany;

  @NonNull
  public final ListView lvKms;

  @NonNull
  public final ListView lvSpeed;

  @NonNull
  public final ListView lvTrips;

  @NonNull
  public final ConstraintLayout panelFilter;

  @NonNull
  public final ProgressBar pbFilter;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtNoDataAvalable;

  @NonNull
  public final View viewBranch;

  @NonNull
  public final View viewCompany;

  @NonNull
  public final View viewSeperator;

  @NonNull
  public final View viewSpeed;

  @NonNull
  public final View viewTrips;

  private FragmentPatrolmanOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBranch,
      @NonNull Button btnCompany, @NonNull Button btnDate, @NonNull Button btnDone,
      @NonNull Button btnKms, @NonNull Button btnSpeed, @NonNull Button btnTrips,
      @NonNull LinearLayout firstPanel, @NonNull FixTableLayout fixTableLayout,
      @NonNull ImageView ivOverlay, @NonNull LinearLayout layPatrolMan,
      @NonNull LayMasterReportSearchbarBinding laySearch, @NonNull ListView lvBranch,
      @NonNull ListView lvCompany, @NonNull ListView lvKms, @NonNull ListView lvSpeed,
      @NonNull ListView lvTrips, @NonNull ConstraintLayout panelFilter,
      @NonNull ProgressBar pbFilter, @NonNull TextView textView3, @NonNull TextView txtNoDataAvalable,
      @NonNull View viewBranch, @NonNull View viewCompany, @NonNull View viewSeperator,
      @NonNull View viewSpeed, @NonNull View viewTrips) {
    // No null checks are made here because bind passes a value only after confirming that its
    // lookup returned non-null.
    this.rootView = rootView;
    this.btnBranch = btnBranch;
    this.btnCompany = btnCompany;
    this.btnDate = btnDate;
    this.btnDone = btnDone;
    this.btnKms = btnKms;
    this.btnSpeed = btnSpeed;
    this.btnTrips = btnTrips;
    this.firstPanel = firstPanel;
    this.fixTableLayout = fixTableLayout;
    this.ivOverlay = ivOverlay;
    this.layPatrolMan = layPatrolMan;
    this.laySearch = laySearch;
    this.lvBranch = lvBranch;
    this.lvCompany = lvCompany;
    this.lvKms = lvKms;
    this.lvSpeed = lvSpeed;
    this.lvTrips = lvTrips;
    this.panelFilter = panelFilter;
    this.pbFilter = pbFilter;
    this.textView3 = textView3;
    this.txtNoDataAvalable = txtNoDataAvalable;
    this.viewBranch = viewBranch;
    this.viewCompany = viewCompany;
    this.viewSeperator = viewSeperator;
    this.viewSpeed = viewSpeed;
    this.viewTrips = viewTrips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrolmanOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML have no container to resolve against,
    // so callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolmanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // is what bind must receive; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_patrolman_overview, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolmanOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that, if this view is missing, the message below
      // names R.id.btnBranch.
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

      id = R.id.btnDate;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnKms;
      Button btnKms = ViewBindings.findChildViewById(rootView, id);
      if (btnKms == null) {
        break missingId;
      }

      id = R.id.btnSpeed;
      Button btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btnTrips;
      Button btnTrips = ViewBindings.findChildViewById(rootView, id);
      if (btnTrips == null) {
        break missingId;
      }

      id = R.id.firstPanel;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.fixTableLayout;
      FixTableLayout fixTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixTableLayout == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.layPatrolMan;
      LinearLayout layPatrolMan = ViewBindings.findChildViewById(rootView, id);
      if (layPatrolMan == null) {
        break missingId;
      }

      // The included search bar is looked up as a plain View first, then bound, so a missing
      // include is reported like any other missing child.
      id = R.id.laySearch;
      View laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }
      // If the search bar's own children are missing, that bind throws with its own message before
      // any later lookup here runs.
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

      id = R.id.lvKms;
      ListView lvKms = ViewBindings.findChildViewById(rootView, id);
      if (lvKms == null) {
        break missingId;
      }

      id = R.id.lvSpeed;
      ListView lvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lvSpeed == null) {
        break missingId;
      }

      id = R.id.lvTrips;
      ListView lvTrips = ViewBindings.findChildViewById(rootView, id);
      if (lvTrips == null) {
        break missingId;
      }

      id = R.id.panelFilter;
      ConstraintLayout panelFilter = ViewBindings.findChildViewById(rootView, id);
      if (panelFilter == null) {
        break missingId;
      }

      id = R.id.pbFilter;
      ProgressBar pbFilter = ViewBindings.findChildViewById(rootView, id);
      if (pbFilter == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtNoDataAvalable;
      TextView txtNoDataAvalable = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataAvalable == null) {
        break missingId;
      }

      id = R.id.viewBranch;
      View viewBranch = ViewBindings.findChildViewById(rootView, id);
      if (viewBranch == null) {
        break missingId;
      }

      id = R.id.viewCompany;
      View viewCompany = ViewBindings.findChildViewById(rootView, id);
      if (viewCompany == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      id = R.id.viewSpeed;
      View viewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeed == null) {
        break missingId;
      }

      id = R.id.viewTrips;
      View viewTrips = ViewBindings.findChildViewById(rootView, id);
      if (viewTrips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new FragmentPatrolmanOverviewBinding((ConstraintLayout) rootView, btnBranch, btnCompany,
          btnDate, btnDone, btnKms, btnSpeed, btnTrips, firstPanel, fixTableLayout, ivOverlay,
          layPatrolMan, binding_laySearch, lvBranch, lvCompany, lvKms, lvSpeed, lvTrips,
          panelFilter, pbFilter, textView3, txtNoDataAvalable, viewBranch, viewCompany,
          viewSeperator, viewSpeed, viewTrips);
    }
    // Converts the numeric id into its resource name (package:type/entry form), e.g. a missing
    // lvKms view yields a name ending in id/lvKms.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, not as a null
    // return, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
