package app.call.ui

import androidx.compose.runtime.Composer
import composecall.callComposable

/**
 * Glue for decompiled Compose-compiler output: the composables of ScannerUiKt.kt in the form their
 * compiled restart lambdas call them (through the file's class, changed mask then Composer).
 * Kotlin can't name a file's class, so this object carries that name.
 */
object ScannerUiKt {
    /** Restarts the scanner's moving scan line ([drawScanLine], the file's one composable without parameters). */
    @JvmStatic
    fun ScannerScreen(changed: Int, composer: Composer) {
        callComposable(composer, changed) { drawScanLine() }
    }
}
