/*
 * Adds operator, infix, inline and external flags to a callable that is also a function value.
 */
package app.reflect;

import kcore.Function;

/**
 * Represents a function with parameters.
 */
public interface KFunction<R> extends KCallable<R>, Function<R> {
    boolean isOperator();
    boolean isInfix();
    boolean isInline();
    boolean isExternal();

    @Override
    boolean isSuspend();
}
