/*
 * One-receiver mutable property: set writes a value on a receiver, and the setter narrows to
 * KPropertySetterFunction.
 */
package app.reflect2;

public interface KMutablePropertyAccessor extends KProperty1, KPropertyWithSetter {
    @Override
    KPropertySetterFunction getSetter();

    void set(Object receiver, Object value);
}
