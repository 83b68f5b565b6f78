package app.call.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import composecall.callComposable
import recordingactions.RecordingActions
import java.util.concurrent.TimeUnit

/**
 * Stands in for Play services' Tasks under its obfuscated name, and holds the small composables
 * that the composeui restart lambdas re-call in their compiled form (explicit Composer), written
 * plainly as no file holds them; [b] and [c] are the compiled forms of [MotionUtils]'
 * recording content and layout, and hand on to them.
 */
object S5_2 {
    /** Waits up to [timeout] for [task] and gives its result, as Tasks.await does. */
    @JvmStatic
    fun j(task: Task<*>?, timeout: Long, unit: TimeUnit): Any? = Tasks.await(task!!, timeout, unit)

    /** A progress indicator, shown while [busy] is true. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(changed: Int, composer: Composer, busy: Boolean) {
        callComposable(composer, 0) { if (busy) CircularProgressIndicator() }
    }

    /** [MotionUtils.renderMicrophoneIcon] in its compiled form (changed mask first), as the recording popup draws it. */
    @JvmStatic
    fun g(changed: Int, composer: Composer) {
        callComposable(composer, changed) { MotionUtils.renderMicrophoneIcon() }
    }

    /** A divider [thickness] dp thick in the packed colour [color]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(thickness: Float, color: Long, composer: Composer, changed: Int) {
        callComposable(composer, 0) { HorizontalDivider(thickness = thickness.dp, color = Color(color.toULong())) }
    }

    /**
     * A switch that shows [checked]; a change calls [onOn] or [onOff] by the new value, then hands
     * the value to [onChange].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(
        checked: Boolean,
        onOn: Function0<Any?>,
        onOff: Function0<Any?>,
        onChange: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            Switch(
                checked = checked,
                onCheckedChange = { value ->
                    if (value) onOn() else onOff()
                    onChange(value)
                },
            )
        }
    }

    /**
     * [MotionUtils.renderComposerContent] in its compiled form; bit 0 of [defaults] set means the
     * modifier was left out, so the empty one is used. [holdOffset] is the packed IntOffset.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        modifier: Modifier?,
        durationInMs: Int,
        inEdit: Boolean,
        hasText: Boolean,
        waveform: List<*>,
        isPlaying: Boolean,
        playingProgress: Float,
        isHolding: Boolean,
        showRecording: Boolean,
        isLocked: Boolean,
        holdOffset: Long,
        showControls: Boolean,
        controlsLocked: Boolean,
        actions: RecordingActions,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val shownModifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
        callComposable(composer, 0) {
            MotionUtils.renderComposerContent(
                shownModifier,
                durationInMs,
                inEdit,
                hasText,
                waveform as List<Float>,
                isPlaying,
                playingProgress,
                isHolding,
                showRecording,
                isLocked,
                unpackOffset(holdOffset),
                showControls,
                controlsLocked,
                actions,
            )
        }
    }

    /** [MotionUtils.renderComposerLayout] in its compiled form; [holdOffset] is the packed IntOffset. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(
        modifier: Modifier,
        durationInMs: Int,
        showWaveform: Boolean,
        isOverview: Boolean,
        waveform: List<*>,
        isPlaying: Boolean,
        playingProgress: Float,
        isHolding: Boolean,
        slideProgress: Float,
        holdOffset: Long,
        onTogglePlayback: Function0<Any?>,
        onSliderDragStart: Function1<Any?, Any?>,
        onSliderDragStop: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            MotionUtils.renderComposerLayout(
                modifier,
                durationInMs,
                showWaveform,
                isOverview,
                waveform as List<Float>,
                isPlaying,
                playingProgress,
                isHolding,
                slideProgress,
                unpackOffset(holdOffset),
                { onTogglePlayback() },
                { progress -> onSliderDragStart(progress) },
                { progress -> onSliderDragStop(progress) },
            )
        }
    }

    /** The IntOffset packed in [packed]: x in the high 32 bits, y in the low. */
    private fun unpackOffset(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
}
