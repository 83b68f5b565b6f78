/*
 * Exposes only the current user's capabilities. Because they are a `StateFlow`, a check can read
 * the value now or follow later grants and revocations.
 */
package app.call.member

import io.getstream.android.video.generated.models.OwnCapability
import kotlinx.coroutines.flow.StateFlow

/**
 * A video call as the permission check sees it: its [state], which says what the current user
 * may do in the call.
 */
interface CallInfo {
    val state: State

    /**
     * The live state of a call.
     */
    interface State {
        /**
         * What the current user may do in the call (send audio, send video, ...), updated as the
         * server grants or revokes it.
         */
        val ownCapabilities: StateFlow<List<OwnCapability>>
    }
}
