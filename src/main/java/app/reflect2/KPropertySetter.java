/*
 * Two-argument function from KFunctionBase; KProperty2 returns it as its getter.
 */
package app.reflect2;

import functions.Function2;

public interface KPropertySetter extends KFunctionBase, Function2 {
}
