/*
 * Fills a participant's video slot with a black box, with the Composer, changed mask and defaults
 * mask passed directly. Only modifier decides where and how large the box is; the call,
 * participant, renderer config and callback do not change what is drawn.
 */
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.call.member.CallMemberState
import app.call.member.CallState
import app.video.config.VideoRendererConfig
import composecall.callComposable

/**
 * The video of [participant] in [callState], in the place [modifier] gives it, drawn as [config]
 * says. A call's media tracks are a device here, so the tile is the video's dark surface and no
 * frame reaches [onRendered]. Called as the compiled lambdas call it: with the Composer, changed
 * flags and defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun renderParticipantVideo(
    modifier: Modifier,
    callState: CallState,
    participant: CallMemberState,
    config: VideoRendererConfig,
    onRendered: Function1<*, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = callComposable(composer, changed) {
    // Black is drawn after the caller's modifier, so it covers whatever area that modifier leaves.
    Box(modifier = modifier.background(Color.Black))
}
