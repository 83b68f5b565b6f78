/*
 * Adds function modifier flags such as suspend, inline and operator to KCallable.
 */
package app.reflect2;

import coroutines.Function;

public interface KFunction extends KCallable, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
