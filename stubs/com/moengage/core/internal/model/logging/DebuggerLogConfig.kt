package com.moengage.core.internal.model.logging

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for the MoEngage SDK's `DebuggerLogConfig`: the log level the SDK debugger turned on,
 * whether debug logging is on, and when it expires (epoch milliseconds, -1 for never). The
 * serialization plugin's members are written out, because the first commit's
 * `DebuggerLogConfigSerializer` calls them.
 */
class DebuggerLogConfig(val logLevel: Int, val isLoggingEnabled: Boolean, val expiryTime: Long) {

    /** The serialization plugin's constructor: a field that was not read is off (level 0, disabled, expired). */
    constructor(seen1: Int, logLevel: Int, isLoggingEnabled: Boolean, expiryTime: Long, marker: Any?) : this(
        if (seen1 and 1 != 0) logLevel else 0,
        if (seen1 and 2 != 0) isLoggingEnabled else false,
        if (seen1 and 4 != 0) expiryTime else 0L,
    )

    companion object {
        /** Writes the three fields in descriptor order. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: DebuggerLogConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeIntElement(descriptor, 0, self.logLevel)
            output.encodeBooleanElement(descriptor, 1, self.isLoggingEnabled)
            output.encodeLongElement(descriptor, 2, self.expiryTime)
        }
    }
}
