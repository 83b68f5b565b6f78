/*
 * Builds the composer's cancel row for an active action, and provides three standalone helpers.
 * One helper maps the constants of one enum onto those of another, one turns a kind into an
 * integer code, and one attaches a suppressed exception through reflection. The composable reads
 * only its arguments and theme values. The helpers share no state and can be called in any order.
 */
@file:JvmName("ComposeUtils2")

package app.call.ui2

import actions.ComposerAction
import actions.RecordingAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renbevan.apo.R
import theme.ChatTheme

/**
 *  Shows information about the active action, as well as an option to cancel the action
 */
@Composable
public fun showCancelAction(
    activeAction: ComposerAction,
    onCancelAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only a RecordingAction counts as recording. Every other ComposerAction gets the close icon
    // and the attachments label, so any new action type lands in that branch unless this check is
    // widened.
    val isRecording: Boolean = (activeAction is RecordingAction)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.g,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image@ Icon(
            painter = painterResource(
                if (isRecording) R.drawable.stream_ui_ic_delete else R.drawable.stream_ui_ic_close
            ),
            contentDescription = null,
            modifier = Modifier.padding(4.dp),
            tint = ChatTheme.colors.iconTint
        )
        Text(
            text = stringResource(if (isRecording) R.string.stream_compose_cancel_recording else R.string.stream_compose_cancel_attachments),
            color = ChatTheme.colors.textColor,
            style = ChatTheme.typography.bodyBold
        )
        // This trailing icon is the only clickable element, so onCancelAction fires only on a tap
        // here. The remembered interaction source survives recomposition, and the test tag lets UI
        // tests find the button.
        Icon(
            painter = painterResource(2131231075),
            contentDescription = stringResource(2131952083),
            modifier = Modifier
                .padding(4.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onCancelAction
                )
                .testTag("Stream_ComposerCancelButton"),
            tint = ChatTheme.colors.iconTint
        )
    }
}

/**
 * Null, or any constant without its own branch, falls through to the same result as PRIVATE; for
 * example, passing null returns th.o_2.a.
 */
public fun toDescriptorVisibility(visibility: Mh.f0_2?): Ch.p_2 = when (visibility) {
    Mh.f0_2.INTERNAL -> th.o_2.d
    Mh.f0_2.PRIVATE -> th.o_2.a
    Mh.f0_2.PRIVATE_TO_THIS -> th.o_2.b
    Mh.f0_2.PROTECTED -> th.o_2.c
    Mh.f0_2.PUBLIC -> th.o_2.e
    Mh.f0_2.LOCAL -> th.o_2.f
    else -> th.o_2.a
}

/**
 * Codes run from 1 to 4 in the listed order. Null or an unlisted kind returns 1, the same as
 * DECLARATION, so a caller cannot tell those cases apart from the code alone.
 */
public fun toKindCode(kind: Mh.z_2?): Int = when (kind) {
    Mh.z_2.DECLARATION -> 1
    Mh.z_2.FAKE_OVERRIDE -> 2
    Mh.z_2.DELEGATION -> 3
    Mh.z_2.SYNTHESIZED -> 4
    else -> 1
}

/**
 * Looks up addSuppressed by reflection and calls it on exception. Any failure is swallowed,
 * including one thrown by addSuppressed itself and wrapped by invoke, so exception is left
 * unchanged and the call returns normally.
 */
public fun addSuppressedCompat(exception: Throwable, suppressed: Throwable) {
    try {
        Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java).invoke(exception, suppressed)
    } catch (e: Exception) {
        // ignored when the method cannot be called
    }
}
