package stateplugin

import android.content.Context
import stateconfig.StatePluginConfig

/**
 * Chat client plugin that keeps channel and user state in memory, configured by [config].
 */
class StatePluginFactory(val config: StatePluginConfig, val appContext: Context)
