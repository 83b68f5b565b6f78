package model

import androidx.compose.runtime.Composable

/**
 * One entry of an [EntryGroup] as a list shows it. It draws itself, so the item that holds it
 * only places it.
 */
interface Entry {
    /** Draws this entry as one item of [group]. */
    @Composable
    fun Content(group: EntryGroup)
}
