package app.chatlist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.chat.ui.ChatListScreenWithFilters
import app.chat.ui.LoadedState
import com.renbevan.apo.presentation.chatlist.ChatListViewModel
import composecall.callComposable

/*
 * Glue for decompiled Compose-compiler output: the loaded chat list (the project's
 * ChatListScreenWithFilters) in the form the compiled scaffold slot calls it, with an explicit
 * Composer and changed mask.
 */

/** The loaded chat list for [state], with its filters and sort bars, run on [composer]. */
fun ChatListContent(
    navController: NavHostController,
    modifier: Modifier,
    state: LoadedState,
    model: ChatListViewModel,
    composer: Composer,
    changed: Int,
) {
    // Ignores [changed], which a compiled composable reads to decide whether it may skip.
    callComposable(composer, 0) { ChatListScreenWithFilters(navController, modifier, state, model) }
}
