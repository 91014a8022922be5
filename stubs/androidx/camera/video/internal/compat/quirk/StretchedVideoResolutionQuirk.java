/*
 * Stand-in for CameraX's androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk
 * (Google's Maven repository only): the device quirk whose presence makes recorded 4:3 video come out
 * stretched. The project only looks it up by class among the present quirks.
 */
package androidx.camera.video.internal.compat.quirk;

public class StretchedVideoResolutionQuirk {
}
