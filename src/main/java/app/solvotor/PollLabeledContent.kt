/*
 * Draws one of two pieces of poll UI: a full-width header row with a back button, a title and a
 * confirm button, or a single styled icon. The constructor used sets mode, and invoke casts the
 * untyped fields to the types that constructor stored, so the constructors and the mode branches
 * must stay paired.
 */
package app.solvotor

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.PollBackButton
import app.components.PollConfirmButton
import app.components.PollTitle
import app.theme.ButtonStyle
import app.theme.LocalAppColors

class PollLabeledContent {

    /**
     * Holds the back action in header mode and the ButtonStyle in icon mode.
     */
    private val content: Any
    /**
     * Holds the confirm action in header mode and iconOption in icon mode.
     */
    private val secondaryAction: Any
    private val selected: Boolean

    // 0 draws the header row, 1 draws the styled icon
    private val mode: Int

    constructor(content: () -> Unit, secondaryAction: () -> Unit, selected: Boolean) {
        this.content = content
        this.secondaryAction = secondaryAction
        this.selected = selected
        this.mode = 0
    }

    constructor(style: ButtonStyle, iconOption: E1.k, selected: Boolean) {
        this.content = style
        this.secondaryAction = iconOption
        this.selected = selected
        this.mode = 1
    }

    @Composable
    operator fun invoke() {
        if (mode == 0) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PollBackButton(content as () -> Unit)
                // Weight 1f gives the title all the width left between the two buttons.
                PollTitle(Modifier.weight(1f), stringResource(2131952197))
                PollConfirmButton(selected, secondaryAction as () -> Unit)
            }
        } else {
            val icon = (content as ButtonStyle).icon
            // The tint switches to the theme primary color when selected and otherwise keeps the
            // style's own tint.
            Icon(
                icon.image,
                stringResource(2131952230),
                f6.o4.g(f6.t4_2.c(Modifier, icon.scale), secondaryAction as E1.k),
                if (selected) LocalAppColors.current.primary else icon.tint
            )
        }
    }
}
