package modifiers

import androidx.compose.foundation.magnifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpSize

/**
 * Stands in for the bundled compiled factory of the text selection magnifier (kind 10, its one
 * use), as composed() calls it with (modifier, composer, changed): the platform magnifier shows
 * the text at the packed offset that [position] gives (none while it is unspecified) and reports
 * its size to [sizeUpdate].
 */
class ComposedLambda(
    private val position: () -> Any?,
    private val kind: Int,
    private val sizeUpdate: (Nothing) -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        val onSize = sizeUpdate as (DpSize) -> Any?
        return (modifier as Modifier).magnifier(
            sourceCenter = { unpack(position() as Long) },
            onSizeChanged = { onSize(it) },
        )
    }

    /** The offset whose x is in the high 32 bits and y in the low 32 bits of [packed]. */
    private fun unpack(packed: Long): Offset =
        Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
