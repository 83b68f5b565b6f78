/*
 * One-argument function from KFunctionBase; KProperty1 returns it as its getter.
 */
package app.reflect2;

import functions.Function1;

public interface KProperty1Setter extends KFunctionBase, Function1 {
}
