/*
 * Draws the participant area of a call screen with Compose, and converts nullable Parcelable
 * values to and from a Parcel. renderCallParticipants collects the call's screen-share flow and
 * the focused entry's active flag as State. It then places two children in a BoxWithConstraints.
 * renderCallHeader reads that scope's max height to size a shared-media box that holds a user
 * label and, when titles differ, a row for the other entry. ParticipantStrip gets the same states.
 * renderParticipantAvatars tiles up to four user avatars in two weighted columns. The two Parcel
 * helpers must be used in matching order.
 */
package app.call.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import app.call.member.CallState
import app.call.member.ListEntry
import app.call.ui2.avatarOffset as avatarOffsetFor
import app.theme.ThemeDefaults.colors as StreamColors
import app.theme.ThemeDefaults.dimens as StreamDimens
import app.ui.compose.ParticipantItem
import app.ui.theme.ChatStyleLocal.LocalDimens as LocalChatDimens
import app.viewstate.ChatColorProvider
import app.viewstate.DefaultChatColorProvider
import io.getstream.chat.android.models.User
import theme.ThemeLocals.LocalComponentFactory as LocalAvatarRenderer

@Composable
fun renderParticipantAvatars(
    items: ArrayList<User>,
    modifier: Modifier,
    shape: Shape,
    textStyle: TextStyle,
    onClick: (() -> Unit)?,
) {
    // At most four avatars, laid out in two columns
    val avatars = items.take(4)
    val size = avatars.size
    // Click handling with an unbounded ripple is added only when a callback is given. The
    // interaction source is remembered so it survives recomposition.
    val baseModifier = if (onClick != null) {
        modifier.clickable(
            indication = ripple(bounded = false),
            interactionSource = remember { MutableInteractionSource() },
            onClick = onClick,
        )
    } else {
        modifier
    }
    // Each avatar is drawn with RectangleShape, so this clip alone gives the group its outline.
    Row(modifier = baseModifier.clip(shape)) {
        Column(modifier = Modifier
            .weight(1f, fill = false)
            .fillMaxHeight()) {
            // Even indices fill the left column and odd ones the right. With three users the left
            // column splits its height between users 0 and 2, and user 1 fills the whole right
            // column, because each tile has weight 1.
            for (index in 0 until size step 2) {
                val p = avatars[index]
                if (index < size) {
                    LocalAvatarRenderer.current.Avatar(
                        Modifier.weight(1f).fillMaxSize(),
                        p.image,
                        p.initials,
                        RectangleShape,
                        textStyle,
                        null,
                        avatarOffsetFor(LocalChatDimens.current, index, size),
                        null,
                    )
                }
            }
        }
        Column(modifier = Modifier
            .weight(1f, fill = false)
            .fillMaxHeight()) {
            // Starts at 1, so a single user leaves this column empty.
            for (index in 1 until size step 2) {
                val p = avatars[index]
                if (index < size) {
                    LocalAvatarRenderer.current.Avatar(
                        Modifier.weight(1f).fillMaxSize(),
                        p.image,
                        p.initials,
                        RectangleShape,
                        textStyle,
                        null,
                        avatarOffsetFor(LocalChatDimens.current, index, size),
                        null,
                    )
                }
            }
        }
    }
}

@Composable
fun renderCallParticipants(
    modifier: Modifier,
    call: CallState,
    participant: ParticipantItem,
    participants: List<ListEntry>,
    focused: ListEntry?,
    enabled: Boolean = true,
    flags: ChatColorProvider = DefaultChatColorProvider(),
    labelSlot: @Composable (Modifier, CallState, ListEntry, ChatColorProvider) -> Unit = { _, _, _, _ -> },
    content: @Composable (CallState) -> Unit = { },
) {
    // Collecting as State makes the screen recompose whenever the screen-share flow emits.
    val screenShareState = call.state.screenShare.collectAsState()
    // With no focused entry, a remembered false State is used, so ParticipantStrip always gets a
    // non-null State.
    val activeState = focused?.isActive?.collectAsState(initial = false)
        ?: remember { mutableStateOf(false) }

    // Only the strip uses this padded modifier. The header gets the raw modifier and adds the same
    // spacing itself.
    val paddedModifier = modifier.padding(StreamDimens.spacingM)
    val sharedEntry = participant.entry

    // The scope is passed on so the header can size itself from the incoming max height.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        renderCallHeader(
            scope = this,
            modifier = modifier,
            call = call,
            participant = participant,
            enabled = enabled,
            focused = focused,
            other = sharedEntry,
            content = content,
        )
        ParticipantStrip(
            modifier = paddedModifier,
            call = call,
            participants = participants,
            style = flags,
            labelSlot = labelSlot,
            screenShareState = screenShareState,
            activeState = activeState,
        )
    }
}

/**
 * Reads the int presence flag first, then the object only if the flag is non-zero. The read must
 * happen at the same Parcel position where writeNullableParcelable wrote.
 */
fun readNullableParcelable(source: Parcel, creator: Parcelable.Creator<*>): Any? {
    val hasValue = source.readInt() != 0
    return if (hasValue) creator.createFromParcel(source) else null
}

/**
 * The header height comes from raw pixel constraints, converted to dp. For example, a max height
 * of 2000 px gives 900 px, which is 360 dp at density 2.5.
 */
@Composable
fun renderCallHeader(
    scope: BoxWithConstraintsScope,
    modifier: Modifier,
    call: CallState,
    participant: ParticipantItem,
    enabled: Boolean,
    focused: ListEntry?,
    other: ListEntry,
    content: @Composable (CallState) -> Unit,
) {
    // The shared screen takes 45% of the available height
    val headerHeight = with(LocalDensity.current) {
        (scope.constraints.maxHeight * 0.45).toInt().toDp()
    }
    Column(modifier = modifier.padding(StreamDimens.spacingM)) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16))
                .background(StreamColors.mediaBackground, RectangleShape)
                .fillMaxWidth()
                .height(headerHeight),
            contentAlignment = Alignment.TopStart,
        ) {
            UserLabel(
                call = call,
                participant = participant,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                content = content,
            )

            // The other entry's row is overlaid only when its title differs from the focused
            // one's. With no focused entry the left side is null, so the row shows unless the
            // other title is also null.
            if (focused?.title != other.title) {
                RowLayout(modifier = Modifier.align(Alignment.TopStart), other = other)
            }
        }
    }
}

/**
 * Writes 1 followed by the object, or a lone 0 for null, which is the layout
 * readNullableParcelable expects.
 */
fun writeNullableParcelable(source: Parcel, p: Parcelable?, flags: Int) {
    if (p != null) {
        source.writeInt(1)
        p.writeToParcel(source, flags)
    } else {
        source.writeInt(0)
    }
}
