/*
 * Renders a participant's label as a composable lambda. It collects the entry's name and text
 * sources as state and passes their current values to LabelText.show.
 */
package app.login.content

import androidx.compose.runtime.Composable
import callui.StateCollector
import labels.LabelText
import participants.ParticipantItem

class ParticipantLabelContent(
    val variant: Int,
) : @Composable (ParticipantItem) -> Unit {
    @Composable
    override fun invoke(item: ParticipantItem) {
        val entry = item.entry
        // Text is collected first but passed third, after the name in second place. Every other
        // argument is null or zero.
        val text = StateCollector.collect(entry.textSource)
        LabelText.show(
            null,
            StateCollector.collect(entry.nameSource).value,
            text.value,
            null,
            0.0f,
            null,
            0L,
            null,
            0,
            null,
            0L,
        )
    }

    companion object {
        /**
         * Shared instances for variants 0, 1 and 2.
         */
        val variant0: ParticipantLabelContent = ParticipantLabelContent(0)
        val variant1: ParticipantLabelContent = ParticipantLabelContent(1)
        val variant2: ParticipantLabelContent = ParticipantLabelContent(2)
    }
}
