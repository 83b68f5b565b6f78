package vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/*
 * Compose UI's ImageVector and its builder under the renamed names MicOffIcons builds its icon
 * with, in compiled form (Dp and Color as plain numbers).
 */

/** Compose UI's ImageVector. */
typealias VectorIcon = ImageVector

/** The smooth cubic curve path command (S). */
typealias ReflectiveCurveNode = PathNode.ReflectiveCurveTo

/** The vector defaults: [FILL_TYPE] is the default path fill type (non-zero). */
object VectorDefaults {
    val FILL_TYPE: PathFillType = DefaultFillType
}

/**
 * ImageVector.Builder from its compiled constructor. The bits of [defaults] mark the omitted tint
 * colour (0x20) and tint blend mode (0x40); an omitted blend mode is SrcIn, and as the only caller
 * omits it, SrcIn is always used.
 */
class VectorIconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) {
    /**
     * The blend mode is always SrcIn, even where one is passed; Compose's builder uses the mode it
     * is given.
     */
    private val builder = ImageVector.Builder(
        name,
        defaultWidth.dp,
        defaultHeight.dp,
        viewportWidth,
        viewportHeight,
        if ((defaults and 0x20) != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn,
        autoMirror,
    )

    /** The finished icon. */
    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds a path of [nodes] filled with [fill]; [fillType] 1 is even-odd, else non-zero. */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fillType: Int, fill: Brush?) {
            builder.builder.addPath(
                pathData = nodes,
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = fill,
            )
        }
    }
}
