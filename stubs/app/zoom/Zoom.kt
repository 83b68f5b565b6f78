package app.zoom

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/*
 * Stand-ins for the bundled zoomable image library's state under the renamed names the merged
 * switch lambda (app.sql.stack.SwitchLambda) reads. Sizes, offsets and scales are packed as two
 * floats in one Long (x high, y low).
 */

/** The laid-out content: its packed [size]. */
class ContentLayout(private val packedSize: Long) {
    fun size(): Long = packedSize
}

/** The zoom applied to the content: its packed scale factor. */
class ZoomTransformation(private val packedScale: Long) {
    fun scale(): Long = packedScale
}

/**
 * A zoomable's state: the laid-out content, the viewport's packed size (NaN until measured), the
 * content's alignment and layout direction, and the current packed [pan].
 */
class ZoomableState(
    private val content: ContentLayout,
    private val viewport: Long,
    alignment: Any?,
    layoutDirection: Any?,
) {
    val alignmentState: State<Any?> = mutableStateOf(alignment)
    val layoutDirectionState: State<Any?> = mutableStateOf(layoutDirection)

    /** The current pan, a packed offset. */
    var pan: Long = 0L

    fun contentLayout(): ContentLayout = content

    fun viewportSize(): Long = viewport
}

/** Pans [state] to the packed [offset], as a coroutine the gesture launches. */
class PanLambda(private val state: ZoomableState, private val offset: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.pan = offset
    }
}
