package app.call.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import app.call.member.CallState
import app.core.lambdas.ParticipantInfo
import androidx.compose.foundation.gestures.Orientation
import attributes.TypeAttributes
import content.ParticipantRenderer
import descriptors.TypeParameter
import app.viewstate.ChatColorProvider as RendererCallbacks
import typing.Usage

/**
 * The entry point for Spotlight layout.
 *
 * @param call The call whose participants are shown.
 * @param modifier Modifiers for the root composable.
 * @param callbacks User callbacks required for UI.
 * @param delegate Renders the participants inside the spotlight layout.
 */
@Composable
fun SpotlightView(
    call: CallState,
    modifier: Modifier,
    callbacks: RendererCallbacks,
    delegate: ParticipantRenderer,
) {
    val configuration = LocalConfiguration.current

    val callState = call.state
    // Collect user list, more prominent user and pinned users.
    val users by callState.participants.collectAsState(initial = emptyList())
    val spotlightInfo by callState.spotlightParticipant.collectAsState()
    val pinnedUsers by callState.pinnedParticipants.collectAsState()

    // Recomputed whenever the spotlight, the pinned users or the user list change.
    val spotlight by remember(spotlightInfo, pinnedUsers, users) {
        // The explicit spotlight participant wins; otherwise the first user in the list is shown,
        // and null when the list is empty.
        derivedStateOf { spotlightInfo ?: users.firstOrNull() }
    }

    Box(modifier = modifier.fillMaxWidth()) {
        val orientation = configuration.orientation

        SpotlightContent(
            modifier
                .fillMaxWidth()
                .testTag(tag = "Stream_SpotlightView"),
            call,
            spotlight,
            users,
            orientation,
            false,
            callbacks,
            delegate,
        )
    }
}

/**
 * The packed value holds two 32-bit halves: the low half is returned for Vertical, the high half
 * for any other orientation.
 */
fun sizeForOrientation(value: ParticipantInfo, orientation: Orientation): Int {
    val value = value.packedSize
    return if (orientation == Orientation.Vertical) {
        value.toInt()
    } else {
        (value shr 32).toInt()
    }
}

/**
 * Builds type attributes; the bits of [defaults] select which arguments fall back to their defaults.
 */
fun attributesOf(usage: Usage, option: Boolean, bound: TypeParameter?, defaults: Int): TypeAttributes {
    // Bit 1 of defaults forces optionValue to false instead of using option.
    val optionValue = if ((defaults and 1) != 0) false else option
    // This flag is decided by the second bit of the mask alone.
    val flag = (defaults and 2) == 0
    // Bit 4 of defaults drops the bound, which also leaves the visited set null.
    val upperBound = if ((defaults and 4) != 0) null else bound
    val visited = if (upperBound != null) setOf(upperBound) else null
    return TypeAttributes(usage, flag, optionValue, visited, 34)
}
