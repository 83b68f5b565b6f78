package xi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Stands in for kotlinx.coroutines' dispatcher holder under its obfuscated name: [a] is the
 * default (CPU-bound) dispatcher.
 */
object L_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
