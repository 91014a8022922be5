package unnamed;

/** The options a request comes with. */
public class Options {
}
