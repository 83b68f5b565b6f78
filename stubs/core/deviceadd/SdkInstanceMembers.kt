package core.deviceadd

import com.moengage.core.internal.initialisation.InitConfig
import core.task.Job
import sdk.SdkCore
import sdk.TaskHandler
import sdklog.SdkLogger

/*
 * The members of an analytics SDK instance (sdk.SdkCore) under the obfuscated names that the
 * device add code reads them by.
 */

/** The instance's logger. */
val SdkCore.d: SdkLogger
    get() = logger

/** The configuration the instance was initialised with. */
val SdkCore.b: InitConfig
    get() = initConfig

/** The instance's task handler. */
val SdkCore.f: TaskHandler
    get() = taskHandler

/** Queues [job] on the instance's thread. */
fun TaskHandler.G(job: Job) = execute(job)

/** Queues [job] on the instance's thread; true, as the single-thread queue takes every job. */
fun TaskHandler.v(job: Job): Boolean {
    execute(job)
    return true
}
