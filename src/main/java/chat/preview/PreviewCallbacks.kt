/*
 * Runs one of five Compose callbacks through a single function object, choosing the branch by
 * switch and casting the four stored values and the call argument to the types that branch
 * expects. Branches 0 and the default one emit lazy grid and row items, and branch 1 registers
 * cleanup on dispose. Branches 2 and 3 handle a drag, sharing a dragging flag that 2 sets and 3
 * clears.
 */
package chat.preview

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What each param holds, and its type, depends on switch; a value of the wrong type fails with a
 * ClassCastException only when invoke reaches its cast.
 */
class PreviewCallbacks(
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?,
    private val param4: Any?,
    private val switch: Int
) : (Any?) -> Any? {
    override operator fun invoke(param: Any?): Any? {
        when (switch) {
            // содержимое LazyVerticalGrid
            0 -> {
                val scope = param as LazyGridScope
                val attachments = param1 as ArrayList<Attachment>
                val activity = param2 as MediaGalleryPreviewActivity
                val message = param3 as Message?
                val pagerState = param4 as PagerState
                // One grid item per attachment, in list order; the same activity, possibly null
                // message and pager state go to every item.
                scope.items(attachments) { attachment ->
                    PreviewGridItem(attachment, activity, message, pagerState)
                }
            }

            // DisposableEffect: действие при уходе из композиции
            1 -> {
                val scope = param as DisposableEffectScope
                val onDisposed = param1 as () -> Unit
                val isDragging = param2 as MutableState<Any?>
                val dragInteraction = param3 as MutableState<Any?>
                val coroutineScope = param4 as CoroutineScope
                // Returned instead of Unit because DisposableEffect needs this result to run
                // cancelDrag when the effect leaves composition.
                return scope.onDispose {
                    cancelDrag(onDisposed, isDragging, dragInteraction, coroutineScope)
                }
            }

            // начало перетаскивания
            2 -> {
                val start = param as Offset
                (param2 as MutableState<Boolean>).value = true
                // The launch is asynchronous, so the interaction is stored and the start offset
                // forwarded before the emission has necessarily run.
                val interaction = b0.b_2()
                (param3 as CoroutineScope).launch { emitInteraction(interaction) }
                (param4 as MutableState<Any?>).value = interaction
                (param1 as (Offset) -> Unit).invoke(start)
            }

            // конец перетаскивания
            3 -> {
                val end = param as Offset?
                (param2 as MutableState<Boolean>).value = false
                // A known end offset is turned into a value using the current float state; a null
                // end reuses the stored value, so with a stored 0.5 the callback gets 0.5.
                val value = if (end != null)
                    valueAtOffset((param3 as MutableFloatState).floatValue, end)
                else
                    (param4 as MutableState<Float>).value
                (param1 as (Float) -> Unit).invoke(value)
            }

            // содержимое LazyRow
            else -> {
                val scope = param as LazyListScope
                val items = param1 as List<Any?>
                val onItemClick = param3 as (Any?) -> Unit
                val selected = param4 as MutableState<Any?>
                // param2 goes to each row item unchanged, and all rows share one selection state.
                scope.items(items) { item ->
                    PreviewRowItem(item, param2, onItemClick, selected)
                }
            }
        }
        return Unit
    }
}
