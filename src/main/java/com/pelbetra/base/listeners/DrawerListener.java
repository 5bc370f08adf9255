/*
 * One callback that shows or hides a drawer on the host.
 */
package com.pelbetra.base.listeners;

/**
 * Implemented by the activity that holds the drawers; gravity picks the drawer (GravityCompat.START
 * or END).
 */
public interface DrawerListener {

    void drawerVisibility(boolean visible, int gravity);
}
