/*
 * Binds the dashboard_detail layout, whose root is a FrameLayout, to typed fields for a search
 * bar, a list view, a recycler view, a progress bar, a swipe-refresh container and a text view.
 * Both inflate methods end in bind, which resolves each child by ID in a fixed order and returns a
 * binding only when all are found. The search bar is not kept as a raw view but wrapped in its own
 * LaySearchBarBinding, so callers reach its children through that nested object.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class DashboardDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds a nested binding built from the view found under R.id.laySearch, not that view itself.
     */
    @NonNull
    public final LaySearchBarBinding laySearch;

    @NonNull
    public final ListView lvDashboardDetail;

    @NonNull
    public final ProgressBar pbDD;

    @NonNull
    public final RecyclerView rvDashboardDetail;

    /**
     * Here the SwipeRefreshLayout is a child found by ID, separate from the FrameLayout root,
     * unlike in DashboardBinding, where the root fills this role.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView txtNoDataAvalable;

    private DashboardDetailBinding(@NonNull FrameLayout rootView, @NonNull LaySearchBarBinding laySearch,
            @NonNull ListView lvDashboardDetail, @NonNull ProgressBar pbDD,
            @NonNull RecyclerView rvDashboardDetail, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TextView txtNoDataAvalable) {
        this.rootView = rootView;
        this.laySearch = laySearch;
        this.lvDashboardDetail = lvDashboardDetail;
        this.pbDD = pbDD;
        this.rvDashboardDetail = rvDashboardDetail;
        this.swipeRefresh = swipeRefresh;
        this.txtNoDataAvalable = txtNoDataAvalable;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root, which bind casts
        // to FrameLayout. Attachment, if requested, happens on the next line and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dashboard_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view in id.
        int id;
        missingId: {
            id = R.id.laySearch;
            View laySearch = ViewBindings.findChildViewById(rootView, id);
            if (laySearch == null) {
                break missingId;
            }
            // The search bar's container is handed to LaySearchBarBinding.bind right after it is
            // found, before the remaining lookups here run.
            LaySearchBarBinding binding_laySearch = LaySearchBarBinding.bind(laySearch);

            id = R.id.lvDashboardDetail;
            ListView lvDashboardDetail = ViewBindings.findChildViewById(rootView, id);
            if (lvDashboardDetail == null) {
                break missingId;
            }

            id = R.id.pbDD;
            ProgressBar pbDD = ViewBindings.findChildViewById(rootView, id);
            if (pbDD == null) {
                break missingId;
            }

            id = R.id.rvDashboardDetail;
            RecyclerView rvDashboardDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvDashboardDetail == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.txtNoDataAvalable;
            TextView txtNoDataAvalable = ViewBindings.findChildViewById(rootView, id);
            if (txtNoDataAvalable == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after every lookup passed, so a missing
            // child is reported before a wrong root type.
            return new DashboardDetailBinding((FrameLayout) rootView, binding_laySearch, lvDashboardDetail, pbDD,
                    rvDashboardDetail, swipeRefresh, txtNoDataAvalable);
        }
        // id still holds the ID set just before the failing lookup; its resource name makes the
        // message name the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
