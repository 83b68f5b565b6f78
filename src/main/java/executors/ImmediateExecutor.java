/*
 * An Executor that adds no queuing or thread switch.
 */
package executors;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread, for continuations too small to be worth a thread
 * switch. {@code kind} is the variant tag its creator passes.
 */
public class ImmediateExecutor implements Executor {

    /** The instance ListUtils creates on first use. */
    public static ImmediateExecutor instance;

    private final int kind;

    public ImmediateExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        // Runs synchronously, so a task's exception reaches the caller of execute and nested
        // execute calls run recursively.
        command.run();
    }
}
