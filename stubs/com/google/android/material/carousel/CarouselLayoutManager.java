/*
 * Stand-in for Material's CarouselLayoutManager: its keyline state spans the width of the
 * RecyclerView it lays out.
 */
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
    public View recyclerView;
    public int keylineSpan;

    public void refreshKeylineState() {
        keylineSpan = recyclerView.getWidth();
    }
}
