package paths

import androidx.compose.ui.graphics.vector.PathNode

/**
 * Stands in for Compose UI's vector PathBuilder under the renamed name MicOffIcons draws its icon
 * with. Unlike PathBuilder its [nodes] list is open, since the caller adds nodes to it directly.
 */
class PathCommands(capacity: Int) {
    /** The path's commands in the order they were given. */
    val nodes: ArrayList<PathNode> = ArrayList(capacity)

    /**
     * Each call adds one node and returns nothing, unlike Compose's PathBuilder, whose calls
     * return the builder so they can be chained.
     */
    fun moveTo(x: Float, y: Float) {
        nodes.add(PathNode.MoveTo(x, y))
    }

    fun lineTo(x: Float, y: Float) {
        nodes.add(PathNode.LineTo(x, y))
    }

    fun lineToRelative(dx: Float, dy: Float) {
        nodes.add(PathNode.RelativeLineTo(dx, dy))
    }

    fun horizontalLineToRelative(dx: Float) {
        nodes.add(PathNode.RelativeHorizontalTo(dx))
    }

    fun verticalLineToRelative(dy: Float) {
        nodes.add(PathNode.RelativeVerticalTo(dy))
    }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }

    fun close() {
        nodes.add(PathNode.Close)
    }
}
