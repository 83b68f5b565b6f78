package app.async;

import Wg.d_2;

/**
 * Handle to an asynchronous call that can be cancelled, enqueued with or without a callback, or
 * awaited.
 */
public interface CallHandle {
    void cancel();

    void enqueue();

    void enqueue(ActionCallback actionCallback);

    Object await(d_2 continuation);
}
