/*
 * Same constants and order as Kotlin's KVisibility.
 */
package app.reflect2;

/**
 * Stands in for Kotlin reflection's {@code KVisibility}: a callable's declared visibility.
 */
public enum KVisibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
