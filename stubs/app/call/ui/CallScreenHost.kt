package app.call.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/*
 * Stands in for telephoto's zoomable state (not served) under the renamed names that the call
 * screen's remember function uses: the state, its zoom spec and the base layout of its content.
 */

/** How far content may be zoomed: up to [maxZoomFactor] times its fitted size. */
data class CallScreenSpec(val maxZoomFactor: Float = 2f)

/** Where content sits in the viewport before any zoom: its [scale] and top-left [offset]. */
data class CallScreenLayout(val scale: ScaleFactor, val offset: IntOffset)

/**
 * The zoom state of a call screen's content. Once the viewport is measured ([viewportSize]) it is
 * active, and [updateLayout] places content of [unscaledContentSize] (the viewport's size when
 * unknown) by [contentScale] and [contentAlignment]; [autoApply] says whether the layout is
 * applied to the content by the state's modifier.
 */
class CallScreenHost(val autoApply: Boolean) {
    /**
     * The spec is only stored: nothing here zooms or pans, unlike telephoto's zoomable state,
     * which applies gestures up to the spec's maxZoomFactor.
     */
    var spec: CallScreenSpec = CallScreenSpec()
    var layoutDirection: LayoutDirection by mutableStateOf(LayoutDirection.Ltr)
    var contentAlignment: Alignment by mutableStateOf(Alignment.Center)
    var contentScale: ContentScale by mutableStateOf(ContentScale.Fit)
    var viewportSize: Size by mutableStateOf(Size.Unspecified)
    var unscaledContentSize: Size by mutableStateOf(Size.Unspecified)
    private var layout: CallScreenLayout? by mutableStateOf(null)

    /** Whether the viewport has been measured, so content can be laid out. */
    val isActive: Boolean get() = viewportSize.isSpecified

    /** The size content is laid out in: the viewport's. */
    fun contentSize(): Size = viewportSize

    /** The base layout of the content; null until [updateLayout] has run. */
    fun currentLayout(): CallScreenLayout? = layout

    /** Places the content in the viewport again from the current size, scale and alignment. */
    fun updateLayout() {
        val viewport = viewportSize
        if (!viewport.isSpecified) return
        val content = if (unscaledContentSize.isSpecified) unscaledContentSize else viewport
        val scale = contentScale.computeScaleFactor(content, viewport)
        val scaled = IntSize((content.width * scale.scaleX).roundToInt(), (content.height * scale.scaleY).roundToInt())
        val offset = contentAlignment.align(
            scaled,
            IntSize(viewport.width.roundToInt(), viewport.height.roundToInt()),
            layoutDirection,
        )
        layout = CallScreenLayout(scale, offset)
    }

    companion object {
        /** Keeps whether the layout is applied automatically across recreation. */
        val Saver: Saver<CallScreenHost, Boolean> = Saver(
            save = { it.autoApply },
            restore = { CallScreenHost(it) },
        )
    }
}
