/*
 * One-argument accessor function; KMutableProperty returns it as its setter.
 */
package app.reflect2;

import functions.Function1;

public interface KSetterFunction extends KFunctionAccess, Function1 {
}
