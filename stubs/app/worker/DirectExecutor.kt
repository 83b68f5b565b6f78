package app.worker

import java.util.concurrent.Executor

/** Stands in for the bundled WorkManager's direct executor: runs each command on the calling thread. */
enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }
}
