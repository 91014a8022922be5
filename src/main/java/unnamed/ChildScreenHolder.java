package unnamed;

/** The holder of a screen nested in a stack. */
public interface ChildScreenHolder extends ScreenHolder {
}
