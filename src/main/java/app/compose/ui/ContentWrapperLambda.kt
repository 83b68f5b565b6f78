/*
 * Holds fixed arguments and draws CallActionControls when invoked. The arguments are passed
 * through under other names: selected goes to enabled, enabled goes to header, and checked goes to
 * showWarning.
 */
package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.video.android.core.call.state.CallAction
import app.call.ui2.CallActionControls

class ContentWrapperLambda(
    private val modifier: Modifier,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val onChange: (CallAction) -> Unit
) {

    @Composable
    operator fun invoke() {
        CallActionControls(
            modifier = modifier,
            enabled = selected,
            header = enabled,
            showWarning = checked,
            onValueChange = onChange
        )
    }
}
