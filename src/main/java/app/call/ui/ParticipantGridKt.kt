/*
 * Lays out video tiles for a call according to how many participants are shown, and passes each
 * tile a style flag marking whether that participant is the dominant speaker and is currently
 * talking. callLayout picks the arrangement: one full-size tile for one or two people, weighted
 * columns built by participantRow for three to six, and a scrolling list beyond that. For calls of
 * two or three it then adds a floating tile. participantRow pads short columns with spacers so
 * that side-by-side columns share row heights. drawPainter and resolveAttrResourceId are
 * standalone helpers for clickable images and theme attribute lookup.
 */
package app.call.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.IntSize
import app.call.member.CallState
import app.call.member.ListEntry
import app.viewstate.ChatColorProvider
import app.viewstate.DefaultChatColorProvider as Listener
import app.theme.ThemeDefaults
import app.ui.modifiers.modifierWithBackground

@Composable
fun drawPainter(
    painter: Painter,
    modifier: Modifier,
    shape: Shape,
    contentDescription: String?,
    onClick: (() -> Unit)?
) {
    // The ripple and click handling are attached only when onClick is given, so a null onClick
    // leaves the image inert. The ripple is unbounded, so it can spread past the shape.
    val modifierWithClick = if (onClick != null) modifier.clickable(
        indication = ripple(bounded = false),
        interactionSource = remember { MutableInteractionSource() },
        onClick = onClick
    ) else modifier
    // Crop scaling fills the background shape and cuts off whatever part of the painter falls
    // outside it.
    IconWithLabel(
        painter,
        contentDescription,
        modifierWithBackground(modifierWithClick, shape),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun participantRow(
    modifier: Modifier,
    participants: List<ListEntry>,
    content: @Composable (Modifier, CallState, ListEntry, ChatColorProvider) -> Unit,
    itemModifier: Modifier,
    call: CallState,
    style: ChatColorProvider,
    dominantSpeaker: ListEntry?,
    fixedColumns: Int = participants.size
) {
    // With no dominant speaker, a plain false state stands in, so no tile in the column is
    // highlighted.
    val speakingState = dominantSpeaker?.speaking?.let { rememberLifecycleValue(it, false) }
        ?: remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        participants.forEach { participant ->
            val modifierWithWeight = itemModifier.weight(1f)
            // The flag is true only for the participant whose id matches the dominant speaker, and
            // only while that speaker's speaking value is true.
            content(
                modifierWithWeight,
                call,
                participant,
                copyWithOptions(
                    style,
                    speakingState.value && dominantSpeaker?.id == participant.id
                )
            )
        }
        // Empty slots keep the column aligned with a fuller neighbour.
        repeat(fixedColumns - participants.size) {
            // Example: five participants give a second column of two with fixedColumns 3, so one
            // spacer is added. When participants.size is at least fixedColumns, as with the 0
            // passed for three participants, repeat draws nothing.
            Spacer(itemModifier.weight(1f))
        }
    }
}

@Composable
fun BoxScope.callLayout(
    call: CallState,
    dominantSpeaker: ListEntry?,
    participants: List<ListEntry>,
    modifier: Modifier,
    parentSize: IntSize,
    style: ChatColorProvider = Listener(),
    content: @Composable (Modifier, CallState, ListEntry, ChatColorProvider) -> Unit =
        { itemModifier, participantCall, participant, participantStyle ->
            ParticipantVideo(
                modifier = itemModifier,
                call = participantCall,
                participant = participant,
                style = participantStyle
            )
        },
    floatingVideo: (@Composable BoxScope.(CallState, IntSize) -> Unit)? = null
) {
    val callState = call.state
    // remoteParticipants is observed apart from the participants argument and decides both the
    // early exit and which entries the one-, two- and three-person layouts show.
    val remoteParticipants by rememberLifecycleState(callState.remoteParticipants)
    // Nothing is drawn when there are no participants, or when several are listed but no remote
    // participant is known yet.
    if (participants.isEmpty() || (remoteParticipants.isEmpty() && participants.size > 1)) return

    val speakingState = dominantSpeaker?.speaking?.let { rememberLifecycleValue(it, false) }
        ?: remember { mutableStateOf(false) }
    val dimens = ThemeDefaults.dimens
    val paddedModifier = modifier.padding(dimens.participantsGridPadding)
    when (participants.size) {
        1, 2 -> {
            // With two participants, the remote one fills the view and the local one is left to
            // the floating tile below. With no remote participant, the first listed entry is
            // shown.
            val participant =
                if (remoteParticipants.isEmpty()) participants.first() else remoteParticipants.first()
            content(
                paddedModifier,
                call,
                participant,
                copyWithOptions(
                    style,
                    speakingState.value && dominantSpeaker?.id == participant.id
                )
            )
        }

        // Three participants show the remote list in one column. The 0 for fixedColumns adds no
        // spacers, and the local participant goes to the floating tile.
        3 -> participantRow(
            modifier,
            remoteParticipants,
            content,
            paddedModifier,
            call,
            style,
            dominantSpeaker,
            0
        )

        // Four participants form two columns of two, and each column gets half the width through
        // weight.
        4 -> Row(modifier = modifier) {
            participantRow(
                modifier.weight(1f),
                participants.take(2),
                content,
                paddedModifier,
                call,
                style,
                dominantSpeaker
            )
            participantRow(
                modifier.weight(1f),
                participants.takeLast(2),
                content,
                paddedModifier,
                call,
                style,
                dominantSpeaker,
                2
            )
        }

        5, 6 -> {
            // Five splits into three then two, and six into three and three. The second column's
            // fixedColumns equals the first column's count, so its tiles keep the first column's
            // heights.
            val split = if (participants.size == 5) 3 to 2 else 3 to 3
            Row(modifier = modifier) {
                participantRow(
                    modifier.weight(1f),
                    participants.take(split.first),
                    content,
                    paddedModifier,
                    call,
                    style,
                    dominantSpeaker
                )
                participantRow(
                    modifier.weight(1f),
                    participants.takeLast(split.second),
                    content,
                    paddedModifier,
                    call,
                    style,
                    dominantSpeaker,
                    split.first
                )
            }
        }

        else -> BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Seven or more participants scroll in a single list, and every tile gets the same
            // padded modifier.
            LazyColumn {
                items(participants) { participant ->
                    content(
                        paddedModifier,
                        call,
                        participant,
                        copyWithOptions(
                            style,
                            speakingState.value && dominantSpeaker?.id == participant.id
                        )
                    )
                }
            }
        }
    }

    // Small calls show the local participant in a floating window; previews fall back to the first participant.
    if (participants.size in 2..3) {
        val localParticipant by rememberLifecycleState(callState.localParticipant)
        if (localParticipant != null) {
            // localParticipant is a delegated property, so the compiler cannot smart-cast it after
            // the null check and needs the non-null assertion. A supplied floatingVideo replaces
            // the default tile.
            floatingVideo?.invoke(this, call, parentSize)
                ?: FloatingParticipantVideo(call, localParticipant!!, participants, parentSize, style)
        } else if (LocalInspectionMode.current) {
            floatingVideo?.invoke(this, call, parentSize)
                ?: FloatingParticipantVideo(call, participants.first(), participants, parentSize, style)
        }
    }
}

/**
 * Looks up attr in the theme against the Animation_Activity style and returns the resource id it
 * references, or -1 when it does not resolve to one.
 */
fun resolveAttrResourceId(context: Context, attr: Int): Int =
    with(
        context.obtainStyledAttributes(
            android.R.style.Animation_Activity,
            intArrayOf(attr)
        )
    ) {
        val resourceId = getResourceId(0, -1)
        // The TypedArray must be recycled once it has been read, so the id is saved before recycle
        // and returned afterwards.
        recycle()
        resourceId
    }
