/*
 * Implements a four-argument composable slot whose kind selects one of three bodies, with callback
 * holding the single value that body needs. Callers pass the composer as p3 and the changed mask
 * as p4. Each branch first fills in the comparison bits the caller left unset, then skips when the
 * tracked arguments are unchanged and the composer is skipping. Kind 0 draws an image's error
 * drawable, kind 1 the recording cancel content, and every other kind the recording content; those
 * last two also read the component-factory local before composing.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composables.RecordingComposables
import com.skydoves.landscapist.ImageLoadState
import com.skydoves.landscapist.ImageOptions
import imagestate.ImageResults
import recording.RecordingControls
import recordingactions.RecordingActions
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState as RecordingState
import theme.ThemeLocals
import widgets.ImageWidgets
import widgets.SharedWidgets

/**
 * callback is cast according to kind: ImageOptions for kind 0, a no-argument lambda for kind 1,
 * and RecordingActions otherwise.
 */
class ComposeSlotLambda(
    val kind: Int,
    val callback: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 ignores p1 and tracks only the load state, in bits 0x30: 32 when it
                // changed and 16 when it did not.
                val imageState = p2 as ImageLoadState
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val slotSum = if (changed and 0x30 == 0) {
                    changed or if (composer.changed(imageState)) 32 else 16
                } else {
                    changed
                }
                // Skips only when the value masked with 0x91 is 144, meaning bits 4 and 7 are set
                // and bit 0 is clear. For example, an incoming 0x80 with an unchanged state
                // becomes 0x90 and skips.
                if (slotSum and 0x91 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only a Failure result with a non-null error drawable draws anything. Every
                    // other state, and a failure without a drawable, leaves this slot empty.
                    val result = ImageResults.from(imageState)
                    if (result is Failure) {
                        val drawable = result.errorDrawable
                        if (drawable != null) {
                            // The painter is built with an empty plugin list.
                            val painter = SharedWidgets.rememberPluginPainter(drawable, emptyList(), composer)
                            ImageWidgets.PaintedImage(callback as ImageOptions, Modifier, painter, composer, 48)
                        }
                    }
                }
                return Unit
            }

            1 -> {
                val state = p2 as RecordingState
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // p1 is tracked in bits 6 and the state in bits 0x30. Bit 0x40 switches the state
                // check to an identity comparison.
                var slotSum = if (changed and 6 == 0) {
                    (if (composer.changed(p1)) 4 else 2) or changed
                } else {
                    changed
                }
                if (changed and 0x30 == 0) {
                    val stateChanged = if (changed and 0x40 == 0) composer.changed(state) else composer.changedInstance(state)
                    slotSum = slotSum or if (stateChanged) 32 else 16
                }
                // Skips when the value masked with 0x93 is 146, meaning bits 1, 4 and 7 are set
                // and bit 0 is clear.
                if (slotSum and 0x93 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.consume(ThemeLocals.LocalComponentFactory)
                    val onCancel = callback as () -> Any?
                    composer.startReplaceableGroup(-1934344668)
                    // Shifting right by 3 moves the state's bits into the first-argument position,
                    // because p1 is not passed on. For example, a slotSum of 0x22 gives (0x20 or
                    // 0x2 or 0x40) shr 3 = 12, and the expression below also yields 12.
                    val shifted = ((slotSum and 0x70) or ((slotSum and 0xe) or 0x40)) shr 3
                    RecordingControls.CancelContent(
                        state,
                        onCancel,
                        composer,
                        (shifted and 0x380) or ((shifted and 0xe) or 8 or (shifted and 0x70))
                    )
                    composer.endReplaceableGroup()
                }
                return Unit
            }

            else -> {
                // Any kind other than 0 and 1 takes this branch, reading callback as
                // RecordingActions.
                val state = p2 as RecordingState
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var slotSum = if (changed and 6 == 0) {
                    (if (composer.changed(p1)) 4 else 2) or changed
                } else {
                    changed
                }
                if (changed and 0x30 == 0) {
                    val stateChanged = if (changed and 0x40 == 0) composer.changed(state) else composer.changedInstance(state)
                    slotSum = slotSum or if (stateChanged) 32 else 16
                }
                if (slotSum and 0x93 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.consume(ThemeLocals.LocalComponentFactory)
                    val recordingActions = callback as RecordingActions
                    composer.startReplaceableGroup(-1379891065)
                    // Uses the same shift as kind 1, so the 0x22 example again gives 12; the final
                    // mask here simply leaves out the 0x380 term.
                    val shifted = ((slotSum and 0x70) or ((slotSum and 0xe) or 0x40)) shr 3
                    RecordingComposables.RecordingContent(
                        state,
                        recordingActions,
                        composer,
                        (shifted and 0x70) or ((shifted and 0xe) or 8)
                    )
                    composer.endReplaceableGroup()
                }
                return Unit
            }
        }
    }
}
