/*
 * Declares the constants alone, with no members.
 */
package app.reflect2;

/**
 * Stands in for Kotlin reflection's {@code KVariance}: a type parameter's or projection's
 * variance, in the order of Kotlin's enum (the switch maps read these ordinals).
 */
public enum KVariance {
    INVARIANT,
    IN,
    OUT
}
