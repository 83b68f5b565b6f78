package stateconfig

/**
 * Settings of the chat state plugin: whether channels are synced again when the app comes back
 * to the foreground, and whether users' online presence is tracked.
 */
class StatePluginConfig(
    val backgroundSyncEnabled: Boolean = true,
    val userPresence: Boolean = true,
)
