/*
 * Turns executors that a Firebase component container already holds into coroutine dispatchers.
 * Each enum constant is its own ComponentFactory, so registering a constant lets the container
 * call create and get back a dispatcher that runs on the executor registered under that constant's
 * qualifier.
 */
package app.di2

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

enum class BackgroundExecutors : ComponentFactory<CoroutineDispatcher> {
    BACKGROUND,
    IO,
    DEFAULT,
    MAIN;

    /**
     * Every call builds a new dispatcher wrapping the looked-up executor, and the when covers all
     * four constants, so a new constant needs its own branch here.
     */
    override fun create(c: ComponentContainer): CoroutineDispatcher {
        return when (this) {
            BACKGROUND -> {
                val executor = c.get(Qualified(Background::class.java, Executor::class.java))
                executor.asCoroutineDispatcher()
            }
            IO -> {
                val executor = c.get(Qualified(Lightweight::class.java, Executor::class.java))
                executor.asCoroutineDispatcher()
            }
            DEFAULT -> {
                val executor = c.get(Qualified(Blocking::class.java, Executor::class.java))
                executor.asCoroutineDispatcher()
            }
            MAIN -> {
                val executor = c.get(Qualified(UiThread::class.java, Executor::class.java))
                executor.asCoroutineDispatcher()
            }
        }
    }
}
