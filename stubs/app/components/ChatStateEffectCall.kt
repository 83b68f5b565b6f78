package app.components

import androidx.compose.runtime.Composer
import app.chat.ui.ChatListState
import composecall.callComposable

/*
 * Glue for decompiled Compose-compiler output: ChatStateEffect in the form the chat list's
 * compiled slot calls it, with an explicit Composer and changed mask.
 */

/** [ChatStateEffect] run on [composer]. */
fun ChatStateEffect(state: ChatListState, onError: (Throwable?) -> Unit, composer: Composer, changed: Int) {
    // Ignores [changed], which compiled code reads to skip.
    callComposable(composer, 0) { ChatStateEffect(state, onError) }
}
