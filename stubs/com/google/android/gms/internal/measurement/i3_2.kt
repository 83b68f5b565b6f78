package com.google.android.gms.internal.measurement

/**
 * Stands in for an obfuscated class of the bundled analytics library, called as [a] right before
 * the consent bundle reads the app store. Nothing in the tree shows what it returns or does; here
 * it does nothing.
 */
object i3_2 {
    /** The holder of the flag group that app.measurement.FlagSupplier reads before k3_2's flags. */
    @JvmField val Y = MeasurementFlagGroup()

    @JvmStatic
    fun a() = Unit
}
