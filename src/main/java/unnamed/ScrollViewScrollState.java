/*
 * Mutable holder for a scroll view's state. It keeps the final animated scroll point, the
 * scroll-away paddings, the last scroll point sent in a state update, the canceled and finished
 * flags, the deceleration rate and an updated-by-scroll flag. equals, hashCode and toString each
 * cover all eight fields. The flag fields and the rate can be changed after construction, and the
 * two Point objects are mutable too, so a state's equality and hash can change over its lifetime.
 */
package unnamed;

import android.graphics.Point;

import java.util.Objects;

public final class ScrollViewScrollState {
    /**
     * Starts false in the no-argument constructor.
     */
    public boolean isCanceled;
    /**
     * Starts true in the no-argument constructor.
     */
    public boolean isFinished;

    /**
     * Starts at 0.985 in the no-argument constructor.
     */
    public float decelerationRate;
    /**
     * The reference is final, but the Point's coordinates can still be changed in place.
     */
    public final Point finalAnimatedPositionScroll;
    public final int scrollAwayPaddingBottom;
    public final int scrollAwayPaddingTop;
    /**
     * Starts at (-1, -1) in the no-argument constructor, which differs from the (0, 0) origin used
     * for the final animated point.
     */
    public final Point lastStateUpdateScroll;
    public boolean isUpdatedByScroll;

    public ScrollViewScrollState() {
        // Defaults: origin final point, zero paddings, last update at (-1, -1), not canceled,
        // finished, rate 0.985, and not updated by scroll.
        this(new Point(),
                0,
                0,
                new Point(-1, -1),
                false,
                true,
                0.985F,
                false);
    }

    public ScrollViewScrollState(
            Point finalAnimatedPositionScroll,
            int scrollAwayPaddingTop,
            int scrollAwayPaddingBottom,
            Point lastStateUpdateScroll,
            boolean isCanceled,
            boolean isFinished,
            float decelerationRate,
            boolean isUpdatedByScroll) {
        super();
        this.finalAnimatedPositionScroll = finalAnimatedPositionScroll;
        this.scrollAwayPaddingTop = scrollAwayPaddingTop;
        this.scrollAwayPaddingBottom = scrollAwayPaddingBottom;
        this.lastStateUpdateScroll = lastStateUpdateScroll;
        this.isCanceled = isCanceled;
        this.isFinished = isFinished;
        this.decelerationRate = decelerationRate;
        this.isUpdatedByScroll = isUpdatedByScroll;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ScrollViewScrollState)) {
            return false;
        }

        ScrollViewScrollState that = (ScrollViewScrollState) other;
        // Float.compare is used for the rate, so NaN equals NaN, while 0.0 and -0.0 are treated as
        // different values.
        return Objects.equals(this.finalAnimatedPositionScroll, that.finalAnimatedPositionScroll) &&
                this.scrollAwayPaddingTop == that.scrollAwayPaddingTop &&
                this.scrollAwayPaddingBottom == that.scrollAwayPaddingBottom &&
                Objects.equals(this.lastStateUpdateScroll, that.lastStateUpdateScroll) &&
                this.isCanceled == that.isCanceled &&
                this.isFinished == that.isFinished &&
                Float.compare(this.decelerationRate, that.decelerationRate) == 0 &&
                this.isUpdatedByScroll == that.isUpdatedByScroll;
    }

    @Override
    public final int hashCode() {
        // Both Points must be non-null here, because their hashCode is called directly. Every
        // field that equals compares is folded in with a multiplier of 31, so equal states hash
        // alike.
        int result = this.finalAnimatedPositionScroll.hashCode() * 31;
        result = HashHelpers.mixInt(this.scrollAwayPaddingTop, result, 31);
        result = HashHelpers.mixInt(this.scrollAwayPaddingBottom, result, 31);
        // The last update point is added in before the two flags are mixed in.
        result = BooleanHashing.mixBoolean(BooleanHashing.mixBoolean((this.lastStateUpdateScroll.hashCode() + result) * 31, 31, this.isCanceled), 31, this.isFinished);
        result = HashHelpers.hashFloat(this.decelerationRate, result, 31);
        return Boolean.hashCode(this.isUpdatedByScroll) + result;
    }

    @Override
    public final String toString() {
        // The output is labelled ReactScrollViewScrollState and lists the fields in constructor
        // order.
        return "ReactScrollViewScrollState(" +
                "finalAnimatedPositionScroll=" + this.finalAnimatedPositionScroll + ", " +
                "scrollAwayPaddingTop=" + this.scrollAwayPaddingTop + ", " +
                "scrollAwayPaddingBottom=" + this.scrollAwayPaddingBottom + ", " +
                "lastStateUpdateScroll=" + this.lastStateUpdateScroll + ", " +
                "isCanceled=" + this.isCanceled + ", " +
                "isFinished=" + this.isFinished + ", " +
                "decelerationRate=" + this.decelerationRate + ", " +
                "isUpdatedByScroll=" + this.isUpdatedByScroll +
                ")";
    }
}
