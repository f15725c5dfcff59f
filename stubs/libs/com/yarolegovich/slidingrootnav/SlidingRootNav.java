// STAND-IN for SlidingRootNav (com.yarolegovich.slidingrootnav), which no registry reachable here serves.
package com.yarolegovich.slidingrootnav;

/** A menu that lies under the activity's content; opening it slides the content aside. */
public interface SlidingRootNav {
    boolean isMenuClosed();

    boolean isMenuOpened();

    void openMenu();

    void closeMenu();

    SlidingRootNavLayout getLayout();
}
