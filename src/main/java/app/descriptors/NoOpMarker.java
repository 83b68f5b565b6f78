/*
 * Class with one shared instance and no fields or methods of its own.
 */
package app.descriptors;

public final class NoOpMarker {
    public static final NoOpMarker instance = new NoOpMarker();
}
