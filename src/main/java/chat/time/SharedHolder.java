/*
 * Exposes one shared instance through INSTANCE; the class declares nothing else.
 */
package chat.time;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
}
