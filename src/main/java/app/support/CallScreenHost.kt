package app.support

/**
 * Looks up one chat object by its id for the offline thread store, which takes one for users (by
 * user id) and one for channels (by cid) to rebuild a stored thread's author, participants and
 * channel. [loader] reads the object, or gives null when none is known.
 */
class CallScreenHost(private val loader: suspend (String) -> Any?) {

    /** The object known under [id], or null. */
    suspend fun load(id: String): Any? = loader(id)
}
