package participants

import kotlinx.coroutines.flow.StateFlow

/**
 * A screen that a participant shares in the call, as the call layouts hand it to their label slot:
 * [entry] is the sharing participant as the label shows them.
 */
class ParticipantItem(val entry: Sharer) {

    /** The sharing participant: [nameSource] gives their name and [textSource] the label's text. */
    class Sharer(val nameSource: StateFlow<String>, val textSource: StateFlow<String>)
}
