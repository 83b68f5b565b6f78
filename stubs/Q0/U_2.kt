package Q0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Stands in for Compose's reusable graphics layer scope under its obfuscated name: the setters of
 * the layer's properties ([a] alpha, [b] ambient shadow colour, [c] clip, [e] and [g] scale,
 * [h] shadow elevation, [i] shape, [j] spot shadow colour, [k] camera distance, [l] and [m]
 * translation), [d] the density, [l0] the transform origin and [X] the mask of changed properties.
 */
class U_2(private val density: Float = 1f) {
    /**
     * No setter here sets a bit in [X], unlike Compose's scope, whose setters mark each changed
     * property in its mask.
     */
    @JvmField var X: Int = 0
    @JvmField var l0: Long = 0L
    var alpha = 1f; private set
    /**
     * Starts at 0L, where Compose's scope starts both shadow colours at opaque black.
     */
    var ambientShadowColor = 0L; private set
    var clip = false; private set
    var scaleX = 1f; private set
    var scaleY = 1f; private set
    var shadowElevation = 0f; private set
    var shape: Shape = RectangleShape; private set
    var spotShadowColor = 0L; private set
    var cameraDistance = 8f; private set
    var translationX = 0f; private set
    var translationY = 0f; private set

    fun d(): Float = density
    fun a(value: Float) { alpha = value }
    fun b(value: Long) { ambientShadowColor = value }
    fun c(value: Boolean) { clip = value }
    fun e(value: Float) { scaleX = value }
    fun g(value: Float) { scaleY = value }
    fun h(value: Float) { shadowElevation = value }
    fun i(value: Shape) { shape = value }
    fun j(value: Long) { spotShadowColor = value }
    fun k(value: Float) { cameraDistance = value }
    fun l(value: Float) { translationX = value }
    fun m(value: Float) { translationY = value }
}

/**
 * Stands in for Compose's shadow layer element (internal to the library): [X] the elevation,
 * [Y] the shape, [Z] whether it clips, [f0] and [g0] the ambient and spot shadow colours.
 */
class ShadowLayer(
    @JvmField val X: Float,
    @JvmField val Y: Shape,
    @JvmField val Z: Boolean,
    @JvmField val f0: Long,
    @JvmField val g0: Long,
)
