package com.google.android.gms.internal.measurement

/**
 * Stands in for an obfuscated class of the bundled analytics SDK: one task of the measurement
 * client's worker thread. Kind 2 registers [wrapper] with the client's service.
 */
class e0_2(
    @JvmField val client: c0_2,
    @JvmField val wrapper: a0,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        client.h?.registerOnMeasurementEventListener(wrapper)
    }
}
