package app.chat.channel

/**
 * The chat's channel store, as the decompiled frames of its suspending calls see it: each frame
 * saves its locals, marks the resumption in its label and calls the same member again with the
 * argument slots empty. The store's members are suspending, so each takes the frame as its
 * continuation and may return the suspension marker.
 */
interface CallScreenHost {

    /** How many entries are kept under [key]. */
    suspend fun count(key: Any?): Any?

    /** Removes the entry under [key]. */
    suspend fun delete(key: Any?): Any?

    /** The entry under [key], or null. */
    suspend fun get(key: Any?): Any?

    /** The entries of [keys], in their order. */
    suspend fun list(keys: List<*>?): Any?

    /** Keeps [values] under [key]. */
    suspend fun set(key: Any?, values: Set<*>?): Any?

    /** Replaces the entry under [key] with [value]. */
    suspend fun update(key: Any?, value: Any?): Any?

    /** Runs the store's current channel query; its frame keeps the request it runs. */
    suspend fun flow(): Any?

    /** The model built for [key] from [value] by the store's channel query. */
    suspend fun fetchModel(key: Any?, value: Any?): Any?
}
