/* Stand-in for Fresco's com.facebook.imageutils.BitmapUtil: its single instance (no members are called). */
package com.facebook.imageutils;

public final class BitmapUtil {
    public static final BitmapUtil INSTANCE = new BitmapUtil();

    private BitmapUtil() {
    }
}
