/*
 * Copies each picture-in-picture change's inPipMode flag into the held state value.
 */
package app.pip

import activity.PipModeInfo
import activity.inPipMode
import callbacks.ValueConsumer
import w0.V_2

/**
 * Writes picture-in-picture mode changes into [pipMode].
 */
class PipModeListener(val pipMode: V_2<Boolean>,
                      val kind: Int,
) : ValueConsumer<PipModeInfo> {
    override fun accept(u: PipModeInfo) {
        // Every kind, 0 or otherwise, writes the same flag.
        when (kind) {
            0 -> pipMode.value = u.inPipMode
            else -> pipMode.value = u.inPipMode
        }
    }
}
