// STAND-IN for SlidingRootNav (com.yarolegovich.slidingrootnav), which no registry reachable here serves.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

/** Puts a menu layout under the activity's content view. */
public class SlidingRootNavBuilder {

    /** Told how far the menu is open, from 0 (closed) to 1 (open). */
    public interface DragListener {
        /**
         * In this stub progress is only ever 0 or 1, since the menu jumps open or shut; the
         * library also reports the fractions in between while the content is dragged or animated.
         */
        void onDrag(float progress);
    }

    private final Activity activity;
    private int menuLayoutRes;
    private boolean menuOpened;
    private Toolbar toolbar;
    private final List<DragListener> dragListeners = new ArrayList<>();

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withToolbarMenuToggle(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        this.menuOpened = opened;
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layoutRes) {
        this.menuLayoutRes = layoutRes;
        return this;
    }

    public SlidingRootNavBuilder addDragListener(DragListener listener) {
        dragListeners.add(listener);
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        View root = contentParent.getChildAt(0);
        contentParent.removeView(root);
        SlidingRootNavLayout layout = new SlidingRootNavLayout(activity);
        View menu = LayoutInflater.from(activity).inflate(menuLayoutRes, layout, false);
        layout.setViews(menu, root);
        layout.dragListeners.addAll(dragListeners);
        contentParent.addView(layout);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> {
                if (layout.isMenuOpened()) layout.closeMenu(); else layout.openMenu();
            });
        }
        if (menuOpened) layout.openMenu(); else layout.closeMenu();
        return layout;
    }
}
