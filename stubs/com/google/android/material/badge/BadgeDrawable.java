/* Stand-in for Material's BadgeDrawable: a badge drawn at the bounds of the view it is anchored to. */
package com.google.android.material.badge;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

public class BadgeDrawable extends ColorDrawable {
    /** updateBadgeCoordinates: anchors the badge on a view and redraws it. */
    public void updateAnchor(View anchor, FrameLayout customBadgeParent) {
        invalidateSelf();
    }
}
