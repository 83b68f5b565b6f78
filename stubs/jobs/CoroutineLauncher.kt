@file:JvmName("CoroutineLauncherKt")

package jobs

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchJob
import xi.SuspendBlock

/**
 * Stands in for kotlinx.coroutines' launch as Java calls it: [context] and [start] left null
 * (marked in [defaults]) take launch's defaults.
 */
fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: SuspendBlock, defaults: Int): Job =
    scope.launchJob(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block.run() }
