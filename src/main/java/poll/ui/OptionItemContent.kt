/*
 * Draws one poll option as a tappable row with a vote indicator, its text and its count.
 */
package poll.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll

/**
 * One option row of a poll message (PollOptionsContent2 lists up to ten of them): a check box that
 * shows whether the option has votes, the option's text and its vote count. A tap on the row votes
 * for the option through [onOptionSelected], while the poll is open. The row takes
 * [onAnswerSelected] (which gets a comment's text) with the option callbacks, but an option row
 * has no text to hand it.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun OptionItemContent(option: Option,
    poll: Poll,
    onOptionSelected: (Option) -> Unit,
    onAnswerSelected: (String) -> Unit) {
    // Counts every vote in the poll whose optionId matches; for example, votes for a, a and b give
    // option a a count of 2 and a ticked box.
    val votes = poll.votes.count { it.optionId == option.id }
    // A closed poll disables both the row's tap and the box.
    val open = !poll.closed
    Row(modifier = Modifier.fillMaxWidth().clickable(enabled = open) { onOptionSelected(option) },
        verticalAlignment = Alignment.CenterVertically) {
        // The box only shows the state; the row's tap is the one that votes.
        Checkbox(checked = votes > 0, onCheckedChange = null, enabled = open)
        // Weight 1 takes the free width, pushing the count to the row's end.
        Text(text = option.text, modifier = Modifier.weight(1f))
        // Votes show as a plain number, including 0.
        Text(text = votes.toString())
    }
}
