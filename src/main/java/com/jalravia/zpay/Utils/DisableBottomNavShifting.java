/*
 * Reconfigures a BottomNavigationView through its first child, which the cast requires to be a
 * BottomNavigationMenuView (otherwise it throws ClassCastException). It sets the label mode,
 * clears the icon tint, then rebuilds the menu so the existing items pick up both settings.
 */
package com.jalravia.zpay.Utils;

import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;

public class DisableBottomNavShifting {
    public static void disableShiftMode(BottomNavigationView view){
        BottomNavigationMenuView menuView = (BottomNavigationMenuView)view.getChildAt(0);
        // always show labels and keep the icons' own colours
        menuView.setLabelVisibilityMode(1);
        menuView.setIconTintList(null);
        menuView.buildMenuView();

    }
}
