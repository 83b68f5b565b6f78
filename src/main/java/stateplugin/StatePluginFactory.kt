package stateplugin

import android.content.Context
import chatsync.SyncHost
import com.renbevan.apo.Apo
import stateconfig.StatePluginConfig

/**
 * Chat client plugin that keeps channel and user state in memory, configured by [config]. With
 * background sync on, it owns the message sync that a chat push starts in the application.
 */
class StatePluginFactory(val config: StatePluginConfig, val appContext: Context) : SyncHost {

    /** The application the sync work is enqueued in; the app builds this factory from itself. */
    override val application: Apo get() = appContext as Apo
}
