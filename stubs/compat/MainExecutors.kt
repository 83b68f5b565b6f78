package compat

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

/** androidx.core's main-thread executor lookup under its renamed name. */
object MainExecutors {
    /** The executor that runs tasks on [context]'s main thread. */
    @JvmStatic
    fun of(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
