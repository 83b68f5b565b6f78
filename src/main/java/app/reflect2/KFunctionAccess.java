/*
 * Joins KPropertyHolder and KFunction; KPropertyWithSetter returns it as its setter type.
 */
package app.reflect2;

public interface KFunctionAccess extends KPropertyHolder, KFunction {
}
