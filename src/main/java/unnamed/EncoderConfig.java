package unnamed;

/** What a camera stream is used for; DEFAULT leaves it to the camera. */
public enum EncoderConfig {
    DEFAULT
}
