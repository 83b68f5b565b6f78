package app.contextmenu

import app.input.InputState

/*
 * Stands in for the bundled Compose foundation's text context menu under renamed names: the scope
 * items are added to and the marker that runs their actions.
 */

/** A context menu's item list, in the order the items were added. */
class ComposerScope {
    /** One item: its [label], whether it is [enabled], and its [onClick]. */
    class Item(val label: Any?, val enabled: Boolean, val onClick: () -> Unit)

    /** The items added so far. */
    val items = ArrayList<Item>()

    companion object {
        /** Adds an item with [label] to [menu]; a disabled item is still listed. */
        @JvmStatic
        fun addItem(menu: ComposerScope, label: Any?, enabled: Boolean, onClick: () -> Unit) {
            menu.items.add(Item(label, enabled, onClick))
        }
    }
}

/** Runs a context-menu action on a text field. */
interface ComposerMarker {
    /** Runs action [index] (cut 0, copy 1, paste 2, select all 3) on [inputState]'s field. */
    fun perform(inputState: InputState, index: Int)
}
