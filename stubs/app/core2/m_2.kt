/*
 * Ignores the defaults mask, so arguments left defaulted keep the passed placeholders instead of
 * WorkSpec's defaults; only null data and constraints are replaced.
 */
package app.core2

/**
 * Stands in for WorkManager's WorkSpec under the obfuscated name that the bundled request builder
 * uses: [a] id, [b] state, [c] worker class, [d] input merger, [e] and [f] input and output,
 * [g] [h] [i] initial delay, interval and flex, [j] constraints, [k_2] run attempts, [l] backoff
 * policy, [m] backoff delay, [n] last enqueue time, [o] minimum retention, [p] schedule requested
 * at, [q] expedited, [r] out-of-quota policy, [s] period count, [u] next schedule override,
 * [v_3] override generation, [w] stop reason and [x] trace tag. Null data and constraints take
 * the empty defaults; [defaults] marks which arguments the compiled call left at their defaults.
 */
class m_2(
    @JvmField val a: String,
    @JvmField val b: Int,
    @JvmField val c: String,
    @JvmField val d: String?,
    e: i3.j_2?,
    f: i3.j_2?,
    @JvmField val g: Long,
    @JvmField val h: Long,
    @JvmField val i: Long,
    j: i3.e_2?,
    @JvmField val k_2: Int,
    @JvmField val l: Int,
    @JvmField val m: Long,
    @JvmField val n: Long,
    @JvmField val o: Long,
    @JvmField val p: Long,
    @JvmField val q: Boolean,
    @JvmField val r: Int,
    @JvmField val s: Int,
    @JvmField val u: Long,
    @JvmField val v_3: Int,
    @JvmField val w: Int,
    @JvmField var x: String?,
    defaults: Int,
) {
    @JvmField
    val e: i3.j_2 = e ?: i3.j_2(null)

    @JvmField
    val f: i3.j_2 = f ?: i3.j_2(null)

    @JvmField
    val j: i3.e_2 = j ?: i3.e_2(null)
}
