package executors

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The SDK's shared pool for short background work (lifecycle notifications, rethrowing a missing
 * library off the main thread); threads are made on demand and reused.
 */
object BackgroundExecutor {

    private val pool: ExecutorService by lazy { Executors.newCachedThreadPool() }

    fun get(): ExecutorService = pool

    /** The same pool, under the name the push module asks for it by. */
    fun getExecutor(): ExecutorService = pool
}
