/*
 * Declares a Future that also accepts completion listeners, each run on a given executor.
 */
package chat.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface TaskExecutor extends Future {
    void addListener(Runnable listener, Executor executor);
}
