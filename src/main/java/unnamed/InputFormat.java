package unnamed;

/** The pixel format the renderer's input surface takes. */
public enum InputFormat {
    DEFAULT,
    YUV
}
