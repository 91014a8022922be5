/*
 * Implementations report through isSuspend whether the function type is suspending.
 */
package unnamed;

public interface FunctionType {
    boolean isSuspend();
}
