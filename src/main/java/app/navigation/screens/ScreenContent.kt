/*
 * Composes the simpler navigation destinations chosen by the kind number. Any values a destination
 * needs are read from the back stack entry's arguments or the previous entry's saved state, and
 * then the navigator is handed to the screen.
 */
package app.navigation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.call.ui.LoginRoute
import app.call.ui2.ChatRoomRoute
import app.call.ui2.CallHistoryScreen
import app.call.ui2.CallRouteScreen
import app.call.ui2.ShowBrabeTraRoute
import app.chat.ui.ChatListScreen
import app.ui.support.UiHelpers
import N2.F_2
import com.renbevan.apo.data.model.TncChatModel

/**
 * Content of a navigation destination, selected by [kind].
 */
internal class ScreenContent(
    private val navigator: NavController,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as AnimatedContentScope
        val entry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        (p4 as Number).toInt()
        // Kind 6 and any value outside 0 to 5, negatives included, fall through to the chat list.
        when (kind) {
            0 -> {
                // The terms model comes from the previous entry's saved state and is passed on as
                // null when absent.
                val model = navigator.previousBackStackEntry?.savedStateHandle?.get<TncChatModel>("tncData")
                composer.compose { UiHelpers.TncScreenWithEffects(navigator as F_2, model) }
            }
            1 -> {
                val channelId = entry.arguments?.getString("channelId")
                // Without a channelId nothing is composed, while a missing shipmentNo becomes an
                // empty string.
                if (channelId != null) {
                    val shipmentNo = entry.arguments?.getString("shipmentNo") ?: ""
                    composer.compose { ChatRoomRoute(navigator, channelId, shipmentNo) }
                }
            }
            2 -> composer.compose { CallRouteScreen.show(navigator) }
            3 -> composer.compose { LoginRoute(navigator) }
            4 -> composer.compose { CallHistoryScreen.show(navigator) }
            5 -> composer.compose { ShowBrabeTraRoute(navigator) }
            else -> composer.compose { ChatListScreen(navigator) }
        }
        // The result is always Unit; the screens are emitted through the Composer.
        return Unit
    }
}
