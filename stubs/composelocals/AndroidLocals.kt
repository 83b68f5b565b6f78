package composelocals

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/**
 * Compose UI's Android composition locals under the obfuscated member names of their file class
 * (which Kotlin code can't name): [a] is the configuration of the composing view and [f]
 * the view itself.
 */
object AndroidLocals {
    @JvmField
    val a = LocalConfiguration

    @JvmField
    val f = LocalView

    /** The Context the composition runs in (LocalContext). */
    @JvmField
    val b = LocalContext
}
