/*
 * Holds the shared rotation option, which lookups match by instance.
 */
package unnamed;

/** The capture settings. */
public final class CaptureOptions {
    public static final CaptureOption ROTATION_OPTION = new CaptureOption("rotation");
}
