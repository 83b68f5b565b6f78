/*
 * Single-method callback that takes an Exception through onError.
 */
package app.transport;

public interface ErrorCallback {
    void onError(Exception exc);
}
