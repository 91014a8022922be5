package unnamed;

/** The kind of device the app runs on. */
public enum DeviceType {
    UNKNOWN,
    PHONE,
    TABLET,
    TV
}
