/*
 * Two-argument accessor function; KMutablePropertyAccessor returns it as its setter.
 */
package app.reflect2;

import functions.Function2;

public interface KPropertySetterFunction extends KFunctionAccess, Function2 {
}
