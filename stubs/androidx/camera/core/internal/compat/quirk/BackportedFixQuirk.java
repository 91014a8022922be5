/*
 * Stand-in for CameraX's BackportedFixQuirk: a is the shrunk static lazy of whether the device
 * has the backported fix (this device reports none).
 */
package androidx.camera.core.internal.compat.quirk;

import kotlin.Lazy;
import kotlin.LazyKt;

public class BackportedFixQuirk {
    public static final Lazy a = LazyKt.lazy(() -> Boolean.FALSE);
}
