/* Plain stand-ins for a renamed picker of the highest level an amount reaches (DispatchLambda kind 26). */
package app.level

/**
 * Picks, from the levels [repository] holds, the last whose requirement is within [threshold] (the
 * amount the picker stands at for an entry).
 */
class LevelPicker(val repository: LevelRepository, val threshold: (LevelPicker, LevelEntry) -> Any?)

/** The levels by name. */
fun interface LevelRepository {
    fun snapshot(): Map<String, LevelInfo>
}

/** A level's [required] amount. */
class LevelInfo(val required: Int)

/** A level as the picker reads it: its [name] and [info]. */
class LevelEntry(val name: String, val info: LevelInfo)

/** Maps a repository entry to its [LevelEntry]. */
class EntryMapper private constructor() : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? {
        val pair = entry as Map.Entry<*, *>
        return LevelEntry(pair.key as String, pair.value as LevelInfo)
    }

    companion object {
        @JvmField
        val INSTANCE = EntryMapper()
    }
}
