/*
 * Renders one poll text button whose label depends on kind: 0 gives the add-option text and any
 * other value gives the add-answer text. A click sets the shared flag to true.
 */
package poll.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.renbevan.apo.R
import widgets.PollTextButton

internal class PollActionButton(private val callbacks: MutableState<Boolean>, private val kind: Int) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val text = stringResource(R.string.stream_compose_poll_add_option_button)
                // remember keeps the same lambda across recompositions, so PollTextButton is not
                // given a new click handler each time.
                val onClick = remember { { callbacks.value = true } }
                PollTextButton(text, onClick)
            }
            else -> {
                val text = stringResource(R.string.stream_compose_poll_add_answer_button)
                val onClick = remember { { callbacks.value = true } }
                PollTextButton(text, onClick)

            }
        }
    }
}
