package poll.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll

/**
 * One option row of a poll message (PollOptionsContent2 lists up to ten of them): a check box, the
 * option's text and the number of votes it has. Ticking the box votes for the option through
 * [onOptionSelected]; unticking it hands the option's id to [onAnswerSelected] so the vote is
 * taken back. Once the poll is closed the box no longer changes.
 */
@Composable
internal fun OptionItemContent(option: Option,
    poll: Poll,
    onOptionSelected: (Option) -> Unit,
    onAnswerSelected: (String) -> Unit) {
    // Kept per option id, so the tick follows the option when the list changes.
    var checked by remember(option.id) { mutableStateOf(false) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked,
            onCheckedChange = { isChecked ->
                checked = isChecked
                if (isChecked) onOptionSelected(option) else onAnswerSelected(option.id)
            },
            enabled = !poll.closed)
        Text(text = option.text, modifier = Modifier.weight(1f))
        Text(text = poll.votes.count { it.optionId == option.id }.toString())
    }
}
