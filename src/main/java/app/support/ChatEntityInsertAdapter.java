/*
 * Turns one chat entity into a bound SQLite write: a message row, an attachment row or a reaction
 * row, chosen once per instance by the type given to the constructor. createQuery returns the SQL
 * text for that kind and bind fills its numbered placeholders from the entity, so the two switch
 * statements must take the same branch and their column orders must line up one for one. Dates
 * become longs through DateConverter, booleans become 1 or 0, and lists and maps become JSON text
 * through the converter objects held by the shared MessageDao. Nullable values fall back to
 * bindNull, so every placeholder is set on every path.
 */
package app.support;

import com.google.android.gms.internal.measurement.E1_2;
import com.squareup.moshi.JsonAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.stack.EntityStatementAdapter;
import attachment.AttachmentEntity;
import attachment.UploadStateEntity;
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
import reaction.ReactionEntity;
import time.DateConverter;

import java.util.List;
import java.util.Map;

/**
 * One instance serves one table for its whole life, since the kind it writes is held in a final
 * field and never changes after construction.
 */
public final class ChatEntityInsertAdapter extends EntityStatementAdapter {
    // 0 = message, 1 = attachment, anything else = reaction
    public final int type;

    /**
     * Source of the JSON and map converters read while binding; the same MessageDao is consulted
     * for every row this instance binds, so all rows share its converters.
     */
    public final MessageDao converters;

    /**
     * Stores the DAO and the kind; databse and the constant 0 are passed straight to the
     * superclass.
     */
    public ChatEntityInsertAdapter(final MessageDao this$0, final ChatDatabase_Impl databse, final int i) {
        super(databse, 0);
        this.type = i;
        this.converters = this$0;
    }

    @Override
    public final String createQuery() {
        // Same switch as in bind, so both always agree on the kind; a type other than 0 or 1, for
        // example 2 or -1, yields the reaction insert.
        switch (this.type) {
            case  0:
                // INSERT OR IGNORE leaves the stored row in place when the new row breaks a
                // constraint such as a duplicate key, so inserting a message that is already
                // stored keeps the stored copy untouched. There are 43 columns and 43
                // placeholders, and bind numbers them 1 to 43 in exactly this order.
                return "INSERT OR IGNORE INTO `stream_chat_message` (`id`,`cid`,`userId`,`text`,`html`,`type`,`syncStatus`,`replyCount`,`deletedReplyCount`,`createdAt`,`createdLocallyAt`,`updatedAt`,`updatedLocallyAt`,`deletedAt`,`remoteMentionedUserIds`,`mentionedUsersId`,`reactionCounts`,`reactionScores`,`reactionGroups`,`parentId`,`command`,`shadowed`,`i18n`,`showInChannel`,`silent`,`extraData`,`replyToId`,`pinned`,`pinnedAt`,`pinExpires`,`pinnedByUserId`,`threadParticipantsIds`,`skipPushNotification`,`skipEnrichUrl`,`moderationDetails`,`moderation`,`messageTextUpdatedAt`,`pollId`,`channel_infocid`,`channel_infoid`,`channel_infotype`,`channel_infomemberCount`,`channel_infoname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case  1:
                // INSERT OR REPLACE deletes the conflicting row and writes the new one, so
                // inserting an attachment that already exists overwrites it; 23 columns are
                // matched by bind positions 1 to 23.
                return "INSERT OR REPLACE INTO `attachment_inner_entity` (`id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`name`,`fallback`,`uploadFilePath`,`originalHeight`,`originalWidth`,`extraData`,`statusCode`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reactions also replace on conflict; id comes last in this list, so bind fills it
                // at position 12, after syncStatus.
                return "INSERT OR REPLACE INTO `stream_chat_reaction` (`messageId`,`userId`,`type`,`score`,`createdAt`,`createdLocallyAt`,`updatedAt`,`deletedAt`,`enforceUnique`,`extraData`,`syncStatus`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(final SupportSQLiteStatement _stmt, final Object object) {
        switch (this.type) {
            case  0: {
                final MessageInnerEntity message = (MessageInnerEntity)object;
                // The first six message columns go in through bindString with no null check,
                // unlike the optional columns further down, which switch to bindNull when a value
                // is absent.
                _stmt.bindString(1, message.id);
                _stmt.bindString(2, message.cid);
                _stmt.bindString(3, message.userId);
                _stmt.bindString(4, message.text);
                _stmt.bindString(5, message.html);
                _stmt.bindString(6, message.type);
                final MessageDao converters = this.converters;
                final Object syncStatusConverter = converters.syncStatusConverter;
                // syncStatus is stored as the integer returned by
                // SyncStatusConverter.syncStatusToInt, so the column holds a number.
                _stmt.bindLong(7, SyncStatusConverter.syncStatusToInt(message.syncStatus));
                _stmt.bindLong(8, message.replyCount);
                _stmt.bindLong(9, message.deletedReplyCount);
                // Each date goes through DateConverter.dateToTimestamp; a null result is bound as
                // SQL NULL, otherwise the long is bound. The same pattern repeats for the next
                // four timestamps and for pinnedAt, pinExpires and messageTextUpdatedAt.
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
                // One JSON adapter, read from field Y of the list converter, serialises all three
                // id lists: remoteMentionedUserIds here, mentionedUsersId next and
                // threadParticipantsIds later. A null JSON string is bound as NULL.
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
                // Reaction counts and reaction scores are both written by the int map adapter, so
                // the two columns use the same JSON encoding.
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
                // reactionGroups goes through the MapConverter's mapToString, the same path used
                // for extraData at column 26, rather than through one of the JsonAdapter fields.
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
                // Booleans are stored as 1 or 0; for example, shadowed = true writes 1 into the
                // shadowed column, and false writes 0.
                _stmt.bindLong(22, (long)(message.shadowed ? 1 : 0));
                // i18n is the only column written by the string map adapter.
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
                // The list adapter fetched for mentionedUsersId is reused here, so all three id
                // lists share one encoding.
                final String json6 = listAdapter.toJson(message.threadParticipantsIds);
                if (json6 == null) {
                    _stmt.bindNull(32);
                }
                else {
                    _stmt.bindString(32, json6);
                }
                _stmt.bindLong(33, (long)(message.skipPushNotification ? 1 : 0));
                _stmt.bindLong(34, (long)(message.skipEnrichUrl ? 1 : 0));
                // moderationJson starts as null and is set only when the message has a moderation
                // entity, so both a missing entity and a null JSON result end in bindNull for
                // column 36.
                String moderationJson = null;
                final ModerationDetailsEntity moderationDetails = message.moderationDetails;
                // The moderation-details converter is cast to MapConverter and its adapter field
                // does the serialising; when moderationDetails is null the adapter is never called
                // and column 35 gets NULL.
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
                // The five channel_info columns come from the embedded ChannelInfo, and each
                // nullable part is checked on its own. memberCount is bound from its int value as
                // a long, so a count of 12 binds 12.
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
                    // With no ChannelInfo, all five channel columns are bound as NULL, so every
                    // placeholder up to 43 still receives a value on this path.
                    _stmt.bindNull(39);
                    _stmt.bindNull(40);
                    _stmt.bindNull(41);
                    _stmt.bindNull(42);
                    _stmt.bindNull(43);
                }
                return;
            }
            case 1: {
                // The attachment's id and messageId are bound directly; each of the remaining text
                // columns falls back to NULL when absent.
                final AttachmentEntity attachment = (AttachmentEntity)object;
                _stmt.bindString(1, attachment.id);
                _stmt.bindString(2, attachment.messageId);
                final String authorName = attachment.authorName;
                if (authorName == null) {
                    _stmt.bindNull(3);
                }
                else {
                    _stmt.bindString(3, authorName);
                }
                final String titleLink = attachment.titleLink;
                if (titleLink == null) {
                    _stmt.bindNull(4);
                }
                else {
                    _stmt.bindString(4, titleLink);
                }
                final String authorLink = attachment.authorLink;
                if (authorLink == null) {
                    _stmt.bindNull(5);
                }
                else {
                    _stmt.bindString(5, authorLink);
                }
                final String thumbUrl = attachment.thumbUrl;
                if (thumbUrl == null) {
                    _stmt.bindNull(6);
                }
                else {
                    _stmt.bindString(6, thumbUrl);
                }
                final String imageUrl = attachment.imageUrl;
                if (imageUrl == null) {
                    _stmt.bindNull(7);
                }
                else {
                    _stmt.bindString(7, imageUrl);
                }
                final String assetUrl = attachment.assetUrl;
                if (assetUrl == null) {
                    _stmt.bindNull(8);
                }
                else {
                    _stmt.bindString(8, assetUrl);
                }
                final String ogUrl = attachment.ogUrl;
                if (ogUrl == null) {
                    _stmt.bindNull(9);
                }
                else {
                    _stmt.bindString(9, ogUrl);
                }
                final String mimeType = attachment.mimeType;
                if (mimeType == null) {
                    _stmt.bindNull(10);
                }
                else {
                    _stmt.bindString(10, mimeType);
                }
                // fileSize is bound as a plain number, with no null branch.
                _stmt.bindLong(11, attachment.fileSize);
                final String title = attachment.title;
                if (title == null) {
                    _stmt.bindNull(12);
                }
                else {
                    _stmt.bindString(12, title);
                }
                final String text = attachment.text;
                if (text == null) {
                    _stmt.bindNull(13);
                }
                else {
                    _stmt.bindString(13, text);
                }
                final String attachmentType = attachment.type;
                if (attachmentType == null) {
                    _stmt.bindNull(14);
                }
                else {
                    _stmt.bindString(14, attachmentType);
                }
                final String image = attachment.image;
                if (image == null) {
                    _stmt.bindNull(15);
                }
                else {
                    _stmt.bindString(15, image);
                }
                final String name = attachment.name;
                if (name == null) {
                    _stmt.bindNull(16);
                }
                else {
                    _stmt.bindString(16, name);
                }
                final String fallback = attachment.fallback;
                if (fallback == null) {
                    _stmt.bindNull(17);
                }
                else {
                    _stmt.bindString(17, fallback);
                }
                final String uploadFilePath = attachment.uploadFilePath;
                if (uploadFilePath == null) {
                    _stmt.bindNull(18);
                }
                else {
                    _stmt.bindString(18, uploadFilePath);
                }
                // Height and width are boxed Integers, so a missing size is stored as NULL rather
                // than 0.
                final Integer originalHeight = attachment.originalHeight;
                if (originalHeight == null) {
                    _stmt.bindNull(19);
                }
                else {
                    _stmt.bindLong(19, originalHeight.intValue());
                }
                final Integer originalWidth = attachment.originalWidth;
                if (originalWidth == null) {
                    _stmt.bindNull(20);
                }
                else {
                    _stmt.bindLong(20, originalWidth.intValue());
                }
                // extraData uses the same MapConverter as the message branch, so message and
                // attachment extra data share one text format.
                final String extraData = ((MapConverter)this.converters.extraDataConverter).mapToString(attachment.extraData);
                if (extraData == null) {
                    _stmt.bindNull(21);
                }
                else {
                    _stmt.bindString(21, extraData);
                }
                // The nested upload state fills the last two columns. With a state, statusCode is
                // bound and errorMessage may still be NULL; without one, both are NULL.
                final UploadStateEntity uploadState = attachment.uploadState;
                if (uploadState != null) {
                    _stmt.bindLong(22, uploadState.statusCode);
                    final String errorMessage = uploadState.errorMessage;
                    if (errorMessage == null) {
                        _stmt.bindNull(23);
                    }
                    else {
                        _stmt.bindString(23, errorMessage);
                    }
                }
                else {
                    _stmt.bindNull(22);
                    _stmt.bindNull(23);
                }
                return;
            }
            default: {
                // The reaction's messageId, userId and type are bound directly, and score is bound
                // as a number.
                final ReactionEntity reactionEntity = (ReactionEntity)object;
                _stmt.bindString(1, reactionEntity.messageId);
                _stmt.bindString(2, reactionEntity.userId);
                _stmt.bindString(3, reactionEntity.type);
                _stmt.bindLong(4, reactionEntity.score);
                final MessageDao converters = this.converters;
                final Object dateConverter = converters.dateConverter;
                // The four reaction timestamps follow the same rule as the message dates: a null
                // conversion result becomes NULL.
                final Long createdAt = DateConverter.dateToTimestamp(reactionEntity.createdAt);
                if (createdAt == null) {
                    _stmt.bindNull(5);
                }
                else {
                    _stmt.bindLong(5, createdAt);
                }
                final Long createdLocallyAt = DateConverter.dateToTimestamp(reactionEntity.createdLocallyAt);
                if (createdLocallyAt == null) {
                    _stmt.bindNull(6);
                }
                else {
                    _stmt.bindLong(6, createdLocallyAt);
                }
                final Long updatedAt = DateConverter.dateToTimestamp(reactionEntity.updatedAt);
                if (updatedAt == null) {
                    _stmt.bindNull(7);
                }
                else {
                    _stmt.bindLong(7, updatedAt);
                }
                final Long deletedAt = DateConverter.dateToTimestamp(reactionEntity.deletedAt);
                if (deletedAt == null) {
                    _stmt.bindNull(8);
                }
                else {
                    _stmt.bindLong(8, deletedAt);
                }
                // enforceUnique is stored as 1 or 0.
                _stmt.bindLong(9, (long)(reactionEntity.enforceUnique ? 1 : 0));
                final Map extraDataMap = reactionEntity.extraData;
                final String extraData = ((MapConverter)converters.extraDataConverter).mapToString(extraDataMap);
                if (extraData == null) {
                    _stmt.bindNull(10);
                }
                else {
                    _stmt.bindString(10, extraData);
                }
                // syncStatus uses the same integer conversion as messages; id then fills the final
                // placeholder, matching its last place in the column list.
                _stmt.bindLong(11, SyncStatusConverter.syncStatusToInt(reactionEntity.syncStatus));
                _stmt.bindLong(12, reactionEntity.id);
                return;
            }
        }
    }
}
