/*
 * A shared composable callback that only calls CallTheme with no arguments.
 */
package app.ui4

import androidx.compose.runtime.Composable
import app.call.ui.CallTheme

private object ThemeLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() = CallTheme()
}
