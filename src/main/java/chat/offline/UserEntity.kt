package chat.offline

import io.getstream.chat.android.offline.repository.domain.user.internal.PrivacySettingsEntity
import java.util.Date

/**
 * One row of the offline store's stream_chat_user table, as UserRepository writes it and
 * UserQueryCallable reads it. [cid] is the originalId column: the id the user had on the server,
 * which UserRepository reads back as the user's id.
 */
public data class UserEntity(
    public val id: String,
    public val cid: String,
    public val name: String,
    public val image: String,
    public val role: String,
    public val createdAt: Date?,
    public val updatedAt: Date?,
    public val lastActive: Date?,
    public val invisible: Boolean,
    public val privacySettingsEntity: PrivacySettingsEntity?,
    public val banned: Boolean,
    /** The ids of the users this user has muted. */
    public val mutes: List<String>,
    public val extraData: Map<String, Any?>,
) {
    /** The user's own id, stored in the originalId column (this row's [cid]). */
    val originalId: String get() = cid

    /** [privacySettingsEntity] under its column's name. */
    val privacySettings: PrivacySettingsEntity? get() = privacySettingsEntity
}
