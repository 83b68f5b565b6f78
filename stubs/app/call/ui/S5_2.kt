package app.call.ui

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.TimeUnit

/** Stands in for Play services' Tasks under its obfuscated name. */
object S5_2 {
    /** Waits up to [timeout] for [task] and gives its result, as Tasks.await does. */
    @JvmStatic
    fun j(task: Task<*>?, timeout: Long, unit: TimeUnit): Any? = Tasks.await(task!!, timeout, unit)
}
