package Kf

/**
 * Stands in for a bundled coroutine body under its obfuscated name: [run] runs the suspend block
 * [block] (a suspend function compiled to take its continuation).
 */
class a_2(@JvmField val block: fh.l, completion: Any?) : xi.SuspendBlock {
    override suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        (block as suspend () -> Any?).invoke()
    }
}
