/*
 * Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem (AHBottomNavigation): one
 * item of the bottom bar, made from string, drawable and colour resources.
 */
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {

    final int titleRes;
    final int drawableRes;
    final int colorRes;

    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
