/*
 * Builds the pieces of a ringing call's screen: a row of round buttons that turn taps into call
 * actions, and a column of the other members' names. Only enabled decides which buttons appear,
 * either decline and accept, or a single cancel button. Every button goes through
 * CallActionButton, so they share one icon and one size and differ only in colour, description and
 * the action they emit. The names column takes an untyped list and shows any entry that is not a
 * User by its text.
 */
package app.call.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renbevan.apo.R
import io.getstream.video.android.core.call.state.AcceptCall
import io.getstream.video.android.core.call.state.CallAction
import io.getstream.video.android.core.call.state.CancelCall
import io.getstream.video.android.core.call.state.DeclineCall
import io.getstream.video.android.model.User

/**
 * The bottom controls of a ringing call: decline and accept while [enabled] (the call rings here),
 * else one button that cancels the ringing of the others. Each tap hands its [CallAction] to
 * [onValueChange]. [header] and [showWarning] are the two call states that the caller reads so
 * that a change recomposes the controls; the buttons themselves don't vary with them.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CallActionControls(
    modifier: Modifier,
    enabled: Boolean,
    header: Boolean,
    showWarning: Boolean,
    onValueChange: (CallAction) -> Unit,
) {
    // There are 48.dp between buttons when two show; with a single button the spacing has no
    // effect.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(48.dp)) {
        if (enabled) {
            // In a left-to-right layout, decline is on the left and accept is on the right.
            CallActionButton(R.string.call_decline, Color(0xFFDC433B)) { onValueChange(DeclineCall) }
            CallActionButton(R.string.call_accept, Color(0xFF20E070)) { onValueChange(AcceptCall) }
        } else {
            // This looks exactly like the decline button, with the same string and colour, but it
            // emits CancelCall. The caller can tell the two apart only by the action it receives.
            CallActionButton(R.string.call_decline, Color(0xFFDC433B)) { onValueChange(CancelCall) }
        }
    }
}

/** One round call button in [color], described for accessibility by the string [description]. */
@Composable
internal fun CallActionButton(description: Int, color: Color, onClick: () -> Unit) {
    // A 64.dp round button; the colour goes to the container only.
    FilledIconButton(
        onClick = onClick,
        modifier = Modifier.size(64.dp),
        colors = IconButtonDefaults.filledIconButtonColors(containerColor = color),
    ) {
        // Every button uses the same Call icon in white, so the description string is the only
        // thing that tells them apart for a screen reader.
        Icon(Icons.Filled.Call, contentDescription = stringResource(description), tint = Color.White)
    }
}

/**
 * The names of the other members of a ringing call, one a line, above its controls. A member that
 * is no [User] shows as its text. [enabled] is the ringing side's flag and doesn't change the list.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CallParticipantsInfo(modifier: Modifier, enabled: Boolean, items: List<*>) {
    // One centred name per line, in the list's order.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        for (item in items) {
            // A User shows its name, or its id when the name is null, so User(id = "u42", name =
            // null) shows "u42". A null entry goes through Kotlin's toString on a nullable value
            // and shows "null".
            Text(text = (item as? User)?.let { it.name ?: it.id } ?: item.toString(), color = Color.White)
        }
    }
}
