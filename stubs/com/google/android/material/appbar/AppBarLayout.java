/*
 * Stand-in for Material's AppBarLayout, with the shrunk field names the lift colour listener
 * reads: u0 the lift-on-scroll listeners, t0 the colour listeners, y0 the lifted colour, z0 the
 * status bar foreground, A0 the foreground's colour.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public class AppBarLayout extends LinearLayout {
    public final AbstractCollection u0 = new LinkedHashSet();
    public final ArrayList t0 = new ArrayList();
    public int y0;
    public Drawable z0;
    public Integer A0;

    public AppBarLayout(Context context) {
        super(context);
    }
}
