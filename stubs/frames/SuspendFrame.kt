package frames

import kotlin.coroutines.Continuation

/**
 * Stands in for Kotlin's Continuation under the renamed name that the decompiled scroll state takes
 * as a suspend call's last argument: every call hands on to [continuation].
 */
class SuspendFrame(private val continuation: Continuation<Any?>) : Continuation<Any?> by continuation
