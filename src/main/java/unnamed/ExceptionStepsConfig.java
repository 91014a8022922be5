package unnamed;

/** Whether the client keeps exception steps, and how many bytes of them at most. */
public final class ExceptionStepsConfig {
    public boolean enabled = true;
    public int maxBytes = 32 * 1024;
}
