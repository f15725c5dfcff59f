/*
 * Inflates the lay_tooltip_bottom_sheet layout with no parent and binds its close button and two
 * text views. Lookups run btnClose, tvLabelText, then tvLabelTooltipText, and the first null one
 * ends the block and is named in the thrown exception. Once all three are found, the root is cast
 * to LinearLayout for the constructor.
 */
package report.table.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.R;
import com.welratec.report.detail.widget.CustomButton;
import com.welratec.report.detail.widget.CustomTextView;

public final class LayTooltipBottomSheetBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Bound from the btnClose child.
   */
  public final CustomButton closeButton;

  public final CustomTextView labelText;

  /**
   * Bound from the tvLabelTooltipText child, while labelText comes from tvLabelText.
   */
  public final CustomTextView tooltipText;

  public LayTooltipBottomSheetBinding(LinearLayout rootView,
      CustomButton closeButton, CustomTextView labelText,
      CustomTextView tooltipText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.labelText = labelText;
    this.tooltipText = tooltipText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayTooltipBottomSheetBinding inflate(LayoutInflater inflater) {
    // No parent is given, so no layout params are generated for the root and the caller attaches
    // it.
    View root = inflater.inflate(R.layout.lay_tooltip_bottom_sheet, null, false);
    int id;
    missingId: {
      id = R.id.btnClose;
      CustomButton closeButton = ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tvLabelText;
      CustomTextView labelText = ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvLabelTooltipText;
      CustomTextView tooltipText = ViewBindings.findChildViewById(root, id);
      if (tooltipText == null) {
        break missingId;
      }

      return new LayTooltipBottomSheetBinding((LinearLayout) root, closeButton, labelText,
          tooltipText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
