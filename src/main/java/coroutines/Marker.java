/*
 * Annotation with no members; with default retention it is not visible at runtime.
 */
package coroutines;

public @interface Marker {
}
