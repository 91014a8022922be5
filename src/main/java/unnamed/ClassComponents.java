package unnamed;

/** The module that classes which can't be found are placed in. */
public class ClassComponents {
}
