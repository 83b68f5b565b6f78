/*
 * Composable lambda that draws UiHelpers.TncScreenWithEffects with the stored options. state is
 * cast to N2.F_2, so any other ChatFragment throws ClassCastException during composition.
 */
package app.compose.navigation

import androidx.compose.runtime.Composable
import app.ui.support.UiHelpers as CallScreen
import navigation.CallInfo
import navigation.ChatFragment

class ComposableRerender(
    private val state: ChatFragment,
    private val options: CallInfo,
    private val changed: Int,
    private val caseId: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CallScreen.TncScreenWithEffects(state as N2.F_2, options)
    }
}
