/*
 * Turns the call's participant flow into two eagerly shared `StateFlow`s in the given scope.
 * `list` mirrors the participants. `participants` switches, on each new list, to a combination of
 * every entry's speaking and score flows, picks the loudest speaker, and wraps the choice as a
 * `ParticipantItem`.
 */
package app.call.member

import app.ui.compose.ParticipantItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * A call's participants as its screen-share layout reads them: [list] is everyone in the call
 * and [participants] the participant the layout features beside the shared screen, the dominant
 * speaker (of those speaking, the one with the highest audio level); null while nobody speaks.
 * Both are kept up to date in [scope].
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CallDetails(state: CallParticipantsState, scope: CoroutineScope) {
    /**
     * Eager sharing starts collecting at once, so `list` holds a value, initially empty, before
     * anyone reads it.
     */
    val list: StateFlow<List<ListEntry>> = state.participants.stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * `flatMapLatest` drops the previous list's combination when a new list arrives, so only
     * current entries are watched. `distinctUntilChanged` then creates a new `ParticipantItem`
     * only when the chosen entry changes.
     */
    val participants: StateFlow<ParticipantItem?> = list.flatMapLatest { entries ->
        if (entries.isEmpty()) {
            // An empty call skips the `combine` and yields null directly.
            flowOf(null)
        } else {
            // Silent entries are filtered out before the maximum is taken. For example, A
            // (speaking, 0.4), B (silent, 0.9) and C (speaking, 0.7) give C. On a tie,
            // `maxByOrNull` keeps the first entry in list order.
            combine(entries.map { entry -> combine(entry.speaking, entry.score) { speaking, score -> Triple(entry, speaking, score) } }) { levels ->
                levels.filter { it.second }.maxByOrNull { it.third }?.first
            }
        }
    }.distinctUntilChanged().map { entry -> entry?.let { ParticipantItem(it) } }.stateIn(scope, SharingStarted.Eagerly, null)
}
