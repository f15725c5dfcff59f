/*
 * Inflates the item_table_title header layout and binds a sort icon, a title container and a
 * label. inflate checks the three children in order, iv_sort, lay_title, then text1, and stops at
 * the first absent one to throw with its resource name. When all three are found, the root is cast
 * to LinearLayout and becomes both rootView and the unused viewLabel argument.
 */
package report.table.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class ItemTableTitleBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView sortIcon;

  public final RelativeLayout titleLayout;

  public final CustomTextView label;

  // The viewLabel argument is the root again and is not kept.
  public ItemTableTitleBinding(LinearLayout rootView,
      AppCompatImageView sortIcon, RelativeLayout titleLayout,
      LinearLayout viewLabel, CustomTextView label) {
    this.rootView = rootView;
    this.sortIcon = sortIcon;
    this.titleLayout = titleLayout;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemTableTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the explicit addView,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_table_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // If iv_sort is found but lay_title is not, the break leaves id at R.id.lay_title, text1 is
    // never searched, and the message ends with that ID's resource name.
    missingId: {
      id = R.id.iv_sort;
      AppCompatImageView sortIcon = ViewBindings.findChildViewById(root, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.lay_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(root, id);
      if (titleLayout == null) {
        break missingId;
      }

      // An unexpected root type fails here with ClassCastException rather than with the
      // missing-view exception.
      LinearLayout viewLabel = (LinearLayout) root;

      id = android.R.id.text1;
      CustomTextView label = ViewBindings.findChildViewById(root, id);
      if (label == null) {
        break missingId;
      }

      return new ItemTableTitleBinding(viewLabel, sortIcon, titleLayout, viewLabel,
          label);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
