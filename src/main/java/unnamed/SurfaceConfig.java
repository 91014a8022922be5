package unnamed;

/** One stream of a camera stream combination: its format, size class and use. */
public final class SurfaceConfig {
    public final Privacy type;
    public final Resolution size;
    public final EncoderConfig useCase;

    public SurfaceConfig(Privacy type, Resolution size, EncoderConfig useCase) {
        this.type = type;
        this.size = size;
        this.useCase = useCase;
    }
}
