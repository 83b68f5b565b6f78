/*
 * Handles one consumer callback according to a kind fixed at construction, casting the received
 * object and the stored target to the types that kind expects. Kind 0 queues a sync task on the
 * client's executor for unhandled change events. Kinds 1 and 2 release a surface. Any other kind
 * navigates a chat fragment using route extras from the intent.
 */
package app.ui2

import android.content.Intent
import app.call.ui.Logger
import app.callback.NavOptionsConfig
import app.chat.flow.FlowTask
import app.support.ApiClient
import app.sync.adapter.SyncTask
import camera.SurfaceEvent
import preview.SurfaceReleaser
import util.Consumer
import java.util.concurrent.Executor
import navigation.ChatFragment

class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Consumer<Intent> {
    override fun accept(obj: Intent) {
        when (kind) {
            0 -> {
                val changeEvent = obj as ChangeEvent
                val apiClient = target as ApiClient
                // Events whose source state is already handled are dropped, and no task is queued
                // for them.
                if (!changeEvent.source.state.handled) {
                    (apiClient.executor as Executor).execute(SyncTask(apiClient, 5, changeEvent))
                }
            }

            1 -> {
                val surfaceEvent = obj as SurfaceEvent
                Logger.d("SurfaceViewImpl", "Safe to release surface.")
                // A null target is accepted, and then nothing is released.
                val flowTask = target as FlowTask?
                flowTask?.release()
            }

            2 -> {
                (target as SurfaceReleaser).release(obj as SurfaceEvent)
            }

            else -> {
                val intent = obj as Intent
                val chatFragment = target as ChatFragment
                val route = intent.getStringExtra("route")
                val baseRoute = intent.getStringExtra("base_route")
                // A null or blank route causes no navigation at all.
                if (route != null && route.isNotBlank()) {
                    // A chat room is opened on top of the chat list.
                    if (baseRoute == "chat_room/{channelId}?shipmentNo={shipmentNo}") {
                        // For this base route, two navigations happen: first to chat_list as
                        // single-top, then to the route with saved state. Any other base route,
                        // including null, uses one plain navigate.
                        chatFragment.navigate(
                            "chat_list",
                            NavOptionsConfig.NAVIGATE_SINGLE_TOP,
                        )
                        chatFragment.navigate(
                            route,
                            NavOptionsConfig.NAVIGATE_SAVE_STATE,
                        )
                    } else {
                        chatFragment.navigate(route)
                    }
                }
            }
        }
    }
}
