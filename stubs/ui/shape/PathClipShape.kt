package ui.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import ui.graphics.AndroidPath

/** A shape that is [path] whatever the size; [kind] is the shape's kind (2 a path clip). */
class PathClipShape(val kind: Int, private val path: AndroidPath) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(path.internalPath.asComposePath())
}
