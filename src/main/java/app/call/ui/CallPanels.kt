/*
 * Draws a call control as a toggle button, and a call's panel row with slots on either side of the
 * call's name. The panel object offers the row through a function that takes an explicit Composer
 * and masks.
 */
package app.call.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.state.ToggleableState
import app.call.member.CallMuteState
import app.call.member.CallSession
import app.call.member.CallState
import composecall.callComposable

/**
 * A call control: [icon] on a toggle button that is on while [state] is, in [onColor] then and
 * in [offColor] otherwise ([ToggleButton]); a tap runs [onClick].
 */
@Composable
fun CallControl(
    modifier: Modifier,
    icon: ImageVector?,
    onColor: Color?,
    offColor: Color?,
    state: ToggleableState?,
    onClick: Function0<*>?,
) {
    // Without an icon the control draws nothing at all, not even an empty button.
    if (icon == null) return
    // Only ToggleableState.On counts as on, so Off, Indeterminate and null all draw as off. The
    // same icon fills both members of the pair, so only the colour shows the state.
    ToggleButton(modifier, state == ToggleableState.On, icon to icon, onColor, offColor, null, null) { onClick?.invoke() }
}

/**
 * A call's panel: the [leading] slot, the call's name and the [trailing] slot in a row. The
 * [session] and [media] are taken as the compiled call passes them; nothing in the tree shows
 * what the panel reads of them.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CallPanelRow(
    call: CallState?,
    modifier: Modifier,
    session: CallSession?,
    media: CallMuteState?,
    leading: ComposableLambda?,
    trailing: ComposableLambda?,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        leading?.invoke(currentComposer, 0)
        // A null call or a null name shows an empty string. Weight 1 lets the name take whatever
        // space the two slots leave, which pushes the trailing slot to the row's end.
        Text(call?.name.orEmpty(), modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
        trailing?.invoke(currentComposer, 0)
    }
}

/** [CallPanelRow] in its compiled form (explicit Composer, changed and defaults masks). */
object CallPanel {
    @Suppress("UNUSED_PARAMETER")
    fun panel(
        call: CallState?,
        modifier: Modifier?,
        session: CallSession?,
        media: CallMuteState?,
        leading: ComposableLambda?,
        trailing: ComposableLambda?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A null modifier becomes the empty Modifier; every other argument passes through as
        // given.
        callComposable(composer, changed) { CallPanelRow(call, modifier ?: Modifier, session, media, leading, trailing) }
    }
}
