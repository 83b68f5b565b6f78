package config

import androidx.collection.ArrayMap
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl

/**
 * The offline store's channel-config DAO as its callables use it: the [database], the [inserter]
 * of config rows, and [loadRelations], which fills each config's command rows (keyed by
 * channelType) between the query callable's two cursor passes.
 */
class ChannelConfigDao(
    @JvmField val database: ChatDatabase_Impl,
    @JvmField val inserter: Any?,
    private val commandLoader: (ArrayMap<String, ArrayList<Any?>>) -> Unit,
) {
    /** Adds to each channelType's list of [relations] the command rows stored for it. */
    fun loadRelations(relations: ArrayMap<String, ArrayList<Any?>>) = commandLoader(relations)
}
