package unnamed;

/** The EXIF data of a picture: the rotation its orientation tag asks for. */
public final class ExifData {

    private final ExifInput input;

    public ExifData(ExifInput input) {
        this.input = input;
    }

    /** The clockwise degrees that bring the picture upright; mirrored orientations count their turn only. */
    public int getRotation() {
        switch (input.orientation) {
            case 3:
            case 4:
                return 180;
            case 5:
            case 6:
                return 90;
            case 7:
            case 8:
                return 270;
            default:
                return 0;
        }
    }
}
