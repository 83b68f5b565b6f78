// Stands in for a bundled bound function reference under its obfuscated name.
package Ae

import androidx.compose.ui.geometry.Offset

/**
 * A bound reference to [name] of [receiver] (declared in [owner], with the JVM [signature]); [kind]
 * says which member it calls: 28 is the zoom state's canConsumePanChange (Zi.u_2), which the zoom gestures ask before
 * they pan.
 */
class a_2(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : (Offset) -> Boolean {
    /**
     * Equality here is identity, while Kotlin function references instead compare receiver and
     * member.
     */
    override fun invoke(pan: Offset): Boolean = when (kind) {
        28 -> (receiver as Zi.u_2).canConsumePanChange(pan)
        else -> false
    }
}
