/*
 * Callable property whose reading accessor is exposed through the getGetter method.
 */
package app.reflect2;

public interface KPropertyBase extends KCallable {
    KFunctionBase getGetter();
}
