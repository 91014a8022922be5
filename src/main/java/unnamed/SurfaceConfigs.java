/*
 * A static factory that builds a SurfaceConfig from a format, a size class and a use case.
 */
package unnamed;

/** Makes camera stream configurations. */
public final class SurfaceConfigs {
    private SurfaceConfigs() {
    }

    public static SurfaceConfig create(Privacy type, Resolution size, EncoderConfig useCase) {
        return new SurfaceConfig(type, size, useCase);
    }
}
