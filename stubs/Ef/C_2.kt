package Ef

import io.getstream.video.android.model.User
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stands in for the bundled Stream Video call under its obfuscated name: one call, with the
 * subscriptions to its events in [e], its state [n] and its [session]. Adders lock on [e].
 */
class C_2 {
    /** The call's event subscriptions. */
    val e: MutableList<y0_2> = ArrayList()

    /** The call's state: who the local user of the call is. */
    val n: CallMembers = CallMembers()

    /** The call's media session; null until the call is joined. */
    @Volatile
    var session: Any? = null
}

/**
 * The part of a Stream Video call's state that the app reads: [o0] is the call's local user, null
 * until the call knows it.
 */
class CallMembers {
    val o0: MutableStateFlow<User?> = MutableStateFlow(null)
}
