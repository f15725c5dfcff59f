/*
 * Inflates the lay_table_view table screen and binds eleven children: four scroll-related views,
 * the left-side lists, the main and checkbox recycler views, a checkbox Group, a swipe-refresh
 * container and the top checkbox row. inflate looks each child up in a fixed order and throws for
 * the first one missing. Only when all are found is the root cast to ConstraintLayout and passed
 * with them to the constructor. getRoot returns that root, and every field is final and set once
 * in the constructor.
 */
package report.table.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.R;
import com.welratec.report.overview.widget.BaseRecyclerView;
import com.welratec.report.overview.widget.ObservableScrollView;

public final class LayTableViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ObservableScrollView bottomView;

  /**
   * Bound from groupCheckbox; a Group is a ConstraintLayout helper, but it is found by ID like any
   * other child.
   */
  public final Group checkboxGroup;

  /**
   * Bound from the hs_main child.
   */
  public final ObservableScrollView horizontalScroll;

  public final LinearLayout leftBottomView;

  public final LinearLayout leftTopView;

  public final RecyclerView leftViews;

  /**
   * The lookup result is assigned to BaseRecyclerView, so a recyclerView child of another class
   * fails with ClassCastException instead of the missing-view message.
   */
  public final BaseRecyclerView recyclerView;

  /**
   * Bound from the rvCheckbox child.
   */
  public final RecyclerView checkboxRecyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final ObservableScrollView titleView;

  /**
   * Bound from the viewTopCheckbox child.
   */
  public final LinearLayout topCheckboxView;

  public LayTableViewBinding(ConstraintLayout rootView,
      ObservableScrollView bottomView, Group checkboxGroup,
      ObservableScrollView horizontalScroll, LinearLayout leftBottomView,
      LinearLayout leftTopView, RecyclerView leftViews,
      BaseRecyclerView recyclerView, RecyclerView checkboxRecyclerView,
      SwipeRefreshLayout swipeRefresh, ObservableScrollView titleView,
      LinearLayout topCheckboxView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.checkboxGroup = checkboxGroup;
    this.horizontalScroll = horizontalScroll;
    this.leftBottomView = leftBottomView;
    this.leftTopView = leftTopView;
    this.leftViews = leftViews;
    this.recyclerView = recyclerView;
    this.checkboxRecyclerView = checkboxRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleView = titleView;
    this.topCheckboxView = topCheckboxView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayTableViewBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params generated from a parent,
    // and the caller must add the returned view to a container itself.
    View root = inflater.inflate(R.layout.lay_table_view, null, false);
    int id;
    // Eleven checks run in order, from bottomView to viewTopCheckbox. For example, if only
    // swipe_refresh is missing, the first eight pass, the break leaves id at R.id.swipe_refresh,
    // and the last two lookups never run.
    missingId: {
      id = R.id.bottomView;
      ObservableScrollView bottomView = ViewBindings.findChildViewById(root, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.groupCheckbox;
      Group checkboxGroup = ViewBindings.findChildViewById(root, id);
      if (checkboxGroup == null) {
        break missingId;
      }

      id = R.id.hs_main;
      ObservableScrollView horizontalScroll = ViewBindings.findChildViewById(root, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.left_bottom_view;
      LinearLayout leftBottomView = ViewBindings.findChildViewById(root, id);
      if (leftBottomView == null) {
        break missingId;
      }

      id = R.id.left_top_view;
      LinearLayout leftTopView = ViewBindings.findChildViewById(root, id);
      if (leftTopView == null) {
        break missingId;
      }

      id = R.id.leftViews;
      RecyclerView leftViews = ViewBindings.findChildViewById(root, id);
      if (leftViews == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvCheckbox;
      RecyclerView checkboxRecyclerView = ViewBindings.findChildViewById(root, id);
      if (checkboxRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(root, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.titleView;
      ObservableScrollView titleView = ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewTopCheckbox;
      LinearLayout topCheckboxView = ViewBindings.findChildViewById(root, id);
      if (topCheckboxView == null) {
        break missingId;
      }

      // The ConstraintLayout cast sits after all lookups, so it is reached only once all eleven
      // children exist, and a different root type then fails with ClassCastException.
      return new LayTableViewBinding((ConstraintLayout) root, bottomView, checkboxGroup,
          horizontalScroll, leftBottomView, leftTopView, leftViews, recyclerView,
          checkboxRecyclerView, swipeRefresh, titleView, topCheckboxView);
    }
    // getResourceName gives the full package:type/entry form of the ID that failed, which is
    // appended to the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
