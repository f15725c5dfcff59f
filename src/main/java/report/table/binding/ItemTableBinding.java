/*
 * Inflates the item_table row layout and binds its icon and text children, both found under
 * framework android.R.id IDs. inflate checks icon, then text1, and throws naming the first one
 * absent; otherwise it passes the root, cast to LinearLayout, as both rootView and the unused
 * layout argument.
 */
package report.table.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.R;

public final class ItemTableBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView icon;

  public final AppCompatTextView text;

  // The second layout argument is the root again and is not kept.
  public ItemTableBinding(LinearLayout rootView, ImageView icon, LinearLayout layout,
      AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTableBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching still gives the root layout params from it; attaching
    // is done by the addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      // This cast runs before text1 is looked up, so a root that is not a LinearLayout fails with
      // ClassCastException even if text1 is also missing.
      LinearLayout layout = (LinearLayout) root;

      id = android.R.id.text1;
      AppCompatTextView text = ViewBindings.findChildViewById(root, id);
      if (text == null) {
        break missingId;
      }

      return new ItemTableBinding(layout, icon, layout, text);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
