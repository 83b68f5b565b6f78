package viewer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.call.ui.MicOffIcons
import composables.ComposableBlock
import composecall.callComposable
import functions.Callback
import style.ContentStyle
import ui.EmptyModifier
import kotlin.coroutines.Continuation

/*
 * Plain stand-ins for the bundled content viewer under the renamed names MicOffIcons's viewer
 * composables use. Nothing in the tree shows that library; here its content is a bitmap, drawn
 * into a pane that reports taps, with pinch zoom kept in the state.
 */

/** The viewer's state: [current] holds the content (a [ReadyContent] once loaded) and [zoom] the pinch zoom. */
class ViewerState(val current: State<Any?>) {
    /** The zoom factor the gestures have set, 1 at the start. */
    val zoom = mutableFloatStateOf(1f)
}

/** Loaded content: the bitmap in [source]. */
class ReadyContent(val source: ImageBitmap)

/** What the pane draws: the painter of the ready content. */
class ViewerModel(val painter: Painter)

/** The key the gesture input is tied to, so it is not restarted when the state changes. */
object ViewerGestures {
    @JvmField
    val KEY: Any = Any()
}

/**
 * The viewer's gesture input (a compiled suspend lambda over [state]; [continuation] is its
 * unused compiled slot): pinches scale the state's zoom.
 */
class ViewerGestureHandler(
    private val state: ViewerState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures { _, _, zoom, _ -> state.zoom.floatValue *= zoom }
    }
}

/** The pane that draws a [ViewerModel], in compiled form. */
object ViewerPane {
    /** Draws [model]'s painter filling the pane, scaled by [style]; a tap runs [onTap]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(model: ViewerModel, onTap: Callback, style: ContentStyle, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            Image(
                painter = model.painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clickable(onClick = onTap),
                contentScale = style.contentScale,
            )
        }
    }
}

/** Stands in for the compiled restart block of MicOffIcons's viewer frame: reruns it with the arguments it last had. */
class ViewerFrameRestart(
    private val state: ViewerState,
    private val onTap: Callback,
    private val style: ContentStyle,
    private val modifier: EmptyModifier?,
    private val gesturesEnabled: Boolean,
    private val underlay: ComposableBlock,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        MicOffIcons.viewerFrame(state, onTap, style, modifier, gesturesEnabled, underlay, composer, updateChangedFlags(changed or 1))
    }
}
