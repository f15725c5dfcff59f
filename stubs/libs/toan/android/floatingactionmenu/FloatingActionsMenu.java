// STAND-IN for the floating action menu library (toan.android.floatingactionmenu), which no registry reachable here serves.
// A main button that expands and collapses the buttons laid out in it.
package toan.android.floatingactionmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FloatingActionsMenu extends LinearLayout {

    public interface OnFloatingActionsMenuUpdateListener {
        void onMenuExpanded();

        void onMenuCollapsed();
    }

    private final FloatingActionButton mainButton;
    private boolean expanded;
    private OnFloatingActionsMenuUpdateListener listener;

    public FloatingActionsMenu(Context context) {
        this(context, null);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mainButton = new FloatingActionButton(context);
        // The main button toggles the menu; a click listener set on the menu hears taps on the menu itself.
        mainButton.setOnClickListener(v -> toggle());
        addView(mainButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != mainButton) {
            child.setVisibility(expanded ? VISIBLE : GONE);
        }
    }

    public void setOnFloatingActionsMenuUpdateListener(OnFloatingActionsMenuUpdateListener listener) {
        this.listener = listener;
    }

    public void setIcon(Drawable icon) {
        mainButton.setImageDrawable(icon);
    }

    public void toggle() {
        if (expanded) collapse(); else expand();
    }

    public void expand() {
        setExpanded(true);
        if (listener != null) listener.onMenuExpanded();
    }

    public void collapse() {
        if (!expanded) return;
        setExpanded(false);
        if (listener != null) listener.onMenuCollapsed();
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mainButton) child.setVisibility(expanded ? VISIBLE : GONE);
        }
    }
}
