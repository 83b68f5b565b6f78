package futures

import java.util.concurrent.Executor

/** Stands in for Guava's direct executor under its renamed name: runs each task on the calling thread. */
enum class DirectRunner : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }
}
