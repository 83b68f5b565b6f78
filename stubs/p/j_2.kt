package p

/**
 * Stands in for appcompat's action menu presenter under its obfuscated name: its menu [Z], its
 * callback [g0], and whether it fills its menu itself ([fillsMenu], read through [e]).
 */
class j_2 {
    @JvmField
    var fillsMenu = false

    /** Whether the presenter fills its menu itself, so menu providers add nothing. */
    fun e(): Boolean = fillsMenu

    @JvmField
    var Z: o.l? = null

    @JvmField
    var g0: o.w_2? = null
}
