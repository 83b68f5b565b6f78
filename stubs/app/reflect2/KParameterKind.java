/*
 * Constants in the order of Kotlin's KParameter.Kind.
 */
package app.reflect2;

/**
 * Stands in for Kotlin reflection's {@code KParameter.Kind}: whether a parameter is the
 * instance, an extension receiver or a value.
 */
public enum KParameterKind {
    INSTANCE,
    EXTENSION_RECEIVER,
    VALUE
}
