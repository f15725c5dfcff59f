// STAND-IN for SlidingRootNav (com.yarolegovich.slidingrootnav), which no registry reachable here serves.
package com.yarolegovich.slidingrootnav;

/** The side the menu lies on. */
public enum SlideGravity {
    LEFT, RIGHT
}
