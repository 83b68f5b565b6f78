/*
 * A single shared instance with no state or behavior of its own.
 */
package chat.time;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
