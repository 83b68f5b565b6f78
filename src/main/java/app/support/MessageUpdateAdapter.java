/*
 * Writes a changed message back to stream_chat_message: createQuery returns an UPDATE that sets
 * all 43 message columns, and bind fills them from a MessageInnerEntity, then binds the message id
 * once more for the WHERE clause. Conversions match the message branch of ChatEntityInsertAdapter:
 * dates become longs through DateConverter, booleans become 1 or 0, lists and maps become JSON
 * text through converters on the shared MessageDao, and absent values become NULL. Positions 1 to
 * 43 follow the SET list and position 44 is the key, so the two methods must change together.
 */
package app.support;

import com.google.android.gms.internal.measurement.E1_2;
import com.squareup.moshi.JsonAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.stack.EntityStatementAdapter;
import app.channel.ChannelInfo;
import converter.MapConverter;
import converter.ModerationConverter;
import converter.SyncStatusConverter;
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl;
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationEntity;
import json.MapAdapters;
import message.MessageDao;
import message.MessageInnerEntity;
import time.DateConverter;

import java.util.List;

/**
 * Handles only messages, so unlike the insert adapter it has no kind switch, and every object
 * passed to bind must be a MessageInnerEntity.
 */
public final class MessageUpdateAdapter extends EntityStatementAdapter {
    /**
     * Holds the converters read during bind; it is set once by the constructor and used for every
     * row.
     */
    public final MessageDao converters;

    /**
     * databse and the constant 0 are passed straight to the superclass.
     */
    public MessageUpdateAdapter(final MessageDao this$0, final ChatDatabase_Impl databse) {
        super(databse, 0);
        this.converters = this$0;
    }

    @Override
    public final String createQuery() {
        // UPDATE OR REPLACE means that if the new values clash with another row's unique key,
        // SQLite deletes that other row so the update can proceed. id is both set and matched, and
        // bind passes the same id at positions 1 and 44, so the key stays unchanged; for example,
        // id "m1" gives SET id = 'm1' ... WHERE id = 'm1'.
        return "UPDATE OR REPLACE `stream_chat_message` SET `id` = ?,`cid` = ?,`userId` = ?,`text` = ?,`html` = ?,`type` = ?,`syncStatus` = ?,`replyCount` = ?,`deletedReplyCount` = ?,`createdAt` = ?,`createdLocallyAt` = ?,`updatedAt` = ?,`updatedLocallyAt` = ?,`deletedAt` = ?,`remoteMentionedUserIds` = ?,`mentionedUsersId` = ?,`reactionCounts` = ?,`reactionScores` = ?,`reactionGroups` = ?,`parentId` = ?,`command` = ?,`shadowed` = ?,`i18n` = ?,`showInChannel` = ?,`silent` = ?,`extraData` = ?,`replyToId` = ?,`pinned` = ?,`pinnedAt` = ?,`pinExpires` = ?,`pinnedByUserId` = ?,`threadParticipantsIds` = ?,`skipPushNotification` = ?,`skipEnrichUrl` = ?,`moderationDetails` = ?,`moderation` = ?,`messageTextUpdatedAt` = ?,`pollId` = ?,`channel_infocid` = ?,`channel_infoid` = ?,`channel_infotype` = ?,`channel_infomemberCount` = ?,`channel_infoname` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement _stmt, final Object object) {
        final MessageInnerEntity message = (MessageInnerEntity)object;
        // The first six columns go in through bindString with no null fallback, unlike the
        // optional columns below.
        _stmt.bindString(1, message.id);
        _stmt.bindString(2, message.cid);
        _stmt.bindString(3, message.userId);
        _stmt.bindString(4, message.text);
        _stmt.bindString(5, message.html);
        _stmt.bindString(6, message.type);
        final MessageDao converters = this.converters;
        final Object syncStatusConverter = converters.syncStatusConverter;
        // syncStatus is stored as the integer from SyncStatusConverter.syncStatusToInt.
        _stmt.bindLong(7, SyncStatusConverter.syncStatusToInt(message.syncStatus));
        _stmt.bindLong(8, message.replyCount);
        _stmt.bindLong(9, message.deletedReplyCount);
        // Each timestamp is converted by DateConverter.dateToTimestamp, and a null result is bound
        // as NULL; the same rule covers every later date column.
        final Long createdAt = DateConverter.dateToTimestamp(message.createdAt);
        if (createdAt == null) {
            _stmt.bindNull(10);
        }
        else {
            _stmt.bindLong(10, createdAt);
        }
        final Long createdLocallyAt = DateConverter.dateToTimestamp(message.createdLocallyAt);
        if (createdLocallyAt == null) {
            _stmt.bindNull(11);
        }
        else {
            _stmt.bindLong(11, createdLocallyAt);
        }
        final Long updatedAt = DateConverter.dateToTimestamp(message.updatedAt);
        if (updatedAt == null) {
            _stmt.bindNull(12);
        }
        else {
            _stmt.bindLong(12, updatedAt);
        }
        final Long updatedLocallyAt = DateConverter.dateToTimestamp(message.updatedLocallyAt);
        if (updatedLocallyAt == null) {
            _stmt.bindNull(13);
        }
        else {
            _stmt.bindLong(13, updatedLocallyAt);
        }
        final Long deletedAt = DateConverter.dateToTimestamp(message.deletedAt);
        if (deletedAt == null) {
            _stmt.bindNull(14);
        }
        else {
            _stmt.bindLong(14, deletedAt);
        }
        // The adapter in field Y of the list converter serialises remoteMentionedUserIds,
        // mentionedUsersId and, further down, threadParticipantsIds; a null JSON result becomes
        // NULL.
        final E1_2 listConverter = (E1_2)converters.listConverter;
        final String json = ((JsonAdapter)listConverter.Y).toJson(message.remoteMentionedUserIds);
        if (json == null) {
            _stmt.bindNull(15);
        }
        else {
            _stmt.bindString(15, json);
        }
        final List mentionedUsersId = message.mentionedUsersId;
        final JsonAdapter listAdapter = (JsonAdapter)listConverter.Y;
        final String json2 = listAdapter.toJson(mentionedUsersId);
        if (json2 == null) {
            _stmt.bindNull(16);
        }
        else {
            _stmt.bindString(16, json2);
        }
        final MapAdapters mapAdapters = (MapAdapters)converters.mapAdapters;
        // Counts and scores both use the int map adapter; i18n later uses the string map adapter.
        final String json3 = ((JsonAdapter)mapAdapters.intMapAdapter).toJson(message.reactionCounts);
        if (json3 == null) {
            _stmt.bindNull(17);
        }
        else {
            _stmt.bindString(17, json3);
        }
        final String json4 = ((JsonAdapter)mapAdapters.intMapAdapter).toJson(message.reactionScores);
        if (json4 == null) {
            _stmt.bindNull(18);
        }
        else {
            _stmt.bindString(18, json4);
        }
        final MapConverter mapConverter = (MapConverter)converters.extraDataConverter;
        // reactionGroups and, further down, extraData both go through MapConverter.mapToString.
        final String reactionGroups = mapConverter.mapToString(message.reactionGroups);
        if (reactionGroups == null) {
            _stmt.bindNull(19);
        }
        else {
            _stmt.bindString(19, reactionGroups);
        }
        final String parentId = message.parentId;
        if (parentId == null) {
            _stmt.bindNull(20);
        }
        else {
            _stmt.bindString(20, parentId);
        }
        final String command = message.command;
        if (command == null) {
            _stmt.bindNull(21);
        }
        else {
            _stmt.bindString(21, command);
        }
        // Booleans become 1 or 0; shadowed = true stores 1.
        _stmt.bindLong(22, (long)(message.shadowed ? 1 : 0));
        final String json5 = ((JsonAdapter)mapAdapters.stringMapAdapter).toJson(message.i18n);
        if (json5 == null) {
            _stmt.bindNull(23);
        }
        else {
            _stmt.bindString(23, json5);
        }
        _stmt.bindLong(24, (long)(message.showInChannel ? 1 : 0));
        _stmt.bindLong(25, (long)(message.silent ? 1 : 0));
        final String extraData = mapConverter.mapToString(message.extraData);
        if (extraData == null) {
            _stmt.bindNull(26);
        }
        else {
            _stmt.bindString(26, extraData);
        }
        final String replyToId = message.replyToId;
        if (replyToId == null) {
            _stmt.bindNull(27);
        }
        else {
            _stmt.bindString(27, replyToId);
        }
        _stmt.bindLong(28, (long)(message.pinned ? 1 : 0));
        final Long pinnedAt = DateConverter.dateToTimestamp(message.pinnedAt);
        if (pinnedAt == null) {
            _stmt.bindNull(29);
        }
        else {
            _stmt.bindLong(29, pinnedAt);
        }
        final Long pinExpires = DateConverter.dateToTimestamp(message.pinExpires);
        if (pinExpires == null) {
            _stmt.bindNull(30);
        }
        else {
            _stmt.bindLong(30, pinExpires);
        }
        final String pinnedByUserId = message.pinnedByUserId;
        if (pinnedByUserId == null) {
            _stmt.bindNull(31);
        }
        else {
            _stmt.bindString(31, pinnedByUserId);
        }
        final String json6 = listAdapter.toJson(message.threadParticipantsIds);
        if (json6 == null) {
            _stmt.bindNull(32);
        }
        else {
            _stmt.bindString(32, json6);
        }
        _stmt.bindLong(33, (long)(message.skipPushNotification ? 1 : 0));
        _stmt.bindLong(34, (long)(message.skipEnrichUrl ? 1 : 0));
        // moderationJson stays null unless a moderation entity exists, so column 36 is NULL both
        // when the entity is absent and when serialising yields null; column 35 follows the same
        // rule for moderationDetails.
        String moderationJson = null;
        final ModerationDetailsEntity moderationDetails = message.moderationDetails;
        final MapConverter moderationDetailsConverter = (MapConverter)converters.moderationDetailsConverter;
        String moderationDetailsJson;
        if (moderationDetails != null) {
            moderationDetailsJson = moderationDetailsConverter.adapter.toJson(moderationDetails);
        }
        else {
            moderationDetailsJson = null;
        }
        if (moderationDetailsJson == null) {
            _stmt.bindNull(35);
        }
        else {
            _stmt.bindString(35, moderationDetailsJson);
        }
        final ModerationEntity moderation = message.moderation;
        final ModerationConverter moderationConverter = (ModerationConverter)converters.moderationConverter;
        if (moderation != null) {
            moderationJson = moderationConverter.adapter.toJson(moderation);
        }
        if (moderationJson == null) {
            _stmt.bindNull(36);
        }
        else {
            _stmt.bindString(36, moderationJson);
        }
        final Long messageTextUpdatedAt = DateConverter.dateToTimestamp(message.messageTextUpdatedAt);
        if (messageTextUpdatedAt == null) {
            _stmt.bindNull(37);
        }
        else {
            _stmt.bindLong(37, messageTextUpdatedAt);
        }
        final String pollId = message.pollId;
        if (pollId == null) {
            _stmt.bindNull(38);
        }
        else {
            _stmt.bindString(38, pollId);
        }
        // Each nullable part of ChannelInfo is checked separately; memberCount is bound from its
        // int value.
        final ChannelInfo channelInfo = message.channelInfo;
        if (channelInfo != null) {
            final String cid = channelInfo.cid;
            if (cid == null) {
                _stmt.bindNull(39);
            }
            else {
                _stmt.bindString(39, cid);
            }
            final String id = channelInfo.id;
            if (id == null) {
                _stmt.bindNull(40);
            }
            else {
                _stmt.bindString(40, id);
            }
            final String channelType = channelInfo.type;
            if (channelType == null) {
                _stmt.bindNull(41);
            }
            else {
                _stmt.bindString(41, channelType);
            }
            final Integer memberCount = channelInfo.memberCount;
            if (memberCount == null) {
                _stmt.bindNull(42);
            }
            else {
                _stmt.bindLong(42, memberCount.intValue());
            }
            final String name = channelInfo.name;
            if (name == null) {
                _stmt.bindNull(43);
            }
            else {
                _stmt.bindString(43, name);
            }
        }
        else {
            // Without a ChannelInfo, all five channel columns are set to NULL, so every SET
            // placeholder still gets a value before the key is bound.
            _stmt.bindNull(39);
            _stmt.bindNull(40);
            _stmt.bindNull(41);
            _stmt.bindNull(42);
            _stmt.bindNull(43);
        }
        // WHERE `id` = ?
        _stmt.bindString(44, message.id);
    }
}
