/*
 * Suspending cleanup that runs only when the two values read from currentEntryState are equal. It
 * finishes every entry in entriesState through the navigator, then drops every key in entries
 * except the current entry's entryKey.
 */
package app.compose.navigation

import W.k0_2
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import navigation.ChatFragmentHost
import navigation.entryKey

class PruneStaleEntries(
    private val currentEntryState: k0_2,
    private val entries: MutableMap<Any?, Any?>,
    private val entriesState: State<List<ChatFragmentHost>>,
    private val navigator: NavigatorHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val previous = currentEntryState.c()
        if (previous != currentEntryState.d.value) return

        for (entry in entriesState.value) {
            navigator.navigatorState().finishEntry(entry)
        }

        // filter first copies the matching entries into a new list, so remove does not change the
        // map while it is being iterated.
        entries.entries
            .filter { it.key != (currentEntryState.d.value as ChatFragmentHost).entryKey }
            .forEach { entries.remove(it.key) }
    }
}
