package nodes

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import draw.DrawHelper

/**
 * Stands in for Compose's DrawModifierNode under the name the decompiled nodes implement: Compose's
 * draw pass reaches [draw] with the content scope wrapped as a [DrawContentScope].
 */
interface DrawingNode : DrawModifierNode {
    fun draw(scope: DrawContentScope)

    override fun ContentDrawScope.draw() = draw(DrawContentScope(this))
}

/**
 * Stands in for Compose's ContentDrawScope: [drawContent] draws the node's content, [drawScope]
 * is the same scope for the plain draw calls.
 */
class DrawContentScope(@JvmField val content: ContentDrawScope) {
    @JvmField
    val drawScope = DrawHelper(content)

    fun drawContent() = content.drawContent()
}
