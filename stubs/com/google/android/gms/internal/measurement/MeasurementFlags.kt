package com.google.android.gms.internal.measurement

/**
 * Stands in for the obfuscated flag classes of the bundled analytics library that
 * app.measurement.FlagSupplier reads: each flag group's holder is read as `Y.get()` before one of
 * its flags, and each flag's value as `a()`. Nothing in the tree shows the flags' values, so each
 * flag gives its library default: off for a switch, 0 for a number.
 */
class MeasurementFlagGroup {
    /** The group's flags; the group itself, since each flag is read from its own holder class. */
    fun get(): MeasurementFlagGroup = this
}

/** One flag of a group, which always reads its [value]. */
class MeasurementFlag(private val value: Any) {
    fun a(): Any = value
}

object X2_2 {
    @JvmField val Y = MeasurementFlagGroup()
}

object c3_2 {
    @JvmField val Y = MeasurementFlagGroup()
}

object A3_2 {
    @JvmField val Y = MeasurementFlagGroup()
}

object h3_2 {
    @JvmField val Y = MeasurementFlagGroup()
}

object G3_2 {
    @JvmField val Y = MeasurementFlagGroup()
}

object v4_2 {
    @JvmField val Y = MeasurementFlagGroup()
}

object Y2_2 {
    @JvmField val G = MeasurementFlag(0L)
}

object k3_2 {
    @JvmField val d = MeasurementFlag(false)
    @JvmField val e = MeasurementFlag(false)
    @JvmField val f = MeasurementFlag(false)
}

object e3_2 {
    @JvmField val a = MeasurementFlag(false)
}

object C3_2 {
    @JvmField val a = MeasurementFlag(false)
    @JvmField val b = MeasurementFlag(false)
}

object j3_2 {
    @JvmField val a = MeasurementFlag(false)
}

object I3_2 {
    @JvmField val a = MeasurementFlag(false)
}

object x4 {
    @JvmField val a = MeasurementFlag(false)
    @JvmField val b = MeasurementFlag(false)
}

/**
 * Called as [a] right before a route task reads its route flag, like i3_2.a before the consent
 * bundle; nothing in the tree shows what it does, so here it does nothing.
 */
object j4_2 {
    @JvmStatic
    fun a() = Unit
}
