package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect

/**
 * Stands in for Compose's keyless side effect under its renamed holder: hands on to SideEffect,
 * which runs the block after every successful composition.
 */
object ComposeUpdater {

    @Composable
    fun runEffect(effect: () -> Unit) {
        SideEffect(effect)
    }
}
