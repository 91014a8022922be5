package unnamed;

/** A frame passed to a detector, with its image format (-1: a Bitmap). */
public final class FrameInput {
    public final int format;

    public FrameInput(int format) {
        this.format = format;
    }
}
