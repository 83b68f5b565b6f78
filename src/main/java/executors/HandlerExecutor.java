/*
 * Adapts an Android Handler to the Executor interface.
 */
package executors;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Posts each task to the handler, so it runs on the handler's looper thread. */
public class HandlerExecutor implements Executor {

    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // The task runs later even when execute is called on the handler's own thread.
        handler.post(command);
    }
}
