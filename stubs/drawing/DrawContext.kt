package drawing

import androidx.compose.ui.graphics.Canvas
import transform.TransformScope

/**
 * Stands in for Compose's draw context in the method form CompositeDelegate's draw-transform
 * branch calls it: the served [Canvas] and the draw size packed into a long (see geometry.Sizes).
 */
interface DrawContext {
    fun canvas(): Canvas
    fun size(): Long
    fun setSize(size: Long)

    /** The draw size packed into a long, read as a property (app/graphics/DrawScope reads it so). */
    val size: Long
        get() = size()

    /** The draw transform over this context. */
    val transform: Any
        get() = TransformScope(this)
}
