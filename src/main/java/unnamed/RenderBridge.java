package unnamed;

/** The map's annotation manager as the gestures see it: held, not called. */
public class RenderBridge {
}
