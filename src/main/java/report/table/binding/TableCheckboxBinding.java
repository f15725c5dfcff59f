/*
 * Inflates the table_checkbox layout and binds its single checkbox child, found under the
 * framework android.R.id.checkbox ID. The root, cast to LinearLayout, is passed twice to the
 * constructor, which keeps it only once.
 */
package report.table.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.R;

public final class TableCheckboxBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatCheckBox checkBox;

  // The layout argument is the root again and is not kept.
  public TableCheckboxBinding(LinearLayout rootView, AppCompatCheckBox checkBox,
      LinearLayout layout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TableCheckboxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Params are generated from the parent while addView does the attaching, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.table_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = android.R.id.checkbox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      LinearLayout layout = (LinearLayout) root;

      return new TableCheckboxBinding(layout, checkBox, layout);
    }
    // Only one lookup can break out of the block, so this message always names the
    // android.R.id.checkbox resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
