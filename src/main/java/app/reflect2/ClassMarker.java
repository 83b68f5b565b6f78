/*
 * Empty marker interface; KClass extends it, so every KClass is one.
 */
package app.reflect2;

public interface ClassMarker {
}
