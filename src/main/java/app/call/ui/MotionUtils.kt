/*
 * Turns a message composer's recording state into the Compose voice-recording UI: a playback row
 * with timer and waveform, a row of control buttons, and floating mic and lock popups placed from
 * the drag offset. renderComposerState reduces the recording subtype to plain flags and values. It
 * passes them to renderComposerContent, which works out slide-to-cancel progress and popup
 * offsets, and then into renderComposerLayout and the small icon renderers, all sized and styled
 * from LocalAppTheme. The same object holds task helpers: await blocks a background thread until a
 * TaskImpl finishes, call/forResult/forException create tasks, whenAll/whenAllSuccess combine
 * them, and getResult turns a finished task into a value or an exception. resolveInterpolator
 * reads a theme attribute and builds a PathInterpolator from a cubic-bezier(...) or path(...)
 * string, or loads an interpolator resource.
 */
package app.call.ui

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Path
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.core.graphics.PathParser
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.resources.MaterialAttributes
import app.recording.model.RecordingState as ActiveRecording
import composer.HeldRecording
import composer.LockedRecording
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState
import composer.RecordingOverview
import continuations.WhenAllSuccessContinuation
import listeners.AwaitListener
import modifiers.componentPadding
import modifiers.componentSize
import recordingactions.RecordingActions
import recordingtheme.FloatingIconStyle
import runnables.TaskRunnable
import tasks.Tasks as TaskExecutors
import tasks.TaskImpl
import tasks.WhenAllListener
import app.ui.theme.ChatStyleLocal.LOCAL_CHAT_STYLE as LocalAppTheme
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.abs

object MotionUtils {

    /**
     * Every value is derived once from the recording subtype and handed on by named argument.
     * Several are passed under a parameter with a different name, so the call at the bottom
     * decides what each child sees. For example, the count or duration computed here reaches the
     * timer as durationInMs through recordingDragOffsetDp.
     */
    @Composable
    fun renderComposerState(
        messageComposerState: MessageComposerState,
        actions: RecordingActions,
    ) {
        val composerMode = messageComposerState.recording
        val inEdit = composerMode is ActiveRecording
        // ActiveRecording contributes its count, RecordingOverview its durationInMs, and every
        // other state 0. The value is what the timer receives as durationInMs.
        val messageId = when (composerMode) {
            is ActiveRecording -> composerMode.count
            is RecordingOverview -> composerMode.durationInMs
            else -> 0
        }
        val isRecordingLocked = composerMode is LockedRecording
        // True for a locked recording or an overview. It arrives in renderComposerLayout as
        // showWaveform, so the waveform slider appears only in these two states.
        val showTextField = isRecordingLocked || composerMode is RecordingOverview

        // ActiveRecording items are cast to List<Float>, so they must hold floats. Any state other
        // than ActiveRecording and RecordingOverview gives an empty list.
        val lastAttachments = when (composerMode) {
            is ActiveRecording -> composerMode.items as List<Float>
            is RecordingOverview -> composerMode.waveform
            else -> emptyList()
        }
        val showVoiceRecorder = composerMode is RecordingOverview

        // True only while an overview is playing. It reaches renderComposerLayout as isPlaying,
        // where it picks the pause button instead of the play button.
        val isLocked = composerMode is RecordingOverview && composerMode.isPlaying

        // An overview shows its real playback position, a locked recording shows a full bar (1.0),
        // and every other state shows 0.
        val composerAudioRecorderState = when {
            composerMode is RecordingOverview -> composerMode.playingProgress
            isRecordingLocked -> 1.0f
            else -> 0.0f
        }
        // HeldRecording is the finger-down state. showRecording enables the floating popups for
        // both held and locked recordings.
        val isRecording = composerMode is HeldRecording
        val showRecording = isRecording || isRecordingLocked

        // Only drags to the left and upwards are kept
        val recordingDragOffsetDp = if (composerMode is HeldRecording) {
            // toInt truncates toward zero, so an offset of (35.7, -12.4) becomes (35, -12) and
            // then (0, -12) after coercion.
            val dragX = composerMode.offset.first.toInt()
            val dragY = composerMode.offset.second.toInt()
            IntOffset(dragX.coerceAtMost(0), dragY.coerceAtMost(0))
        } else {
            IntOffset.Zero
        }
        // recordingMismatch turns on the controls row for locked and overview states.
        // trashIconVisible (locked only) is what makes the stop button appear in that row.
        renderComposerContent(
            recordingDragOffsetDp = messageId,
            inEdit = showTextField,
            hasText = showVoiceRecorder,
            lastAttachments = lastAttachments,
            showVoiceRecorder = isLocked,
            composerAudioRecorderState = composerAudioRecorderState,
            showNotSentError = isRecording,
            showRecording = showRecording,
            isLocked = isRecordingLocked,
            holdOffset = recordingDragOffsetDp,
            recordingMismatch = isRecordingLocked || showVoiceRecorder,
            trashIconVisible = isRecordingLocked,
            actions = actions
        )
    }

    /**
     * Stacks the playback row and, when asked, the controls row in a Column. While a recording is
     * shown, it also places popups: a floating mic that follows the finger while held, and a lock
     * icon above the rows.
     */
    @Composable
    fun renderComposerContent(
        modifier: Modifier = Modifier,
        recordingDragOffsetDp: Int,
        inEdit: Boolean,
        hasText: Boolean,
        lastAttachments: List<Float>,
        showVoiceRecorder: Boolean,
        composerAudioRecorderState: Float,
        showNotSentError: Boolean,
        showRecording: Boolean,
        isLocked: Boolean,
        holdOffset: IntOffset,
        recordingMismatch: Boolean,
        trashIconVisible: Boolean,
        actions: RecordingActions,
    ) {
        val contentSize = remember { mutableStateOf(IntSize.Zero) }
        val density = LocalDensity.current
        val theme = LocalAppTheme.current
        // marginEnd of the slide-to-cancel style, in pixels, is the drag distance that counts as a
        // full slide.
        val cancelThresholdPx = with(density) { theme.audioRecording.slideToCancel.marginEnd.toPx() }.toInt()
        // How far the held recording has been dragged towards the cancel threshold, in [0, 1]
        val dragX = holdOffset.x.takeIf { it <= 0 } ?: 0
        // Positive x is treated as 0. With a threshold of 200 px, an x of -50 gives 0.25, and -300
        // gives 1.5, clamped to 1.0.
        val slideProgress = (abs(dragX).toFloat() / cancelThresholdPx).coerceIn(0.0f, 1.0f)

        Column(modifier = modifier.onSizeChanged { contentSize.value = it }) {
            renderComposerLayout(
                durationInMs = recordingDragOffsetDp,
                showWaveform = inEdit,
                isOverview = hasText,
                waveform = lastAttachments,
                isPlaying = showVoiceRecorder,
                playingProgress = composerAudioRecorderState,
                isHolding = showNotSentError,
                slideProgress = slideProgress,
                holdOffset = holdOffset,
                onTogglePlayback = actions.onTogglePlayback,
                onSliderDragStart = actions.onSliderDragStart,
                onSliderDragStop = actions.onSliderDragStop,
            )

            // Shown for locked recordings and overviews. Only the locked case adds the stop
            // button.
            if (recordingMismatch) {
                renderRecordingControls(
                    isLocked = trashIconVisible,
                    onDeleteRecording = actions.onDeleteRecording,
                    onStopRecording = actions.onStopRecording,
                    onSendRecording = actions.onSendRecording
                )
            }

            if (showRecording) {
                // The floating mic appears only while the button is held. Once locked, only the
                // lock popup remains.
                if (!isLocked) {
                    val micSize = theme.audioRecording.micButton.size
                    val holdMicSize = theme.audioRecording.floatingIcons.mic.container.size
                    // Centers the floating microphone over the record button
                    val micOffset = remember {
                        // Half the width difference between the floating mic container and the
                        // record button. For example, 64 dp and 48 dp give 8 dp, which is 16 px at
                        // density 2. Because it sits in remember with no keys, it is not
                        // recomputed when the theme or density changes.
                        IntOffset(with(density) { ((holdMicSize.width - micSize.width) / 2).toPx() }.toInt(), 0)
                    }
                    // Adding holdOffset makes the mic follow the finger left and up. With
                    // clippingEnabled false, the popup may extend past the window edge.
                    Popup(
                        alignment = Alignment.CenterEnd,
                        offset = micOffset + holdOffset,
                        properties = PopupProperties(clippingEnabled = false)
                    ) {
                        renderMicrophoneIcon()
                    }
                }
                val playbackHeight = theme.audioRecording.playback.height
                val lockedHeight = theme.audioRecording.controls.height + playbackHeight
                val lockOffset = theme.audioRecording.floatingIcons.lockOffset
                val lockX = -with(density) { lockOffset.x.toPx() }.toInt()
                val lockMarginY = lockOffset.y
                // x is the negated lockOffset.x. y lifts the icon above the rows plus
                // lockOffset.y. When locked, it clears controls plus playback. When held, it
                // clears playback only and adds holdOffset.y (never positive), so it rises with an
                // upward drag. For example, at density 2 with 48 dp playback, a 16 dp margin and a
                // y of -20, that is -96 - 32 - 20 = -148 px.
                val lockPopupOffset = IntOffset(
                    lockX,
                    if (isLocked) {
                        -with(density) { lockedHeight.toPx() }.toInt() - with(density) { lockMarginY.toPx() }.toInt()
                    } else {
                        -with(density) { playbackHeight.toPx() }.toInt() -
                            with(density) { lockMarginY.toPx() }.toInt() + holdOffset.y
                    }
                )
                Popup(alignment = Alignment.BottomEnd, offset = lockPopupOffset) {
                    renderLockIcon(isLocked)
                }
            }
        }
    }

    /**
     * One Row at the playback height holds a leading play/pause button or mic indicator, then the
     * timer, then a box with the waveform slider and the slide-to-cancel hint stacked at its end.
     */
    @Composable
    fun renderComposerLayout(
        modifier: Modifier = Modifier,
        durationInMs: Int,
        showWaveform: Boolean,
        isOverview: Boolean,
        waveform: List<Float>,
        isPlaying: Boolean,
        playingProgress: Float,
        isHolding: Boolean,
        slideProgress: Float,
        holdOffset: IntOffset,
        onTogglePlayback: () -> Unit,
        onSliderDragStart: (Float) -> Unit,
        onSliderDragStop: (Float) -> Unit,
    ) {
        val playback = LocalAppTheme.current.audioRecording.playback
        val playbackHeight = playback.height
        Row(
            modifier = modifier.fillMaxWidth().height(playbackHeight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In overview the leading slot is a clickable toggle that calls onTogglePlayback.
            // Otherwise it is a static, non-clickable mic indicator.
            if (isOverview) {
                val buttonStyle = if (isPlaying) {
                    playback.pauseButton
                } else {
                    playback.playButton
                }
                IconButton(
                    onClick = onTogglePlayback,
                    modifier = Modifier.componentSize(buttonStyle.size).componentPadding(buttonStyle.padding).focusable()
                ) {
                    Icon(painter = buttonStyle.icon.painter, contentDescription = null, tint = buttonStyle.icon.tint)
                }
            } else {
                val indicator = playback.micIndicator
                val indicatorSize = indicator.size
                Box(
                    modifier = Modifier.componentSize(indicatorSize).componentPadding(indicator.padding),
                    contentAlignment = Alignment.Center
                ) {
                    val icon = indicator.icon
                    Icon(
                        painter = icon.painter,
                        contentDescription = null,
                        modifier = Modifier.componentSize(indicatorSize),
                        tint = icon.tint
                    )
                }
            }

            // A local copy of the progress lets slider drags move the timer and waveform at once,
            // without waiting for the state to change. The LaunchedEffect writes the incoming
            // playingProgress back whenever that value or durationInMs changes, which replaces any
            // dragged position.
            val progressState = remember { mutableFloatStateOf(playingProgress) }
            LaunchedEffect(playingProgress, durationInMs) {
                progressState.floatValue = playingProgress
            }
            renderRecordingTimer(progressState.floatValue, durationInMs, playback.timerStyle)

            Box(
                modifier = Modifier.fillMaxWidth().height(playbackHeight),
                contentAlignment = Alignment.CenterEnd
            ) {
                if (showWaveform) {
                    // The start and stop callbacks update the local progress and forward it to the
                    // actions. The callback in between only updates the local progress, so
                    // intermediate positions stay inside this composable.
                    renderWaveformSlider(
                        Modifier.fillMaxSize().align(Alignment.CenterStart).componentPadding(playback.waveformPadding),
                        playback.waveformStyle,
                        waveform,
                        100,
                        true,
                        progressState.floatValue,
                        isOverview,
                        { progress ->
                            progressState.floatValue = progress
                            onSliderDragStart(progress)
                        },
                        { progress -> progressState.floatValue = progress },
                        { progress ->
                            progressState.floatValue = progress
                            onSliderDragStop(progress)
                        },
                    )
                }
                // Drawn last in a box aligned CenterEnd, so the hint sits at the row's end, over
                // any waveform.
                if (isHolding) {
                    renderSlideToCancel(slideProgress, holdOffset)
                }
            }
        }
    }

    /**
     * The delete button sits at the start and send at the end. The stop button is added only for a
     * locked recording. Send always reports true to onSendRecording.
     */
    @Composable
    fun renderRecordingControls(
        isLocked: Boolean,
        onDeleteRecording: () -> Unit,
        onStopRecording: () -> Unit,
        onSendRecording: (Boolean) -> Unit,
    ) {
        val controls = LocalAppTheme.current.audioRecording.controls
        Row(
            modifier = Modifier.fillMaxWidth().height(controls.height),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val deleteButton = controls.deleteButton
            IconButton(
                onClick = onDeleteRecording,
                modifier = Modifier.componentSize(deleteButton.size).componentPadding(deleteButton.padding).focusable()
            ) {
                Icon(painter = deleteButton.icon.painter, contentDescription = null, tint = deleteButton.icon.tint)
            }
            // Two equal-weight spacers center the stop button between delete and send. Without it,
            // the single spacer below pushes send to the end.
            if (isLocked) {
                Spacer(modifier = Modifier.weight(1f))
                val stopButton = controls.stopButton
                IconButton(
                    onClick = onStopRecording,
                    modifier = Modifier.componentSize(stopButton.size).componentPadding(stopButton.padding).focusable()
                ) {
                    Icon(painter = stopButton.icon.painter, contentDescription = null, tint = stopButton.icon.tint)
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            val sendButton = controls.sendButton
            IconButton(
                onClick = { onSendRecording(true) },
                modifier = Modifier.componentSize(sendButton.size).componentPadding(sendButton.padding).focusable()
            ) {
                Icon(painter = sendButton.icon.painter, contentDescription = null, tint = sendButton.icon.tint)
            }
        }
    }

    /**
     * Shared by the lock, locked and mic popups: a Card with the style's shape and color, wrapping
     * the container's icon at the container's size and padding.
     */
    @Composable
    fun renderIconCard(style: FloatingIconStyle) {
        val container = style.container
        Card(
            modifier = Modifier.componentSize(container.size).componentPadding(container.padding),
            shape = style.shape,
            colors = CardDefaults.cardColors(containerColor = style.containerColor),
        ) {
            Icon(painter = container.icon.painter, contentDescription = null, tint = container.icon.tint)
        }
    }

    /**
     * Chooses between the two lock styles of the floating icons by the locked flag.
     */
    @Composable
    fun renderLockIcon(locked: Boolean) {
        if (locked) {
            renderIconCard(LocalAppTheme.current.audioRecording.floatingIcons.locked)
        } else {
            renderIconCard(LocalAppTheme.current.audioRecording.floatingIcons.lock)
        }
    }

    @Composable
    fun renderMicrophoneIcon() {
        renderIconCard(LocalAppTheme.current.audioRecording.floatingIcons.mic)
    }

    /**
     * Fades out as the slide progresses: alpha is 1 - progress, so 0.25 gives 0.75 and a full
     * slide is invisible. The row sits at the end of its box, so the trailing spacer, as wide as
     * the leftward drag, pushes the icon and text left with the finger. For example, -60 px at
     * density 2 gives a 30 dp spacer.
     */
    @Composable
    fun renderSlideToCancel(progress: Float, holdOffset: IntOffset) {
        val slideToCancel = LocalAppTheme.current.audioRecording.slideToCancel
        val dragX = holdOffset.x.takeIf { it <= 0 } ?: 0
        val dragDistance = abs(dragX)
        Row(modifier = Modifier.alpha(1 - progress)) {
            val icon = slideToCancel.icon
            Icon(
                painter = icon.painter,
                contentDescription = null,
                modifier = Modifier.componentSize(icon.size),
                tint = icon.tint
            )
            Text(
                text = stringResource(2131952144),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = slideToCancel.textStyle
            )
            Spacer(modifier = Modifier.width(slideToCancel.spacing))
            // Follows the finger as it drags to the left
            Spacer(modifier = Modifier.width(with(LocalDensity.current) { dragDistance.toDp() }))
        }
    }

    /**
     * Must run off the main thread and off the API handler thread. A task that is already complete
     * returns at once through getResult. Otherwise the same listener is attached for success,
     * failure and cancel, with the direct executor, and the caller blocks on the listener's latch
     * with no time limit.
     */
    @JvmStatic
    @kotlin.jvm.Throws(InterruptedException::class, ExecutionException::class)
    fun await(task: TaskImpl): Any? {
        Preconditions.checkNotMainThread("Must not be called on the main application thread")
        Preconditions.checkNotGoogleApiHandlerThread()
        Preconditions.checkNotNull(task, "Task must not be null")
        if (task.isComplete) {
            return getResult(task)
        }
        val listener = AwaitListener(11)
        val executor = TaskExecutors.DIRECT_EXECUTOR
        task.addOnSuccessListener(executor, listener)
        task.addOnFailureListener(executor, listener)
        task.addOnCanceledListener(executor, listener)
        (listener.latch as CountDownLatch).await()
        return getResult(task)
    }

    /**
     * Same as the untimed await, except that the latch wait is bounded. A false return from
     * await(timeout, unit) means the limit passed first and becomes a TimeoutException. Otherwise
     * the outcome goes through getResult.
     */
    @JvmStatic
    @kotlin.jvm.Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun await(task: TaskImpl, timeout: Long, unit: TimeUnit): Any? {
        Preconditions.checkNotMainThread("Must not be called on the main application thread")
        Preconditions.checkNotGoogleApiHandlerThread()
        Preconditions.checkNotNull(task, "Task must not be null")
        Preconditions.checkNotNull(unit, "TimeUnit must not be null")
        if (task.isComplete) {
            return getResult(task)
        }
        val listener = AwaitListener(11)
        val executor = TaskExecutors.DIRECT_EXECUTOR
        task.addOnSuccessListener(executor, listener)
        task.addOnFailureListener(executor, listener)
        task.addOnCanceledListener(executor, listener)
        if (!(listener.latch as CountDownLatch).await(timeout, unit)) {
            throw TimeoutException("Timed out waiting for Task")
        }
        return getResult(task)
    }

    /**
     * Hands a TaskRunnable built around the new task and the callable to the executor, and returns
     * the task at once. Completing it is left to that runnable, so the caller may see it still
     * pending.
     */
    @JvmStatic
    fun call(executor: Executor, callable: Callable<*>): TaskImpl {
        Preconditions.checkNotNull(executor, "Executor must not be null")
        val task = TaskImpl()
        executor.execute(TaskRunnable(task, 21, callable))
        return task
    }

    /**
     * Returns a task that has already failed with the given exception, so await and getResult
     * rethrow it wrapped in ExecutionException.
     */
    @JvmStatic
    fun forException(exception: Exception): TaskImpl {
        val task = TaskImpl()
        task.setException(exception)
        return task
    }

    /**
     * Returns a task that has already succeeded. whenAll and whenAllSuccess use it for empty
     * input.
     */
    @JvmStatic
    fun forResult(result: Any?): TaskImpl {
        val task = TaskImpl()
        task.setResult(result)
        return task
    }

    /**
     * Parses one bezier coordinate and allows only the closed range [0, 1]. For example, "0.4"
     * passes, while "1.2" or "-0.1" throws. toFloat trims surrounding spaces, so
     * "cubic-bezier(0.4, 0, 0.2, 1)" parses, and a non-numeric piece throws NumberFormatException.
     */
    @JvmStatic
    fun parseControlPoint(splitResult: Array<String>, index: Int): Float {
        val value: Float = splitResult[index].toFloat()
        if (value < 0 || value > 1) {
            throw IllegalArgumentException(
                "Motion easing control point value must be between 0 and 1; instead got: $value"
            )
        }
        return value
    }

    /** Returns whether a string value is a function `funcName`.  */
    @JvmStatic
    fun isFunctionCall(value: String, funcName: String): Boolean {
        // The match is exact and case-sensitive, with no leading whitespace. "path(M0,0 L1,1)"
        // matches "path", but " path(...)" does not.
        return value.startsWith("$funcName(") && value.endsWith(")")
    }

    /**
     * Resolves a value provide from a TypedValue.
     *
     * @param context                The context that user application runs on
     * @param attributeResourceId    The attributeResourceId from which the integer value is resolved
     * @param defaultValue           The default value of the attribute
     * @return The resolved integer value of the attribute 'attributeResourceId'
     */
    @JvmStatic
    fun resolveIntAttr(context: Context, attributeResourceId: Int, defaultValue: Int): Int {
        // Falls back to defaultValue both when the attribute does not resolve and when it resolves
        // to any type other than a decimal integer, such as a hex integer.
        val value: TypedValue? = MaterialAttributes.resolve(context, attributeResourceId)
        return if (value == null || value.type != TypedValue.TYPE_INT_DEC) defaultValue else value.data
    }

    /**
     * Resolves interpolator styleable information, next support to get an interpolator from an attribute or two styles of bezier curves.
     *
     * @param context               The context that user application runs on
     * @param themeAttrResId        The attribute id in the style of the context's theme (e.g. R.attr.motionEasingXXX)
     * @param defaultInterpolator   The default interpolator of the animation
     * @return An interpolator style definition from attributes or XML resources.
     */
    @kotlin.jvm.Throws(IllegalArgumentException::class)
    @JvmStatic
    fun resolveInterpolator(context:Context, themeAttrResId:Int, defaultInterpolator:Interpolator?): TimeInterpolator? {
        val attributeValue = TypedValue()
        // References are followed (resolveRefs is true). An attribute missing from the theme
        // returns defaultInterpolator unchanged.
        if (!context.theme.resolveAttribute(themeAttrResId, attributeValue, true)) {
            return defaultInterpolator
        }
        // A followed @interpolator reference resolves to a string-typed value, so only strings are
        // accepted. Any other type throws instead of falling back to the default.
        if (attributeValue.type != TypedValue.TYPE_STRING) {
            throw IllegalArgumentException(
                "Motion easing theme attribute must be an @interpolator resource for "
                        + "?attr/motionEasing*Interpolator attributes or a string for "
                        + "?attr/motionEasing* attributes."
            )
        }
        val value = attributeValue.string.toString()
        // Strings that are neither function form are loaded through resourceId as an interpolator
        // resource.
        if (!isFunctionCall(value, "cubic-bezier") && !isFunctionCall(value, "path")) {
            // We can only assume that the value be an resource id.
            return AnimationUtils.loadInterpolator(context, attributeValue.resourceId)
        }

        val interpolator: PathInterpolator?
        if (isFunctionCall(value, "cubic-bezier")) {
            // The substring starts after "cubic-bezier(" and drops the closing ")". For example,
            // "cubic-bezier(0.3,0,0.8,0.15)" gives "0.3,0,0.8,0.15", which splits into 4 parts.
            // Trailing empty pieces are dropped, so "cubic-bezier(0.3,0,0.8,)" has 3 parts and
            // throws.
            val splitResult = value.substring(
                "cubic-bezier".length + 1, value.length - 1
            ).split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            if (splitResult.size != 4) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${splitResult.size}"
                )
            }

            val controlPoint1X = parseControlPoint(splitResult, 0)
            val controlPoint1Y = parseControlPoint(splitResult, 1)
            val controlPoint2X = parseControlPoint(splitResult, 2)
            val controlPoint2Y = parseControlPoint(splitResult, 3)
            interpolator = PathInterpolator(
                controlPoint1X, controlPoint1Y, controlPoint2X, controlPoint2Y
            )
        } else {
            // Handle path format interpolator
            if (!isFunctionCall(value, "path")) {
                throw IllegalArgumentException("Invalid motion easing type: $value")
            }
            // 5 is the length of "path(", so only the path data between the parentheses is kept.
            val pathData = value.substring(5, value.length - 1)
            val path = Path()
            val nodes = PathParser.createNodesFromPathData(pathData)
            // Only failures while building the Path are wrapped with the path data in the message.
            // Errors from createNodesFromPathData propagate as they are.
            try {
                PathParser.PathDataNode.nodesToPath(nodes, path)
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing $pathData", e)
            }
            // The framework PathInterpolator requires the path to start at (0,0) and end at (1,1),
            // and throws otherwise.
            interpolator = PathInterpolator(path)
        }
        return interpolator
    }

    /**
     * Null or empty input yields a task that has already succeeded with null. Every element is
     * checked for null before any listener is attached, so a null task throws without side
     * effects. The combined task is handed only to the shared WhenAllListener, which is built with
     * the task count, so it completes through that listener.
     */
    @JvmStatic
    fun whenAll(tasks: List<TaskImpl?>?): TaskImpl {
        if (tasks != null && !tasks.isEmpty()) {
            val iterator = tasks.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw NullPointerException("null tasks are not accepted")
                }
            }
            val whenAllTask = TaskImpl()
            val listener = WhenAllListener(tasks.size, whenAllTask)
            @Suppress("UNCHECKED_CAST")
            for (task in tasks as List<TaskImpl>) {
                val executor = TaskExecutors.DIRECT_EXECUTOR
                task.addOnSuccessListener(executor, listener)
                task.addOnFailureListener(executor, listener)
                task.addOnCanceledListener(executor, listener)
            }
            return whenAllTask
        }
        return forResult(null)
    }

    /**
     * No tasks yields a completed empty list. Otherwise whenAll is followed by
     * WhenAllSuccessContinuation on the main-thread executor, so that continuation runs on the
     * main thread.
     */
    @JvmStatic
    fun whenAllSuccess(vararg tasks: TaskImpl): TaskImpl {
        if (tasks.isEmpty()) {
            return forResult(Collections.emptyList<Any>())
        }
        val collection: Collection<TaskImpl>? = Arrays.asList(*tasks)
        val executor = TaskExecutors.MAIN_THREAD
        val result: TaskImpl
        if (collection != null && !collection.isEmpty()) {
            val list = collection as List<TaskImpl>
            result = whenAll(list).continueWith(executor, WhenAllSuccessContinuation(list))
        } else {
            result = forResult(Collections.emptyList<Any>())
        }
        return result
    }

    /**
     * Order matters: success is checked first, then cancellation, which throws
     * CancellationException. Anything else is treated as failure, and the task's exception is
     * wrapped in ExecutionException. Callers reach this only after the task is complete.
     */
    @JvmStatic
    @kotlin.jvm.Throws(ExecutionException::class)
    fun getResult(task: TaskImpl): Any? {
        if (task.isSuccessful) {
            return task.result
        }
        if (task.canceled) {
            throw CancellationException("Task is already canceled")
        }
        throw ExecutionException(task.exception)
    }
}
