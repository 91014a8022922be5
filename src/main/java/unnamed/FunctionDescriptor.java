/*
 * Adds external, infix, inline, operator and suspend modifier queries to a callable descriptor
 * that is also a function type.
 */
package unnamed;

public interface FunctionDescriptor extends CallableDescriptor, FunctionType {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
