/*
 * Property that also exposes a setter accessor through the getSetter method.
 */
package app.reflect2;

public interface KPropertyWithSetter extends KPropertyBase {
    KFunctionAccess getSetter();
}
