package app.reflect2;

/**
 * Stands in for Kotlin reflection's {@code KClassifier} in the renamed copy of kotlin.reflect
 * that app.reflect2 holds: what a type names, a class or a type parameter.
 */
public interface KClassifier {
}
