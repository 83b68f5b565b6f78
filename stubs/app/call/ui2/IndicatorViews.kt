package app.call.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import base.IndicatorValue

/**
 * Plain stand-in for the bundled indicator composable in its compiled form: nothing in the tree
 * shows what it draws for its value, so it draws nothing.
 */
object IndicatorViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun indicator(modifier: Modifier?, value: IndicatorValue, composer: Composer, changed: Int) {
    }
}
