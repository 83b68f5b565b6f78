package app.call.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.messages.MessageMode
import composecall.callComposable
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

/*
 * Glue for decompiled Compose-compiler output: the switches that the settings widgets' restart
 * lambdas re-call in their compiled form (explicit Composer and changed mask).
 */

/** The two coloured switches of the settings rows, each handing on to Material 3's switch. */
object CallControls {
    /** A switch showing [checked]; the thumb and track take the two checked and unchecked colours. */
    @Suppress("UNUSED_PARAMETER")
    fun primaryToggle(
        modifier: Modifier,
        checked: Boolean,
        enabled: Boolean,
        checkedThumb: Color,
        checkedTrack: Color,
        uncheckedThumb: Color,
        uncheckedTrack: Color,
        onChange: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            Switch(
                checked = checked,
                onCheckedChange = { value -> onChange(value) },
                modifier = modifier,
                enabled = enabled,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = checkedThumb,
                    checkedTrackColor = checkedTrack,
                    uncheckedThumbColor = uncheckedThumb,
                    uncheckedTrackColor = uncheckedTrack,
                ),
            )
        }
    }

    /** The same switch as [primaryToggle], for the rows that pass the colours in the other order. */
    fun secondaryToggle(
        modifier: Modifier,
        checked: Boolean,
        enabled: Boolean,
        checkedThumb: Color,
        checkedTrack: Color,
        uncheckedThumb: Color,
        uncheckedTrack: Color,
        onChange: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        primaryToggle(
            modifier, checked, enabled, checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, onChange,
            composer, changed,
        )
    }
}

/** The chat header's composables in their compiled form, for the header's restart lambdas. */
object ChatHeaderContent {
    /** The header's stand-in while the chat connects: a small spinner. */
    fun headerPlaceholder(changed: Int, composer: Composer) {
        callComposable(composer, changed) {
            CircularProgressIndicator(modifier = Modifier.size(12.dp), strokeWidth = 2.dp)
        }
    }

    /** The channel header ([ChannelHeader]) in its compiled form, for the message list header row. */
    @Suppress("UNUSED_PARAMETER")
    fun channelHeader(
        channel: Channel,
        user: User?,
        connectionState: ConnectionState,
        modifier: Modifier,
        messageMode: MessageMode,
        typingMembers: List<Member>,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            ChannelHeader(channel, user, connectionState, modifier, messageMode, typingMembers)
        }
    }
}
