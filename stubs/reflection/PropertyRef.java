/* Stands in for Kotlin's KProperty under the renamed name of a delegated-properties array's element type. */
package reflection;

/** A property reference, as the semantics properties' delegated-property list holds them. */
public interface PropertyRef extends kotlin.reflect.KProperty<Object> {
}
