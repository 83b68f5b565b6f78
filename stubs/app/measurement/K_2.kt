package app.measurement

import android.util.Log
import fj.b_2

/**
 * Stands in for the measurement SDK's logger under its obfuscated name: one channel per level and
 * kind (i0..q0).
 */
class K_2 {
    @JvmField val i0 = b_2(Log.WARN)
    @JvmField val j0 = b_2(Log.ERROR)
    @JvmField val k0 = b_2(Log.ERROR)
    @JvmField val l0 = b_2(Log.WARN)
    @JvmField val m0 = b_2(Log.WARN)
    @JvmField val n0 = b_2(Log.WARN)
    @JvmField val o0 = b_2(Log.VERBOSE)
    @JvmField val p0 = b_2(Log.DEBUG)
    @JvmField val q0 = b_2(Log.INFO)
}
