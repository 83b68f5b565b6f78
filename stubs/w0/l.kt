package w0

import androidx.compose.runtime.Composer

/** The Compose runtime's Composer companion under its obfuscated name: [a] is Composer.Empty. */
object l {
    /** The marker of a remembered slot that holds nothing yet. */
    @JvmField
    val a: Any = Composer.Empty
}
