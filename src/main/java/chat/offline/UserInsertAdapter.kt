/*
 * Writes one user row for each UserEntity: dates become epoch numbers, flags become 0 or 1, and
 * the privacy settings, mutes and extra data become JSON text through the held converter set. Room
 * calls createQuery to compile the statement and then bind for each entity. The converter set must
 * hold a MapConverter in descriptor and in results and an E1_2 in annotationClassId, or binding
 * fails on a cast.
 */
package chat.offline

import androidx.sqlite.db.SupportSQLiteStatement
import app.sql.stack.EntityStatementAdapter
import com.google.android.gms.internal.measurement.E1_2
import com.squareup.moshi.JsonAdapter
import converter.MapConverter
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl
import time.DateConverter

/**
 * The user DAO's insert into stream_chat_user: a user already stored is replaced. Binds a
 * UserEntity column by column through [converters], whose JSON converters UserQueryCallable reads
 * the same columns back with.
 */
public class UserInsertAdapter(
    @JvmField public val converters: UserConverters,
    database: ChatDatabase_Impl,
) : EntityStatementAdapter(database, 8) {

    /**
     * OR REPLACE makes a row that conflicts with a stored one overwrite it instead of failing; the
     * 13 placeholders match the 13 listed columns.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `stream_chat_user` (`id`,`originalId`,`name`,`image`,`role`,`createdAt`,`updatedAt`,`lastActive`,`invisible`,`privacySettings`,`banned`,`mutes`,`extraData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /** Binds [entity] at positions 1 to 13, in the order of the columns in [createQuery]. */
    @Suppress("UNCHECKED_CAST")
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        // An entity of any other type fails this cast, and nothing is bound.
        val e = entity as UserEntity
        statement.bindString(1, e.id)
        // The cid field fills the originalId column.
        statement.bindString(2, e.cid)
        statement.bindString(3, e.name)
        statement.bindString(4, e.image)
        statement.bindString(5, e.role)
        // A missing date is stored as NULL, not as 0.
        bindLongOrNull(statement, 6, DateConverter.dateToTimestamp(e.createdAt))
        bindLongOrNull(statement, 7, DateConverter.dateToTimestamp(e.updatedAt))
        bindLongOrNull(statement, 8, DateConverter.dateToTimestamp(e.lastActive))
        // Booleans are stored as numbers: invisible true binds 1 and false binds 0.
        statement.bindLong(9, if (e.invisible) 1L else 0L)
        // Privacy settings not set stay NULL, so they read back as null rather than as empty
        // settings.
        val privacySettings = e.privacySettingsEntity?.let { (converters.descriptor as MapConverter).adapter.toJson(it) }
        // Only an absent settings object binds NULL; a present one is stored as its JSON text.
        if (privacySettings == null) statement.bindNull(10) else statement.bindString(10, privacySettings)
        statement.bindLong(11, if (e.banned) 1L else 0L)
        // The Y adapter of annotationClassId writes the mutes list, so an empty list is stored as
        // a JSON array, not as NULL.
        val mutes = ((converters.annotationClassId as E1_2).Y as JsonAdapter<Any?>).toJson(e.mutes)
        if (mutes == null) statement.bindNull(12) else statement.bindString(12, mutes)
        // The extra-data map goes through the MapConverter in results, which is separate from the
        // one in descriptor that the privacy settings use.
        val extraData = (converters.results as MapConverter).mapToString(e.extraData)
        if (extraData == null) statement.bindNull(13) else statement.bindString(13, extraData)
    }

    /**
     * The three date columns share this helper, so a null timestamp binds NULL and any other value
     * binds the number itself.
     */
    private fun bindLongOrNull(statement: SupportSQLiteStatement, index: Int, value: Long?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
    }
}
