/*
 * Joins KPropertyHolder and KFunction; KPropertyBase returns it as its getter type.
 */
package app.reflect2;

public interface KFunctionBase extends KPropertyHolder, KFunction {
}
