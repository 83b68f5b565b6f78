/*
 * Holds the audio preview's state and its logger together; setState is the only writer.
 */
package audioui

import audiostate.AudioState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the state of the recorded-audio preview; the player's progress and state callbacks update
 * it while the preview is shown.
 */
class AudioPreviewController(initial: AudioState? = null) {
    private val mutableState = MutableStateFlow(initial)
    /**
     * A read-only view of the same flow, so outside code can only change the state through
     * setState.
     */
    val state: StateFlow<AudioState?> = mutableState
    val logger = PreviewLogger("Chat:AudioPreview")

    fun setState(state: AudioState?) {
        // StateFlow does not emit when the new value equals the current one.
        mutableState.value = state
    }
}
