package app.call.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import app.call.member.CallState
import app.call.member.ListEntry
import app.call.ui2.AsyncImageUrl
import app.call.ui2.LazyColumnHost
import app.gesture.TransformDelta
import app.gesture.TransformEvent
import app.gesture.TransformStarted
import app.gesture.TransformStopped
import app.theme.ThemeDefaults
import app.ui.theme.ChatStyleLocal
import app.ui.text.ChatTypography
import app.ui.theme.ImageUrlTransformerLocal
import app.viewstate.ChatColorProvider
import app.viewstate.DefaultChatColorProvider
import kotlin.math.PI
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel

@Composable
public fun QuotedMessageAuthorAvatar(
    imageUrl: String,
    initials: String,
    modifier: Modifier,
    avatarBorder: Shape = ChatStyleLocal.current.avatar,
    textStyle: TextStyle = ChatTypography.current.title3Bold,
    contentDescription: String? = null,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    onClick: (() -> Unit)? = null,
) {
    val urlTransformer = ImageUrlTransformerLocal.current
    // The load URL is recomputed only when the raw URL or the transformer from the composition
    // local changes, not on every recomposition.
    val loadUrl = remember(imageUrl, urlTransformer) {
        transformImageUrlForLoad(imageUrl, urlTransformer)
    }

    // While the image is not shown, the placeholder draws the initials in the avatar shape and
    // passes along the text style, offset, click handler and content description.
    AsyncImageUrl(
        imageUrl = loadUrl,
        modifier = modifier.testTag("Stream_QuotedMessageAuthorAvatar"),
        null,
        placeholderContent = {
            AvatarFallbackContent(
                text = initials,
                shape = avatarBorder,
                restTextStyle = textStyle,
                offset = offset,
                onClick = onClick,
                contentDescription = contentDescription,
            )
        },
    )
}

/**
 * Lays out one tile per participant in a vertically spaced, horizontally centred lazy column; each
 * tile's content comes entirely from overlayContent.
 */
@Composable
internal fun CallParticipantsList(
    call: CallState,
    selectedParticipant: ListEntry?,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier.size(
        ThemeDefaults.dimens.current.componentHeightL.dp * 1.8f,
        ThemeDefaults.dimens.current.componentHeightL.dp,
    ),
    gridState: LazyListState = rememberLazyListState(),
    overlayContent: @Composable (Modifier, CallState, ListEntry, ChatColorProvider) -> Unit = { _, _, _, _ -> },
    participants: List<ListEntry>,
    colors: ChatColorProvider = DefaultChatColorProvider(),
) {
    LazyColumnHost(
        modifier = modifier,
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(ThemeDefaults.dimens.current.spacingS.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        builder = {
            items(participants) { participant ->
                ParticipantTile(
                    call = call,
                    participant = participant,
                    selectedParticipant = selectedParticipant,
                    modifier = contentModifier,
                    overlayContent = overlayContent,
                    colors = colors,
                )
            }
        },
    )
}

@Composable
internal fun ParticipantTile(
    call: CallState,
    participant: ListEntry,
    selectedParticipant: ListEntry?,
    modifier: Modifier,
    overlayContent: @Composable (Modifier, CallState, ListEntry, ChatColorProvider) -> Unit,
    colors: ChatColorProvider,
) {
    // When there is no selected participant, a remembered false state stands in, so selected is
    // false for every tile.
    val selected by (
        selectedParticipant?.selectedFlow?.collectAsState(initial = false)
            ?: remember { mutableStateOf(false) }
        )

    // The colors are marked selected only when the selected entry's flow reports true and its id
    // matches this tile's participant, so other tiles get the unselected variant.
    overlayContent(
        modifier,
        call,
        participant,
        colors.copyWithOptions(selected && participant.id == selectedParticipant?.id),
    )
}

// Reports transform events once the touch slop is passed; ends when the gesture is consumed or all pointers are up.
internal suspend fun AwaitPointerEventScope.awaitTransformGestures(
    isRotating: State<Boolean>,
    onTransform: Channel<TransformEvent>,
    state: State<(Offset) -> Boolean>,
    config: VelocityTracker,
) {
    // These totals collect motion only until the touch slop is passed; after that, each event's
    // own change is reported.
    var rotation = 0f
    var zoom = 1f
    var pan = Offset.Zero
    var pastTouchSlop = false
    val touchSlop = viewConfiguration.touchSlop
    // Once set, this stays fixed for the rest of the gesture.
    var lockedToPanZoom = false
    // Any first press starts tracking, even if another handler already consumed it.
    awaitFirstDown(requireUnconsumed = false)

    do {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // If another handler consumed any change during the Main pass, this gesture is abandoned.
        val canceled = event.changes.any { it.isConsumed }
        if (!canceled) {
            // Every unconsumed change is fed to the caller's VelocityTracker.
            event.changes.forEach { config.addPointerInputChange(it) }
            val zoomChange = event.calculateZoom()
            val rotationChange = event.calculateRotation()
            val panChange = event.calculatePan()

            if (!pastTouchSlop) {
                zoom *= zoomChange
                rotation += rotationChange
                pan += panChange

                // The slop checks use previous positions, so each motion is measured in pixels.
                // Zoom motion is the change in spread: zoom 1.1 at centroid size 100 gives 10.
                // Rotation motion is arc length in degrees: 3 degrees at size 100 gives about 5.2.
                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                val zoomMotion = abs(1 - zoom) * centroidSize
                val rotationMotion = abs(PI.toFloat() * rotation * centroidSize / 180f)
                val panMotion = pan.getDistance()

                // Pan alone starts the gesture only if the caller's predicate accepts the
                // accumulated pan, so the caller can leave some drags to other handlers.
                if (zoomMotion > touchSlop ||
                    rotationMotion > touchSlop ||
                    (panMotion > touchSlop && state.value.invoke(pan))
                ) {
                    // If rotation is enabled but rotation was not what passed the slop, rotation
                    // stays locked out for the whole gesture.
                    lockedToPanZoom = isRotating.value && rotationMotion < touchSlop
                    onTransform.trySend(TransformStarted)
                    pastTouchSlop = true
                }
            }

            if (pastTouchSlop) {
                val centroid = event.calculateCentroid(useCurrent = false)
                // While locked, rotation deltas are reported as zero, and this gesture stops
                // counting as a rotation change.
                val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                // Only non-trivial changes are sent. The pan check passes the accumulated pan to
                // the predicate, not this event's delta.
                if (effectiveRotation != 0f ||
                    zoomChange != 1f ||
                    (panChange != Offset.Zero && state.value.invoke(pan))
                ) {
                    onTransform.trySend(TransformDelta(zoomChange, panChange, effectiveRotation, centroid))
                }
                // Moved pointers are consumed so that other handlers, which treat consumed changes
                // as taken, leave them alone.
                event.changes.forEach {
                    if (it.positionChanged()) {
                        it.consume()
                    }
                }
            }
        } else {
            // A consumed event sends a stop with zero velocity, and the loop condition then ends
            // the gesture.
            onTransform.trySend(TransformStopped(Velocity.Zero))
        }
        val finalEvent = awaitPointerEvent(PointerEventPass.Final)
        // Consumption seen in the Final pass ends the gesture only before the slop is passed.
        // After that, this handler has consumed the changes itself.
        val finallyCanceled = finalEvent.changes.any { it.isConsumed } && !pastTouchSlop
    } while (!canceled && !finallyCanceled && event.changes.any { it.pressed })
}
