package chat.composer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Draws the message composer from its [ComposerState], so that a restart of the composer's
 * content draws it again from the same state.
 */
class ComposerContent {

    /**
     * The composer: the [suggestions] offered for what is typed, each handed to
     * [onSuggestionSelected] when tapped, above the text typed so far and a button that calls
     * [onDismiss] to put the suggestions away.
     */
    @Composable
    fun renderComposer(
        state: ComposerState,
        suggestions: List<*>,
        onSuggestionSelected: (Any?) -> Unit,
        onDismiss: () -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            suggestions.forEach { suggestion ->
                Text(
                    text = suggestion.toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSuggestionSelected(suggestion) }
                        .padding(8.dp),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = state.inputValue, modifier = Modifier.weight(1f).padding(8.dp))
                IconButton(onClick = onDismiss) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    }
}
