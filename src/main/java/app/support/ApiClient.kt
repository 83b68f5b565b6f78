/*
 * Holds mutable fields for two roles: a media player client (factory, listeners, a volatile state)
 * and a reply DAO, whose converters and insert adapters the second constructor builds around a
 * chat database. The no-argument constructor leaves task unset and every other field null or at
 * its default, so task must be assigned before it is read, and handle needs executor set first or
 * its cast fails.
 */
package app.support

import android.media.MediaPlayer
import app.sync.adapter.SyncTask
import app.ui2.ChangeEvent
import audio.PlayerState
import com.google.android.gms.internal.measurement.E1_2
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import converter.MapConverter
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity
import json.MapAdapters
import java.util.concurrent.Executor

/**
 * The chat's native media player client: [task] creates the android.media.MediaPlayer, the
 * listeners follow its callbacks, and [state] tracks where the player is.
 */
class ApiClient {

    /** Creates the player; called again after each release. */
    lateinit var task: () -> Any

    var preparedListener: MediaPlayer.OnPreparedListener? = null
    var completionListener: MediaPlayer.OnCompletionListener? = null
    var errorListener: MediaPlayer.OnErrorListener? = null

    /**
     * Volatile, so a state written on one thread is seen by the next read on any other.
     */
    @Volatile
    var state: PlayerState = PlayerState.END

    /** Runs the sync work that change events schedule (CallbackDispatcher, kind 0). */
    var executor: Any? = null

    /*
     * The reply DAO role: the database the replied-to messages are stored in, their insert
     * adapters, and the converters that those adapters cast and call.
     */
    @JvmField var database: Any? = null
    @JvmField var insertionAdapter: Any? = null
    @JvmField var attachmentInsertionAdapter: Any? = null
    @JvmField var cache: Any? = null
    @JvmField var moshi: Any? = null
    @JvmField var campaignStore: Any? = null
    @JvmField var mapConverter: Any? = null
    @JvmField var moderationConverter: Any? = null

    /** The DAO's shared delete statement (a chat.flow.DeleteQuery), read by TransactionCallable's case 3. */
    @JvmField var deleteQuery: Any? = null

    constructor()

    /** The reply DAO over [database]: stream_chat_reply_message and its attachments. */
    constructor(database: ChatDatabase_Impl) {
        // This one Moshi instance backs the map adapters and both converters below.
        val json = Moshi.Builder().build()
        this.database = database
        moshi = E1_2(0)
        campaignStore = MapAdapters(json)
        // Java generics are erased at runtime, so the Map<String, Any> type is built by hand to
        // let Moshi pick a map adapter for it.
        mapConverter = MapConverter(json.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)))
        moderationConverter = MapConverter(json.adapter(ModerationDetailsEntity::class.java))
        insertionAdapter = ReplyInsertionAdapter(this, database, 0)
        attachmentInsertionAdapter = ReplyInsertionAdapter(this, database, 1)
    }

    /**
     * Schedules the sync of [change] on [executor], as CallbackDispatcher (kind 0) does, unless its
     * source is handled already.
     */
    fun handle(change: ChangeEvent) {
        // An event whose source is already handled is dropped without touching executor; otherwise
        // a SyncTask is handed to the executor, which decides the thread it runs on.
        if (!change.source.state.handled) {
            (executor as Executor).execute(SyncTask(this, 5, change))
        }
    }
}
