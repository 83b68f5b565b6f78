/*
 * Receives a tag string and a value string through its single onLog method.
 */
package app.notifications;

public interface LogListener {
    void onLog(String tag, String value);
}
