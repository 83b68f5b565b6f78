/*
 * Builds and fills SQLite INSERT OR REPLACE statements for nine chat tables from a single adapter
 * class. c returns the SQL text for the table chosen by kind. o casts the incoming entity and
 * owner to that table's types, then binds each field by 1-based position in the same column order
 * as that text. Dates go through DateConverter, booleans become 1 or 0, and lists, maps and nested
 * objects become JSON text through Moshi adapters taken from the owner. Null results from these
 * encoders go to z instead of being bound as values. kind and owner are fixed at construction, so
 * one instance serves one table and its entity type.
 */
package chat.flow

import W2.j_2
import sync.SyncStateConverters
import app.flow.internal.SyncStateEntity
import app.support.PollConverters
import app.support.PollEntity
import c3.i_2
import config.ChannelConfigInnerEntity as ChannelConfigEntity
import converter.SyncStatusConverter as BooleanConverter
import time.DateConverter
import filters.FilterMapper as FilterObjectMapper
import chat.query.ChannelQueryConverters
import channels.QueryChannelsEntity as ChannelQueryEntity
import chat.reaction.ReactionConverters
import reaction.ReactionEntity
import chat.thread.ThreadConverters
import chat.thread.ThreadEntity
import app.holder3.ThreadOrderConverters
import chat.thread.ThreadOrderEntity
import chat.offline.UserConverters
import chat.offline.UserEntity
import com.google.android.gms.internal.measurement.DatabaseConverters
import com.squareup.moshi.JsonAdapter
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl
import chat.flow.ChannelEntity as ChannelStateEntity

// One insert adapter shared by several tables: [kind] picks the table, [owner] holds that table's converters.
class EntityInsertAdapter(
    @JvmField val owner: Any,
    database: ChatDatabase_Impl,
    @JvmField val kind: Int,
) : j_2<Any>(database, 0) {

    /**
     * Picks the SQL text by kind. Any value outside 0 to 7, negatives included, falls to the user
     * table, and o uses the same fallthrough, so the text and the bindings agree for every kind.
     * The number of ? marks must equal the highest index o binds for that kind: the channel-state
     * text has 25 placeholders and o binds indices 1 through 25.
     */
    override fun c(): String = when (kind) {
        // With INSERT OR REPLACE, a row whose key or unique value already exists is deleted and
        // the new row is inserted, so saving the same channel again overwrites it instead of
        // failing.
        0 -> "INSERT OR REPLACE INTO `stream_chat_channel_state` (`type`,`channelId`,`name`,`image`,`cooldown`,`createdByUserId`,`frozen`,`hidden`,`hideMessagesBefore`,`members`,`memberCount`,`watcherIds`,`watcherCount`,`reads`,`lastMessageAt`,`lastMessageId`,`createdAt`,`updatedAt`,`deletedAt`,`extraData`,`syncStatus`,`team`,`ownCapabilities`,`membership`,`cid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO `stream_chat_channel_config` (`channelType`,`createdAt`,`updatedAt`,`name`,`isTypingEvents`,`isReadEvents`,`isConnectEvents`,`isSearch`,`isReactionsEnabled`,`isThreadEnabled`,`isMutes`,`uploadsEnabled`,`urlEnrichmentEnabled`,`customEventsEnabled`,`pushNotificationsEnabled`,`messageRetention`,`maxMessageLength`,`automod`,`automodBehavior`,`blocklistBehavior`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        2 -> "INSERT OR REPLACE INTO `stream_chat_poll` (`id`,`name`,`description`,`options`,`votingVisibility`,`enforceUniqueVote`,`maxVotesAllowed`,`allowUserSuggestedOptions`,`allowAnswers`,`voteCountsByOption`,`votes`,`ownVotes`,`createdAt`,`updatedAt`,`closed`,`answers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        // Query rows hold an id and three JSON text columns; the filter, sort and cid list are all
        // serialized in the kind 3 branch of o.
        3 -> "INSERT OR REPLACE INTO `stream_channel_query` (`id`,`filter`,`querySort`,`cids`) VALUES (?,?,?,?)"
        4 -> "INSERT OR REPLACE INTO `stream_chat_reaction` (`messageId`,`userId`,`type`,`score`,`createdAt`,`createdLocallyAt`,`updatedAt`,`deletedAt`,`enforceUnique`,`extraData`,`syncStatus`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        5 -> "INSERT OR REPLACE INTO `stream_sync_state` (`userId`,`activeChannelIds`,`lastSyncedAt`,`rawLastSyncedAt`,`markedAllReadAt`) VALUES (?,?,?,?,?)"
        6 -> "INSERT OR REPLACE INTO `stream_chat_thread` (`parentMessageId`,`cid`,`createdByUserId`,`activeParticipantCount`,`participantCount`,`threadParticipantIds`,`lastMessageAt`,`createdAt`,`updatedAt`,`deletedAt`,`title`,`read`,`latestReplyIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
        // order is backquoted because ORDER is an SQL keyword and would otherwise break the
        // statement.
        7 -> "INSERT OR REPLACE INTO `stream_chat_thread_order` (`id`,`order`) VALUES (?,?)"
        else -> "INSERT OR REPLACE INTO `stream_chat_user` (`id`,`originalId`,`name`,`image`,`role`,`createdAt`,`updatedAt`,`lastActive`,`invisible`,`privacySettings`,`banned`,`mutes`,`extraData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Binds one entity to a statement prepared from c's text for the same kind. The casts of
     * entity and owner are unchecked per branch, so an entity or owner of the wrong type throws
     * ClassCastException, possibly after earlier positions were already bound.
     */
    override fun o(statement: i_2, entity: Any) {
        when (kind) {
            0 -> {
                val e = entity as ChannelStateEntity
                statement.p(1, e.type)
                statement.p(2, e.channelId)
                statement.p(3, e.name)
                statement.p(4, e.image)
                // Int fields are widened to Long before binding. The same holds for memberCount,
                // watcherCount and the other counts below.
                statement.P(5, e.cooldown.toLong())
                statement.p(6, e.createdByUserId)
                statement.P(7, if (e.frozen) 1L else 0L)
                // hidden is nullable and so has three states: null goes to z, true binds 1 and
                // false binds 0. For example, hidden = false binds 0 at index 8.
                val hiddenValue = e.hidden?.let { if (it) 1L else 0L }
                if (hiddenValue == null) statement.z(8) else statement.P(8, hiddenValue)
                // owner is cast only after the plain fields, so a wrong owner type fails once
                // indices 1 to 8 are already set.
                val converters = owner as ChannelStateConverters
                // DateConverter.encode yields a nullable Long, so a null hideMessagesBefore sends
                // index 9 to z instead of binding a number.
                val hideBind = DateConverter.encode(e.hideMessagesBefore)
                if (hideBind == null) statement.z(9) else statement.P(9, hideBind)
                // The adapter read from campaignStore.cache is cast to JsonAdapter<Any?> so toJson
                // accepts members. The cast does not check the generic type, so a mismatched
                // adapter shows up only when toJson runs.
                val membersBind = (converters.campaignStore.cache as JsonAdapter<Any?>).toJson(e.members)
                if (membersBind == null) statement.z(10) else statement.p(10, membersBind)
                statement.P(11, e.memberCount.toLong())
                // Adapter Y of converters.moshi also serializes the id lists and mutes in the
                // query, sync-state, thread and user branches.
                val watcherIdsBind = (converters.moshi.Y as JsonAdapter<Any?>).toJson(e.watcherIds)
                if (watcherIdsBind == null) statement.z(12) else statement.p(12, watcherIdsBind)
                statement.P(13, e.watcherCount.toLong())
                val readsBind = (converters.campaignStore.database as JsonAdapter<Any?>).toJson(e.reads)
                if (readsBind == null) statement.z(14) else statement.p(14, readsBind)
                val lastMessageAtBind = DateConverter.encode(e.lastMessageAt)
                if (lastMessageAtBind == null) statement.z(15) else statement.P(15, lastMessageAtBind)
                // lastMessageId needs no converter, so the null check is made on the field itself.
                if (e.lastMessageId == null) statement.z(16) else statement.p(16, e.lastMessageId)
                val createdAtBind = DateConverter.encode(e.createdAt)
                if (createdAtBind == null) statement.z(17) else statement.P(17, createdAtBind)
                val updatedAtBind = DateConverter.encode(e.updatedAt)
                if (updatedAtBind == null) statement.z(18) else statement.P(18, updatedAtBind)
                val deletedAtBind = DateConverter.encode(e.deletedAt)
                if (deletedAtBind == null) statement.z(19) else statement.P(19, deletedAtBind)
                // extraData goes through mapConverter.encode, the same path the reaction and user
                // branches use for their extraData.
                val extraDataBind = converters.mapConverter.encode(e.extraData)
                if (extraDataBind == null) statement.z(20) else statement.p(20, extraDataBind)
                // The sync status is encoded by BooleanConverter.encode and widened to Long. This
                // position has no z path.
                statement.P(21, BooleanConverter.encode(e.syncStatus).toLong())
                statement.p(22, e.team)
                // Own capabilities and membership each use the adapter exposed by their own
                // converter object, with the same null routing as the other JSON columns.
                val ownCapsBind = converters.listConverter.adapter.toJson(e.ownCapabilities)
                if (ownCapsBind == null) statement.z(23) else statement.p(23, ownCapsBind)
                val membershipBind = converters.membership.adapter.toJson(e.membership)
                if (membershipBind == null) statement.z(24) else statement.p(24, membershipBind)
                // cid is bound last because it is the last column in the channel-state text from
                // c.
                statement.p(25, e.cid)
            }
            1 -> {
                val e = entity as ChannelConfigEntity
                // In this branch only the two dates have a null path; every other field is bound
                // directly.
                statement.p(1, e.channelType)
                val createdAtBind = DateConverter.encode(e.createdAt)
                if (createdAtBind == null) statement.z(2) else statement.P(2, createdAtBind)
                val updatedAtBind = DateConverter.encode(e.updatedAt)
                if (updatedAtBind == null) statement.z(3) else statement.P(3, updatedAtBind)
                statement.p(4, e.name)
                // Each of the eleven config flags from index 5 to 15 becomes 1 or 0.
                statement.P(5, if (e.isTypingEvents) 1L else 0L)
                statement.P(6, if (e.isReadEvents) 1L else 0L)
                statement.P(7, if (e.isConnectEvents) 1L else 0L)
                statement.P(8, if (e.isSearch) 1L else 0L)
                statement.P(9, if (e.isReactionsEnabled) 1L else 0L)
                statement.P(10, if (e.isThreadEnabled) 1L else 0L)
                statement.P(11, if (e.isMutes) 1L else 0L)
                statement.P(12, if (e.uploadsEnabled) 1L else 0L)
                statement.P(13, if (e.urlEnrichmentEnabled) 1L else 0L)
                statement.P(14, if (e.customEventsEnabled) 1L else 0L)
                statement.P(15, if (e.pushNotificationsEnabled) 1L else 0L)
                // messageRetention is bound as it stands, while maxMessageLength is an Int widened
                // to Long.
                statement.p(16, e.messageRetention)
                statement.P(17, e.maxMessageLength.toLong())
                statement.p(18, e.automod)
                statement.p(19, e.automodBehavior)
                statement.p(20, e.blocklistBehavior)
            }
            2 -> {
                val e = entity as PollEntity
                statement.p(1, e.id)
                statement.p(2, e.name)
                statement.p(3, e.description)
                // The owner is cast to PollConverters only after the three text columns are bound.
                val converters = owner as PollConverters
                // Options are stored as JSON text, and a null result from toJson sends index 4 to
                // z.
                val optionsBind = converters.optionsAdapter.adapter.toJson(e.options)
                if (optionsBind == null) statement.z(4) else statement.p(4, optionsBind)
                statement.p(5, e.votingVisibility)
                statement.P(6, if (e.isAnonymous) 1L else 0L)
                statement.P(7, e.maxChoices.toLong())
                statement.P(8, if (e.allowMultiple) 1L else 0L)
                statement.P(9, if (e.isPinned) 1L else 0L)
                // Like the channel adapters, this one is cast to JsonAdapter<Any?> before toJson,
                // so its generic type is not checked at the cast.
                val voteCountsByOptionBind = (converters.voteCountsByOptionAdapter.voteCountsAdapter as JsonAdapter<Any?>).toJson(e.voteCountsByOption)
                if (voteCountsByOptionBind == null) statement.z(10) else statement.p(10, voteCountsByOptionBind)
                val votesBind = converters.votesAdapter.adapter.toJson(e.votes)
                if (votesBind == null) statement.z(11) else statement.p(11, votesBind)
                val ownVotesBind = converters.votesAdapter.adapter.toJson(e.comments)
                if (ownVotesBind == null) statement.z(12) else statement.p(12, ownVotesBind)
                val createdAtBind = DateConverter.encode(e.createdAt)
                if (createdAtBind == null) statement.z(13) else statement.P(13, createdAtBind)
                val updatedAtBind = DateConverter.encode(e.updatedAt)
                if (updatedAtBind == null) statement.z(14) else statement.P(14, updatedAtBind)
                statement.P(15, if (e.isDeleted) 1L else 0L)
                val tagsBind = converters.tagsAdapter.adapter.toJson(e.tags)
                if (tagsBind == null) statement.z(16) else statement.p(16, tagsBind)
            }
            3 -> {
                val e = entity as ChannelQueryEntity
                statement.p(1, e.id)
                val converters = owner as ChannelQueryConverters
                // When filter is null, let returns null and index 2 goes to z. Otherwise the
                // filter is first turned into a map by FilterObjectMapper.toMap, then written as
                // JSON, so the stored text is the map form and not the filter object.
                val filterBind = e.filter?.let { converters.listConverter.adapter.toJson(FilterObjectMapper.toMap(it)) }
                if (filterBind == null) statement.z(2) else statement.p(2, filterBind)
                // The sort is converted with toDto before serialization, so the JSON holds the DTO
                // shape.
                val querySortBind = converters.stringListConverter.adapter.toJson(e.querySort.toDto())
                if (querySortBind == null) statement.z(3) else statement.p(3, querySortBind)
                // The cid list uses the shared adapter Y, as the channel watcher ids do.
                val cidsBind = (converters.moshi.Y as JsonAdapter<Any?>).toJson(e.cids)
                if (cidsBind == null) statement.z(4) else statement.p(4, cidsBind)
            }
            4 -> {
                val e = entity as ReactionEntity
                statement.p(1, e.messageId)
                statement.p(2, e.userId)
                statement.p(3, e.type)
                // score is an Int widened to Long.
                statement.P(4, e.score.toLong())
                val converters = owner as ReactionConverters
                val createdAtBind = DateConverter.encode(e.createdAt)
                if (createdAtBind == null) statement.z(5) else statement.P(5, createdAtBind)
                val createdLocallyAtBind = DateConverter.encode(e.createdLocallyAt)
                if (createdLocallyAtBind == null) statement.z(6) else statement.P(6, createdLocallyAtBind)
                val updatedAtBind = DateConverter.encode(e.updatedAt)
                if (updatedAtBind == null) statement.z(7) else statement.P(7, updatedAtBind)
                val deletedAtBind = DateConverter.encode(e.deletedAt)
                if (deletedAtBind == null) statement.z(8) else statement.P(8, deletedAtBind)
                statement.P(9, if (e.enforceUnique) 1L else 0L)
                val extraDataBind = converters.mapConverter.encode(e.extraData)
                if (extraDataBind == null) statement.z(10) else statement.p(10, extraDataBind)
                // Sync status is encoded the same way as in the channel-state branch.
                statement.P(11, BooleanConverter.encode(e.syncStatus).toLong())
                // The reaction id is an Int widened to Long and bound at index 12, the last column
                // in the reaction text.
                statement.P(12, e.id.toLong())
            }
            5 -> {
                val e = entity as SyncStateEntity
                statement.p(1, e.userId)
                val converters = owner as SyncStateConverters
                // Active channel ids become JSON text through adapter Y.
                val activeChannelIdsBind = (converters.moshi.Y as JsonAdapter<Any?>).toJson(e.activeChannelIds)
                if (activeChannelIdsBind == null) statement.z(2) else statement.p(2, activeChannelIdsBind)
                val lastSyncedAtBind = DateConverter.encode(e.lastSyncedAt)
                if (lastSyncedAtBind == null) statement.z(3) else statement.P(3, lastSyncedAtBind)
                // rawLastSyncedAt is bound without conversion next to the encoded lastSyncedAt at
                // index 3, so both forms are stored.
                if (e.rawLastSyncedAt == null) statement.z(4) else statement.p(4, e.rawLastSyncedAt)
                val markedAllReadAtBind = DateConverter.encode(e.markedAllReadAt)
                if (markedAllReadAtBind == null) statement.z(5) else statement.P(5, markedAllReadAtBind)
            }
            6 -> {
                val e = entity as ThreadEntity
                statement.p(1, e.parentMessageId)
                statement.p(2, e.cid)
                statement.p(3, e.createdByUserId)
                // Both participant counts are Ints widened to Long.
                statement.P(4, e.activeParticipantCount.toLong())
                statement.P(5, e.participantCount.toLong())
                val converters = owner as ThreadConverters
                val participantIdsBind = (converters.moshi.Y as JsonAdapter<Any?>).toJson(e.threadParticipantIds)
                if (participantIdsBind == null) statement.z(6) else statement.p(6, participantIdsBind)
                val lastMessageAtBind = DateConverter.encode(e.lastMessageAt)
                if (lastMessageAtBind == null) statement.z(7) else statement.P(7, lastMessageAtBind)
                val createdAtBind = DateConverter.encode(e.createdAt)
                if (createdAtBind == null) statement.z(8) else statement.P(8, createdAtBind)
                val updatedAtBind = DateConverter.encode(e.updatedAt)
                if (updatedAtBind == null) statement.z(9) else statement.P(9, updatedAtBind)
                val deletedAtBind = DateConverter.encode(e.deletedAt)
                if (deletedAtBind == null) statement.z(10) else statement.P(10, deletedAtBind)
                statement.p(11, e.title)
                // read is serialized with adapter Z instead of Y, the property that serializes
                // this branch's two id lists.
                val readBind = (converters.moshi.Z as JsonAdapter<Any?>).toJson(e.read)
                if (readBind == null) statement.z(12) else statement.p(12, readBind)
                val latestReplyIdsBind = (converters.moshi.Y as JsonAdapter<Any?>).toJson(e.latestReplyIds)
                if (latestReplyIdsBind == null) statement.z(13) else statement.p(13, latestReplyIdsBind)
            }
            7 -> {
                val e = entity as ThreadOrderEntity
                // The id goes to index 1 and the serialized order list to index 2, matching the
                // two-column thread-order text.
                statement.p(1, e.id)
                // The thread-order DAO keeps its list converter in its secondary slot.
                val converters = (owner as ThreadOrderConverters).secondary as DatabaseConverters
                // order becomes JSON text, and a null result sends index 2 to z.
                val orderBind = (converters.Y as JsonAdapter<Any?>).toJson(e.order)
                if (orderBind == null) statement.z(2) else statement.p(2, orderBind)
            }
            else -> {
                // The user table is the fallthrough for any kind not matched above.
                val e = entity as UserEntity
                statement.p(1, e.id)
                statement.p(2, e.originalId)
                statement.p(3, e.name)
                statement.p(4, e.image)
                statement.p(5, e.role)
                // The owner is cast to UserConverters after the five text columns are bound.
                val converters = owner as UserConverters
                val createdAtBind = DateConverter.encode(e.createdAt)
                if (createdAtBind == null) statement.z(6) else statement.P(6, createdAtBind)
                val updatedAtBind = DateConverter.encode(e.updatedAt)
                if (updatedAtBind == null) statement.z(7) else statement.P(7, updatedAtBind)
                val lastActiveBind = DateConverter.encode(e.lastActive)
                if (lastActiveBind == null) statement.z(8) else statement.P(8, lastActiveBind)
                statement.P(9, if (e.invisible) 1L else 0L)
                // The explicit check means the privacy adapter is never called with null. A
                // missing privacySettings ends up at z for index 10.
                val privacySettingsBind = if (e.privacySettings != null) {
                    converters.privacyConverter.adapter.toJson(e.privacySettings)
                } else {
                    null
                }
                if (privacySettingsBind == null) statement.z(10) else statement.p(10, privacySettingsBind)
                // banned becomes 1 or 0, like invisible at index 9.
                statement.P(11, if (e.banned) 1L else 0L)
                // Mutes use the shared adapter Y, the same path as the id lists in the other
                // branches.
                val mutesBind = (converters.moshi.Y as JsonAdapter<Any?>).toJson(e.mutes)
                if (mutesBind == null) statement.z(12) else statement.p(12, mutesBind)
                // extraData is encoded by mapConverter, as in the channel and reaction branches,
                // and is the final column at index 13.
                val extraDataBind = converters.mapConverter.encode(e.extraData)
                if (extraDataBind == null) statement.z(13) else statement.p(13, extraDataBind)
            }
        }
    }
}
