/*
 * Executor whose behavior is fixed by the mode given at construction: mode 0 runs each command at
 * once on the calling thread, and any other mode hands it to the shared IO executor.
 */
package app.compat;

import java.util.concurrent.Executor;

import executors.TaskExecutors;

public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor( int mode) {
        this.mode = mode;
    }
    @Override
    public final void execute( Runnable command) {
        switch (mode) {
            case 0:
                command.run();
                break;
            default:
                TaskExecutors.getInstance().delegate.ioExecutor.execute(command);
                break;
        }
    }
}
