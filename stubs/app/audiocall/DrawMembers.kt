package app.audiocall

import Q0.S_2
import android.graphics.Path
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/*
 * Members that the decompiled call-screen draw lambdas call on Compose's draw scope, path and
 * colour under their compiled or obfuscated names; each hands on to the real API.
 */

/** Draws the node's own content first (drawContent). */
fun ContentDrawScope.a() = drawContent()

/** The draw scope that the node's drawing goes to (the node's canvas scope). */
val ContentDrawScope.X: DrawScope
    get() = this

/** The draw area's size, packed as Compose packs a Size (width bits high, height bits low). */
fun DrawScope.f(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** [value] dp in pixels on this scope's density. */
fun ContentDrawScope.w(value: Float): Float = value.dp.toPx()

/** A new path ([a]) whose [d] draws a line to a point; Compose's Path as the compiled code builds it. */
fun S_2.h(): PathHolder = PathHolder()

/** A path being built: the platform path [a], and its lineTo under the compiled name [d]. */
class PathHolder {
    @JvmField
    val a = Path()

    fun d(x: Float, y: Float) {
        a.lineTo(x, y)
    }
}

/** Compose's black, under the obfuscated name of Color's companion member. */
val Color.Companion.b: Color
    get() = Color.Black

/** Fills [path] in [color] on [scope] (drawPath with its defaults; [style] and [defaults] as given). */
fun DrawScope.Companion.N(scope: DrawScope, path: PathHolder, color: Color, style: Any?, defaults: Int) {
    // Style is ignored, so the path is always filled, whereas Compose's drawPath strokes or fills
    // by the style it is given.
    scope.drawPath(path.a.asComposePath(), color)
}

/** Compose's grey, under the obfuscated name of Color's companion member. */
val Color.Companion.d: Color
    get() = Color.Gray

/** Compose's light grey, under the obfuscated name of Color's companion member. */
val Color.Companion.e: Color
    get() = Color.LightGray
