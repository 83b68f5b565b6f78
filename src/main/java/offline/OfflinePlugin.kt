/*
 * Resolves the message DAO or the database for one user, opening the database on the first request
 * for either.
 */
package offline

import android.content.Context
import io.getstream.chat.android.client.plugin.Plugin
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl
import kotlin.reflect.KClass
import message.MessageDao

/**
 * The offline plugin of one chat user: it hands out that user's offline store (the database and
 * its message DAO), which is opened on first use.
 */
class OfflinePlugin(private val appContext: Context, private val userId: String) : Plugin {

    /**
     * Lazy, so both dependencies come from one database instance per plugin.
     */
    private val database by lazy { ChatDatabase_Impl.getDatabase(appContext, userId) }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> resolveDependency(klass: KClass<T>): T? = when (klass) {
        MessageDao::class -> database.messageDao() as T
        // Any other class gives null, because this plugin does not provide it.
        ChatDatabase_Impl::class -> database as T
        else -> null
    }
}
