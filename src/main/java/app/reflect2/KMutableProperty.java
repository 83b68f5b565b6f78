/*
 * Receiver-less mutable property whose setter narrows to the KSetterFunction type.
 */
package app.reflect2;

public interface KMutableProperty extends KPropertyGetter, KPropertyWithSetter {
    @Override
    KSetterFunction getSetter();
}
