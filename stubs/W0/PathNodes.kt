package W0

import androidx.compose.ui.graphics.vector.PathNode

/*
 * Compose's vector path nodes under their obfuscated names, as app.core.PathBuilder adds them; the
 * builder's own method names say which node each is. roundTo and arcTo take the one-float nodes
 * left over (the relative horizontal and vertical lines) and smoothCubicTo the six-float one left
 * over (the relative curve).
 */

typealias u_2 = PathNode.LineTo
typealias n_2 = PathNode.ReflectiveQuadTo
typealias k = PathNode.CurveTo
typealias z_2 = PathNode.RelativeHorizontalTo
typealias m_2 = PathNode.MoveTo
typealias x_2 = PathNode.QuadTo
typealias s_2 = PathNode.RelativeCurveTo
typealias A_2 = PathNode.RelativeVerticalTo
typealias l = PathNode.HorizontalTo
typealias t_2 = PathNode.VerticalTo

/** The close node, [c]. */
object j_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}
