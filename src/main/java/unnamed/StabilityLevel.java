/*
 * Two-state enum whose ordinal order puts STABLE (0) before UNSTABLE (1).
 */
package unnamed;

public enum StabilityLevel {
    STABLE,
    UNSTABLE
}
