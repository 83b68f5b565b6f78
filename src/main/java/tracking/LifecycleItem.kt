package tracking

import kotlinx.coroutines.flow.StateFlow

/**
 * One thing that a lifecycle handler asks before it stops or resumes the video socket: of [kind] 0
 * [state] holds the video client (a call in progress keeps the socket), of any other kind it holds
 * a socket connection state.
 */
class LifecycleItem(@JvmField val kind: Int, @JvmField val state: StateFlow<*>)
