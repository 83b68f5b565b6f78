/*
 * Plain stand-in under an obfuscated name of a helper of Material3's internals, which the offline
 * sync's last case calls with a snapshot read block and an update task; nothing shows more of it.
 */
package androidx.compose.material3.internal

object a_2 {
    /** Reads [block]'s current value and hands it to [task]. */
    @JvmStatic
    suspend fun a(block: () -> Any?, task: suspend (Any?) -> Unit) {
        task(block())
    }
}
