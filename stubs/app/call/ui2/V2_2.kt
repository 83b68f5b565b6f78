package app.call.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import composecall.callComposable

/** Stands in for Activity Compose's BackHandler under its obfuscated holder, in compiled form. */
object V2_2 {
    /** While [enabled], a back press runs [onBack] instead of leaving; bit 0 of [defaults] means enabled. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer, 0) { BackHandler(if (defaults and 1 != 0) true else enabled) { onBack() } }
    }
}
