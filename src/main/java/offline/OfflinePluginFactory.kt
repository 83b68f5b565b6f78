/*
 * Creates one plugin for each connecting user, keyed by the user's id.
 */
package offline

import android.content.Context
import io.getstream.chat.android.client.plugin.Plugin
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.models.User

/**
 * Chat client plugin that keeps chat data on the device, so channels load without a network.
 * The client makes one [OfflinePlugin] for each user that connects.
 */
class OfflinePluginFactory(val appContext: Context) : PluginFactory {

    /**
     * Only the user's id is passed on, and each call builds a new plugin.
     */
    override fun get(user: User): Plugin = OfflinePlugin(appContext, user.id)
}
