/*
 * Draws a call screen's background slot inside a Box. At the top is a full-width column that shows
 * either the caller's item content or a default participants info, centred. At the bottom centre
 * it shows either the caller's content or default call action controls. Each non-null custom
 * lambda replaces its default rather than adding to it.
 */
package app.compose.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import io.getstream.video.android.core.call.state.CallAction
import app.call.ui2.CallActionControls
import app.call.ui2.CallParticipantsInfo
import app.theme.ThemeDefaults

class BackgroundSlotContent(
    private val content: (@Composable BoxScope.() -> Unit)?,
    private val enabled: Boolean,
    private val onValueChange: (CallAction) -> Unit,
    header: Boolean,
    private val items: ArrayList<*>,
    private val itemContent: (@Composable ColumnScope.(List<*>, Dp) -> Unit)?,
    private val selectedState: MutableState<Boolean>,
    private val enabledState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(it: BoxScope) {
        // Running inside the BoxScope makes align available to the children and lets content be
        // called with that scope.
        with(it) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // For example, one item gives spacingL, and so does enabled set to true with
                // several items. Three items with enabled false give spacingM. Only itemContent
                // receives this value.
                val spacing = when {
                    items.size == 1 || enabled ->
                        Dp(ThemeDefaults.secondaryStyle.current.spacingL)

                    else -> Dp(ThemeDefaults.secondaryStyle.current.spacingM)
                }

                itemContent?.invoke(this, items, spacing)

                if (itemContent == null) {
                    CallParticipantsInfo(
                        Modifier.align(Alignment.CenterHorizontally),
                        enabled,
                        items,
                    )
                }
            }

            // Later Box children are drawn above earlier ones, so this content appears over the
            // column.
            content?.invoke(this)

            if (content == null) {
                // The two MutableState values are read during composition, so a change to either
                // one recomposes these controls. selectedState feeds header and enabledState feeds
                // showWarning.
                CallActionControls(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = Dp(ThemeDefaults.secondaryStyle.current.componentPaddingBottom)),
                    enabled = enabled,
                    header = selectedState.value,
                    showWarning = enabledState.value,
                    onValueChange = onValueChange,
                )
            }
        }
    }
}
