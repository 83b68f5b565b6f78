package i3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import composecall.callComposable
import kf.ButtonStyle

/** Stands in for a bundled toggle menu item under its obfuscated holder. */
object C_2 {
    /**
     * The item's [label] in [modifier], drawn in [selectedStyle] while [state] is on and in
     * [unselectedStyle] otherwise; a tap runs [onClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(
        modifier: Modifier,
        state: State<ToggleableState>,
        label: String,
        contentDescription: String,
        icon: Any?,
        tooltip: Any?,
        selectedStyle: ButtonStyle,
        unselectedStyle: ButtonStyle,
        enabled: Boolean,
        interactions: Any?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            val style = if (state.value == ToggleableState.On) selectedStyle else unselectedStyle
            Text(label, modifier.background(style.background).clickable(onClick = onClick).padding(8.dp), color = style.content)
        }
    }
}
