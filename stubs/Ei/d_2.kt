package Ei

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Stands in for the bundled kotlinx.coroutines IO dispatcher holder under its obfuscated name.
 */
object d_2 {
    /** The IO dispatcher. */
    @JvmField
    val Z: CoroutineDispatcher = Dispatchers.IO
}
