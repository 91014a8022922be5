package unnamed;

/** A view's settings that are set by reflection. */
public final class ViewHelper {
    /** Whether pressing a child shows after the tap delay (false shows it at once). */
    public Boolean hasChildPressedStateDelay;

    public void setHasChildPressedStateDelay(Boolean delay) {
        hasChildPressedStateDelay = delay;
    }
}
