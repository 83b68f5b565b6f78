/*
 * Reads a file through the owner's fileStore inside a coroutine, passing both keys, the owner's
 * user id and the file. The callback variant is used only when a FileCallback is supplied, and the
 * store's result is returned unchanged.
 */
package app.imagedecode

import callbacks.FileCallback
import kotlinx.coroutines.CoroutineScope
import java.io.File

class FileReadContinuation(
    val owner: FileRepository,
    val file: File,
    val cacheRecord: FileCallback?,
    val diskKey: String,
    val memoryKey: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result: Any?
        if (cacheRecord != null) {
            val userId = FileRepository.userIdOf(owner)
            result = owner.fileStore.readFileWithCallback(diskKey, memoryKey, userId, file, cacheRecord)
        } else {
            val userId = FileRepository.userIdOf(owner)
            result = owner.fileStore.readFile(diskKey, memoryKey, userId, file)
        }
        return result
    }
}
