package app.call.ui2

import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.LocalOwnersProvider
import app.brabetra.BrabeTraUiState
import app.masterproduct.ReceiverDispatcher
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import com.renbevan.apo.presentation.main.MainActivity
import composecall.callComposable
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/*
 * Compiled-form entry points (explicit Composer and changed mask) that the decompiled compose
 * lambda calls the screens through; each hands on to the composable that draws the screen.
 */

/** A destination's content with its entry's owners provided (navigation-compose's LocalOwnersProvider). */
object HostScreen {
    @JvmStatic
    fun hostScreen(entry: NavBackStackEntry, stateHolder: SaveableStateHolder, content: ComposableLambda, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            entry.LocalOwnersProvider(stateHolder) { content.invoke(currentComposer, 0) }
        }
    }
}

/** The chat room's message list, composer and overlays over the room's current state. */
object ChatRoomScreen {
    @JvmStatic
    fun chatRoomScreen(
        composerViewModel: MessageComposerViewModel,
        listViewModel: MessageListViewModel,
        model: ChatRoomViewModel,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            val state = model.messagesState.collectAsState()
            ChatRoomMessages(model, composerViewModel, listViewModel, state.value, PaddingValues())
        }
    }
}

/** The main activity's content: its lifecycle effects and navigation host on [navController]. */
object MainScreen {
    /** [route] is the route the caller was started for; the host's own start destination applies. */
    @JvmStatic
    fun mainScreen(activity: MainActivity, route: String, navController: NavController, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            activity.MainContent(navController as NavHostController)
        }
    }
}

/**
 * The debug settings screen. Its content composable reads the state and sends the events of the
 * entry's own view model, so [uiState] and [onEvent] are those the route already holds.
 */
object BrabeTraScreen {
    @JvmStatic
    fun brabeTraScreen(uiState: BrabeTraUiState, onEvent: ReceiverDispatcher, navController: NavController, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            ShowBrabeTraRoute(navController)
        }
    }

    /** [MessageItemContent] of [item] on [composer], the system-message row of the chat room. */
    fun showMessageItem(item: MessageItemState, composer: Composer, changed: Int) {
        callComposable(composer, changed) { MessageItemContent(item) }
    }

    /** [PlainMessageText] of [item] on [composer]. */
    fun showMessageText(item: MessageItemState, composer: Composer, changed: Int) {
        callComposable(composer, changed) { PlainMessageText(item) }
    }
}

/** Modifiers that fit content to a shape. */
object ShapeModifiers {
    /** [modifier] clipped to [shape], so the background and content drawn after stay inside it. */
    @JvmStatic
    fun withShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
