/*
 * Picks one video participant from three untyped sources, with caseId choosing between two
 * selection rules.
 */
package app.video

import app.call.member.VideoParticipant
import w0.V_2

class ParticipantSelector(
    val pinnedSource: V_2<*>,
    val activeSource: V_2<*>,
    val fallbackSource: V_2<*>,
    val caseId: Int,
) : () -> VideoParticipant? {
    override fun invoke(): VideoParticipant? {
        return when (caseId) {
            // Case 0 takes the first pinned participant that is not the active one, else the
            // fallback unless it is active, else null.
            0 -> {
                val pinned = pinnedSource.value as List<VideoParticipant>
                val active = activeSource.value as VideoParticipant?
                pinned.firstOrNull { it.id != active?.id }
                    ?: (fallbackSource.value as VideoParticipant?)?.takeUnless { it.id == active?.id }
            }
            else -> {
                // Any other case reads the first key of the map as an id; an empty map makes
                // first() throw.
                val pinned = (pinnedSource.value as Map<*, *>).keys.first() as String
                @Suppress("UNCHECKED_CAST")
                val others = activeSource.value as List<VideoParticipant>
                // Falls back to the fallback source, then to the last list entry; last() throws on
                // an empty list.
                others.find { it.id == pinned } ?: (fallbackSource.value as VideoParticipant?) ?: others.last()
            }
        }
    }
}
