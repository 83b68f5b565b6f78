package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Compose foundation's rounded shape under the renamed name that the decompiled theme reads. */
typealias RoundedShape = RoundedCornerShape

/** Compose foundation's rounded shape factory. */
object Shapes {
    /** Corners rounded by [radius] dp. */
    @JvmStatic
    fun rounded(radius: Float): RoundedShape = RoundedCornerShape(radius.dp)

    /** An avatar's round shape. */
    @JvmField
    val AVATAR: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape
}
