/*
 * Handle that can be cancelled or enqueued, with or without an ActionCallback.
 */
package app.async;

import Wg.d_2;

public interface CallHandle extends AwaitHandle {
    void cancel();

    void enqueue();

    void enqueue(ActionCallback actionCallback);

}
