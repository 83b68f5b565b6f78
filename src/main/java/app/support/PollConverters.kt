package app.support

import com.squareup.moshi.JsonAdapter
import converter.MapConverter

/**
 * The JSON converters the poll insert writes its list and map columns with: the options, the vote
 * counts by option, the votes (and the own votes) and the answers.
 */
class PollConverters(
    @JvmField val optionsAdapter: MapConverter,
    @JvmField val voteCountsByOptionAdapter: VoteCounts,
    @JvmField val votesAdapter: MapConverter,
    @JvmField val tagsAdapter: MapConverter,
) {
    /** The adapter of the option id to vote count map. */
    class VoteCounts(@JvmField val voteCountsAdapter: JsonAdapter<*>)
}
