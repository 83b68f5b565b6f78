package androidx.compose.foundation.shape

import androidx.compose.ui.unit.dp

/** Stands in for Compose foundation's RoundedCornerShape factory under the renamed name the poll's discard dialog calls. */
object RoundedCornerShapes {
    /** Corners rounded by [radius] dp. */
    fun roundedCornerShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
