/*
 * Two-argument property with a setter, joining KProperty2 and KPropertyWithSetter.
 */
package app.reflect2;

public interface KPropertyReference extends KProperty2, KPropertyWithSetter {
}
