package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The OpenGL renderer of the processed camera stream (no GL here): the format of its input and
 * the output surface it draws to; applyFormat makes the shader program for the input format.
 */
public final class GlRenderer {
    public final Thread thread;
    public final AtomicBoolean initState = new AtomicBoolean();
    public InputFormat inputFormat = InputFormat.DEFAULT;
    public Object current;
    public InputFormat programFormat;

    public GlRenderer(Thread thread) {
        this.thread = thread;
    }

    public void applyFormat(Object output) {
        current = output;
        programFormat = inputFormat;
    }
}
