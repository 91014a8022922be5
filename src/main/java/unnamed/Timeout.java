package unnamed;

/** How long a source may take; no deadline is set. */
public class Timeout {
}
