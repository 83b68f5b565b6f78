/*
 * Stateless class that exposes one shared INSTANCE for callers to reuse.
 */
package app.json;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
