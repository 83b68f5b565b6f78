/*
 * Pushes a fixed string into a text field state with the cursor at its end, and does nothing when
 * the field already holds that text; the scope argument is unused.
 */
package chat.render

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

internal class TextStateUpdater(
    private val text: String,
    private val textState: MutableState<TextFieldValue>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (textState.value.annotatedString.text == text) return
        textState.value =
            textState.value.copy(text, TextRange(text.length, text.length))
    }
}
