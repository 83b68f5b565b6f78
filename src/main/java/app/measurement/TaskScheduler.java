/*
 * Wraps a Handler on the given looper, so every task posted through it runs on that looper's
 * thread, in order.
 */
package app.measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * Where the measurement tasks run: the looper of one thread, after the delay each task asks for.
 */
public class TaskScheduler {
    /** Posts the tasks on the looper. */
    public final Handler handler;

    public TaskScheduler(Looper looper) {
        this.handler = new Handler(looper);
    }
}
