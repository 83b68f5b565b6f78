// Stands in for Stream Video Compose's singleton composable lambdas under their obfuscated name.
package rf

import androidx.compose.runtime.Composable

/** Holds the default slot content of the call content composable. */
object h_2 {
    /** The default extra content laid over the participants: none. */
    @JvmField
    val a: @Composable () -> Unit = {}
}
