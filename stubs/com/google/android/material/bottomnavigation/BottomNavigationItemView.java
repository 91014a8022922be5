/*
 * Stand-in for Material's BottomNavigationItemView, with the shrunk field names the layout
 * listener reads: t0 the active indicator, v0 the icon, s0 the icon container, Z0 the badge,
 * a1 the icon gravity (1 = start), U0 the indicator width, S0 its largest width, X0 the item's
 * horizontal margin.
 */
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;

public class BottomNavigationItemView extends FrameLayout {
    public View t0;
    public View v0;
    public View s0;
    public BadgeDrawable Z0;
    public int a1;
    public int U0;
    public int S0;
    public int X0;

    public BottomNavigationItemView(Context context) {
        super(context);
    }
}
