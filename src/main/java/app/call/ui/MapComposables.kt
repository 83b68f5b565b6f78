/*
 * Emits a map marker node into a map's composition tree and supplies color helpers. The helpers
 * blend ARGB colors in linear light. A push device token is also converted into a chat `Device`.
 * `MapMarker` only adds defaults and forwards to `MapMarkerContent`, which builds and updates a
 * `MapMarkerNode`.
 */
package app.call.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.ui.geometry.Offset
import io.getstream.android.push.PushDevice as DeviceToken
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.PushProvider
import kotlin.math.pow

/**
 * `startTime` becomes the marker's anchor and `endTime` its info window anchor, both as fractions
 * of the icon. The defaults are bottom-centre and top-centre.
 */
@Composable
fun MapMarker(
        title: String = "",


        position: MarkerPositionState,

        alpha: Float = 1f,

        startTime: Offset = Offset(0.5f, 1.0f),

        endTime: Offset = Offset(0.5f, 0.0f),
        visible: Boolean = true,

        onTitleChanged: (String?) -> Unit = {},

        onSnippetChanged: (String?) -> Unit = {},

        onPositionChanged: (MarkerPositionState) -> Unit = {},

        onVisibleChanged: (Boolean) -> Unit = {}
) {
    MapMarkerContent(
            title = title,
            position = position,
            alpha = alpha,
            startTime = startTime,
            endTime = endTime,
            visible = visible,
            onTitleChanged = onTitleChanged,
            onSnippetChanged = onSnippetChanged,
            onPositionChanged = onPositionChanged,
            onVisibleChanged = onVisibleChanged
    )
}

@Composable
fun MapMarkerContent(
        title: String,
        position: MarkerPositionState,
        alpha: Float,
        startTime: Offset,
        endTime: Offset,
        visible: Boolean,
        onTitleChanged: (String?) -> Unit,
        onSnippetChanged: (String?) -> Unit,
        onPositionChanged: (MarkerPositionState) -> Unit,
        onVisibleChanged: (Boolean) -> Unit
) {
    // The safe cast gives null when the applier is not a `MapNodeApplier`.
    val mapApplier = currentComposer.applier as? MapNodeApplier
    val compositionContext = rememberCompositionContext()

    // `factory` runs once, when the node is inserted. In `update`, `update(...)` blocks only fire
    // on later value changes, because the factory already passed these callbacks. `set(...)`
    // blocks fire on insert and on every change. The constant `false`, `null` and `0f` values
    // therefore apply once and never change.
    ComposeNode<MapMarkerNode, MapNodeApplier>(
            factory = {
                MapMarkerNode(
                        mapApplier = mapApplier,
                        compositionContext = compositionContext,
                        state = position,
                        onTitleChanged = onTitleChanged,
                        onSnippetChanged = onSnippetChanged,
                        onPositionChanged = onPositionChanged,
                        onVisibleChanged = onVisibleChanged,
                        title = title,
                        alpha = alpha,
                        startTime = startTime,
                        endTime = endTime,
                        visible = visible
                )
            },
            update = {
                update(onTitleChanged) { this.onTitleChanged = it }
                update(onSnippetChanged) { this.onSnippetChanged = it }
                update(onPositionChanged) { this.onPositionChanged = it }
                update(onVisibleChanged) { this.onVisibleChanged = it }
                update(null) { this.infoWindow = it }
                update(null) { this.infoContent = it }

                set(alpha) { this.marker.alpha = it }
                set(startTime) { this.marker.setAnchor(it.x, it.y) }
                set(false) { this.marker.isDraggable = it }
                set(false) { this.marker.isFlat = it }
                set(null) { this.marker.setIcon(it) }
                set(endTime) { this.marker.setInfoWindowAnchor(it.x, it.y) }
                set(position.latLng.value) { this.marker.position = it }
                set(0f) { this.marker.rotation = it }
                set(null) { this.marker.snippet = it }
                set(null) { this.marker.tag = it }
                set(title) { this.marker.title = it }
                set(visible) { this.marker.isVisible = it }
                set(0f) { this.marker.zIndex = it }
            }
    )
}
/**
 * Standard sRGB decoding: small values are linear, larger ones follow the 2.4 power curve. For
 * example, 0.5 becomes about 0.214.
 */
fun srgbToLinear(c: Float): Float =
    if (c <= 0.04045f) c / 12.92f else
        ((c + 0.055f) / 1.055f).pow(2.4f)

/**
 * The inverse of `srgbToLinear`: about 0.214 maps back to roughly 0.5.
 */
fun linearToSrgb(c: Float): Float =
    if (c <= 0.0031308f) c * 12.92f else
        (c.toDouble().pow((1f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()

// Blends two ARGB colors; the RGB channels are interpolated in linear light.
fun lerpColor(frac: Float, startColor: Int, endColor: Int): Int {
    // Equal colors, or a fraction at or beyond either end, return an endpoint unchanged.
    // Out-of-range fractions are clamped this way.
    if (startColor == endColor) return startColor
    val f = frac
    if (f <= 0f) return startColor
    if (f >= 1f) return endColor
    // Alpha is blended directly; only RGB goes through the linear conversion. For example, black
    // and white at 0.5 give a linear 0.5 per channel. That encodes to about 0.735, or 188 (0xBC),
    // so the result is 0xFFBCBCBC, not the 128 of a plain sRGB average.
    val aStart = ((startColor ushr 24) and 0xFF) / 255f
    val rStart = srgbToLinear(((startColor ushr 16) and 0xFF) / 255f)
    val gStart = srgbToLinear(((startColor ushr 8) and 0xFF) / 255f)
    val bStart = srgbToLinear((startColor and 0xFF) / 255f)
    val aEnd = ((endColor ushr 24) and 0xFF) / 255f
    val rEnd = srgbToLinear(((endColor ushr 16) and 0xFF) / 255f)
    val gEnd = srgbToLinear(((endColor ushr 8) and 0xFF) / 255f)
    val bEnd = srgbToLinear((endColor and 0xFF) / 255f)
    val a = (aStart + (aEnd - aStart) * f)
    val r = (rStart + (rEnd - rStart) * f)
    val g = (gStart + (gEnd - gStart) * f)
    val b = (bStart + (bEnd - bStart) * f)
    val r8 = Math.round(linearToSrgb(r) * 255f)
    val g8 = Math.round(linearToSrgb(g) * 255f)
    val b8 = Math.round(linearToSrgb(b) * 255f)
    val a8 = Math.round(a * 255f)
    // For alpha of 128 or more the packed `Int` is negative, which is the usual ARGB form.
    return (a8 shl 24) or (r8 shl 16) or (g8 shl 8) or b8
}
/**
 * Copies the token and provider name, and always sets the provider to `FIREBASE`.
 */
internal fun DeviceToken.toDevice(): Device = Device(
        token = token,
        pushProvider = PushProvider.FIREBASE,
        providerName = providerName
)
