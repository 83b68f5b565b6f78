package channels

import settings.StateSettings

/**
 * Stands in for a bundled chat SDK's channel-list setup under its renamed name; nothing in the
 * tree shows more of it than its [channels] and its optional [stateSettings].
 */
class ChannelListSetup(val channels: Any?, val stateSettings: StateSettings? = null)
