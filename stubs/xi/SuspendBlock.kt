package xi

/** A coroutine body that bundled code launches through [B_2.B]: [run] is what the coroutine does. */
interface SuspendBlock {
    suspend fun run()
}
