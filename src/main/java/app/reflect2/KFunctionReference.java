/*
 * Accessor function of three arguments, joining KFunctionAccess with Function3.
 */
package app.reflect2;

import functions.Function3;

public interface KFunctionReference extends KFunctionAccess, Function3 {
}
