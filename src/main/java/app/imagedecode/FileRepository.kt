/*
 * Keeps per-user copies of files in a cache folder and in a map that lasts while the process runs,
 * and hands a cached file back by copying it into a file the caller names. FileRepository only
 * pairs a user id with a FileStore and a scope. FileStore does the work, and its writeFile and
 * readFile are synchronized on the store so that the map and the disk change together.
 */
package app.imagedecode

import callbacks.FileCallback
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * The chat's file cache of one user ([userId]): [fileStore] keeps the files, [scope] runs the
 * reads and writes of FileReadContinuation and FileWriteContinuation.
 */
class FileRepository(
    private val userId: String,
    val fileStore: FileStore,
    val scope: CoroutineScope,
) {
    companion object {
        /** The user whose files [owner] caches. */
        @JvmStatic
        fun userIdOf(owner: FileRepository): String = owner.userId
    }
}

/**
 * Files cached per user under a disk key (a file in the user's folder below [directory]) and a
 * memory key (the same file, remembered while the process runs).
 */
class FileStore(private val directory: File) {
    /**
     * Shared by all users, because memory keys carry no user id.
     */
    private val memory = HashMap<String, File>()

    /**
     * For directory cache, user u1 and disk key a.jpg, this is cache/u1/a.jpg.
     */
    private fun diskFile(userId: String, diskKey: String) = File(File(directory, userId), diskKey)

    /** Stores a copy of [file] under both keys and gives the copy. */
    @Synchronized
    fun writeFile(diskKey: String, memoryKey: String, userId: String, file: File): File {
        val target = diskFile(userId, diskKey)
        target.parentFile?.mkdirs()
        // Throws when file does not exist, which leaves the memory key unchanged.
        file.copyTo(target, overwrite = true)
        memory[memoryKey] = target
        return target
    }

    /** [writeFile], then tells [callback] the stored copy. */
    fun writeFileWithCallback(diskKey: String, memoryKey: String, userId: String, file: File, callback: FileCallback): File =
        writeFile(diskKey, memoryKey, userId, file).also(callback::onResult)

    /**
     * Copies the file cached under [memoryKey] (or else under [diskKey]) into [file] and gives
     * [file]; null when neither key holds one.
     */
    @Synchronized
    fun readFile(diskKey: String, memoryKey: String, userId: String, file: File): File? {
        // A remembered file that has since been deleted falls through to the disk path.
        val cached = memory[memoryKey]?.takeIf { it.exists() }
            ?: diskFile(userId, diskKey).takeIf { it.exists() }
            ?: return null
        memory[memoryKey] = cached
        // The caller gets its own copy, so changing file never touches the cache.
        cached.copyTo(file, overwrite = true)
        return file
    }

    /** [readFile], then tells [callback] what it gave. */
    fun readFileWithCallback(diskKey: String, memoryKey: String, userId: String, file: File, callback: FileCallback): File? =
        readFile(diskKey, memoryKey, userId, file).also(callback::onResult)
}
