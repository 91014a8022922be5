package unnamed;

/** The format of a camera stream: PRIV (private, for the GPU) or YUV (readable by the app). */
public enum Privacy {
    PRIV,
    YUV
}
