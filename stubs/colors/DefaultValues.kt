package colors

import androidx.compose.ui.graphics.Color

/**
 * Stands in for Compose's Color helpers under the names the decompiled indication uses: colors are
 * packed longs, [BASE_COLOR] is black and [withAlpha] copies a color with another alpha.
 */
object DefaultValues {
    @JvmField
    val BASE_COLOR: Long = Color.Black.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
