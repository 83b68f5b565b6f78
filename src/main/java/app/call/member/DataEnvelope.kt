package app.call.member

import tracking.TrackedData

/**
 * What the SDK hands its observers: [data] that was tracked, whether it is to be handled
 * ([shouldHandle]), and the [type] of envelope (3 for an action-state update).
 */
open class DataEnvelope(
    @JvmField val shouldHandle: Boolean,
    @JvmField val data: TrackedData?,
    @JvmField val type: Int,
)
