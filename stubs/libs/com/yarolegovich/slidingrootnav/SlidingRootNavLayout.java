// STAND-IN for SlidingRootNav (com.yarolegovich.slidingrootnav), which no registry reachable here serves.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the menu view and, on top of it, the activity's content; opening moves the content
 * aside by 70% of the width to show the menu under it.
 */
public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {
    private static final float OPEN_FRACTION = 0.7f;

    private View rootView;
    private View menuView;
    private boolean opened;
    private SlideGravity gravity = SlideGravity.LEFT;
    final List<SlidingRootNavBuilder.DragListener> dragListeners = new ArrayList<>();

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    void setViews(View menuView, View rootView) {
        this.menuView = menuView;
        this.rootView = rootView;
        addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rootView.setOnClickListener(v -> {
            if (opened) closeMenu();
        });
        rootView.setClickable(false);
    }

    public void setGravity(SlideGravity gravity) {
        this.gravity = gravity;
        applyState();
    }

    public SlideGravity getGravity() {
        return gravity;
    }

    @Override
    public boolean isMenuClosed() {
        return !opened;
    }

    @Override
    public boolean isMenuOpened() {
        return opened;
    }

    @Override
    public void openMenu() {
        opened = true;
        applyState();
    }

    @Override
    public void closeMenu() {
        opened = false;
        applyState();
    }

    @Override
    public SlidingRootNavLayout getLayout() {
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyState();
    }

    private void applyState() {
        if (rootView == null) return;
        float progress = opened ? 1f : 0f;
        // The library animates this move, lets the user drag it and can also scale the content
        // view; this stub jumps straight to the end place by translation alone.
        float distance = getWidth() * OPEN_FRACTION * progress;
        rootView.setTranslationX(gravity == SlideGravity.LEFT ? distance : -distance);
        menuView.setVisibility(opened ? VISIBLE : INVISIBLE);
        for (SlidingRootNavBuilder.DragListener listener : dragListeners) {
            listener.onDrag(progress);
        }
    }
}
