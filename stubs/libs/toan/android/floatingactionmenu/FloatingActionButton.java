// STAND-IN for the floating action menu library (toan.android.floatingactionmenu), which no registry reachable here serves.
package toan.android.floatingactionmenu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** A button of a FloatingActionsMenu. */
public class FloatingActionButton extends AppCompatImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcon(android.graphics.drawable.Drawable icon) {
        setImageDrawable(icon);
    }
}
