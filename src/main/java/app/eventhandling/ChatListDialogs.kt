/*
 * Attaches an optional alert to each chat list state from outside the class, through a weak map.
 */
package app.eventhandling

import app.chat.ui.ChatListState
import java.util.WeakHashMap
import app.presentation.compose.DialogConfig as AlertConfig

/** The alerts that chat list states carry, held beside them rather than in them. */
private val dialogs = WeakHashMap<ChatListState, AlertConfig?>()

/** The alert that this state shows over the list (the 401 retry), or null. */
var ChatListState.dialog: AlertConfig?
    get() = dialogs[this]
    set(value) {
        // The map's keys are weak, so an entry disappears once its state is no longer referenced;
        // states that are equal share one entry.
        dialogs[this] = value
    }
