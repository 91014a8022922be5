package unnamed;

/** Qualifies the executor that component factories run their work on. */
public @interface ExecutorQualifier {
}
