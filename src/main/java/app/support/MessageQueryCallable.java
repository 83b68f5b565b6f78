/*
 * Runs one prepared query against the chat database and turns the cursor rows into message
 * results, with switchId choosing the branch in call(). Cases 0 to 7 and the default read every
 * message column in two passes. The first pass collects each row's id into three lookup maps,
 * which the repository fills in bulk. The second pass rewinds and builds one MessageWithRelations
 * per row with those lists attached. Cases 0 to 7 do this inside a database transaction, the
 * default without one, and case 6 returns only the first row or null. Case 8 returns each row's
 * first column as a String.
 */
package app.support;

import android.database.Cursor;

import com.google.android.gms.internal.measurement.E1_2;

import app.call.ui.ColumnLookup;
import app.call.ui.QueryHelper;

import app.channel.ChannelInfo;
import app.collection.LookupMap;
import converter.SyncStatusConverter;
import converter.MapConverter;
import converter.ModerationConverter;
import app.sql.stack.Database;
import androidx.room.RoomSQLiteQuery;
import json.MapAdapters;
import time.DateConverter;

import message.MessageDao;
import message.MessageInnerEntity;
import message.MessageWithRelations;

import io.getstream.chat.android.models.SyncStatus;
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl;
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Holds the repository, the query and a branch number, and does all its work in call(). The Object
 * that call() returns has one of three shapes: an ArrayList of MessageWithRelations for switchId 0
 * to 5, 7 and any unlisted value, a single MessageWithRelations or null for 6, and an ArrayList of
 * String for 8. Callers must cast by the switchId they chose. call() releases the query once it
 * has read from it, so treat each instance as serving one call.
 */
public final class MessageQueryCallable implements Callable<Object> {
    // selects which query shape call() runs
    public final int switchId;
    /**
     * The prepared query that call() runs. call() releases it in a finally block after closing the
     * cursor, so it must not be run again once a call has read rows from it.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the database, the converter fields and the bulk loaders. call() casts and reads
     * these fields each time it runs rather than keeping copies in this object.
     */
    public final MessageDao repository;

    /**
     * Stores the three arguments without any check. A switchId outside 0 to 8 is not rejected
     * here; it later selects the default branch of call().
     */
    public MessageQueryCallable(MessageDao repository, RoomSQLiteQuery query, int switchId) {
        this.switchId = switchId;
        this.repository = repository;
        this.query = query;
    }

    /**
     * Each case ends in a return inside its try blocks, so no case falls through into the next.
     * Exceptions from the casts, the converters, the loaders or the non-null checks reach the
     * caller once the finally blocks have closed what was opened.
     */
    @Override
    public final Object call() throws IOException {
        // Values 0 to 8 pick a numbered case. Any other int, negative ones included, goes to the
        // default branch, which reads message rows the same way but opens no transaction.
        switch (this.switchId) {
            case 0: {
                // The database, map converter and list converter are cast before the transaction
                // begins. If a repository field holds some other type, the ClassCastException
                // comes before beginTransaction, so no transaction is left open.
                Database __db = (ChatDatabase_Impl) repository.database;
                MapAdapters typeConverter2 = (MapAdapters) repository.mapConverter;
                E1_2 typeConverter = (E1_2) repository.listConverter;
                // Everything from the main query through the last converted row runs between this
                // call and endTransaction in the outer finally. The success mark is set only after
                // the second pass has finished every row.
                __db.beginTransaction();
                try {
                    // Every branch that builds MessageWithRelations passes true here, and case 8
                    // passes false. The inner try opens right after, so this cursor is closed
                    // whatever happens from here on.
                    Cursor cursor = QueryHelper.query(__db, query, true);
                    try {
                        // Each position is looked up once, by column name, before any row is read,
                        // and both loops then read by index. Renaming a column in the query means
                        // changing the matching string in this block.
                        int cId = ColumnLookup.indexOrThrow(cursor, "id");
                        int idxCid = ColumnLookup.indexOrThrow(cursor, "cid");
                        int userId = ColumnLookup.indexOrThrow(cursor, "userId");
                        int cText = ColumnLookup.indexOrThrow(cursor, "text");
                        int cHtml = ColumnLookup.indexOrThrow(cursor, "html");
                        int cType = ColumnLookup.indexOrThrow(cursor, "type");
                        int syncStatus = ColumnLookup.indexOrThrow(cursor, "syncStatus");
                        int replyCount = ColumnLookup.indexOrThrow(cursor, "replyCount");
                        int deletedReplyCount = ColumnLookup.indexOrThrow(cursor, "deletedReplyCount");
                        int createdAt = ColumnLookup.indexOrThrow(cursor, "createdAt");
                        int createdLocallyAt = ColumnLookup.indexOrThrow(cursor, "createdLocallyAt");
                        int updatedAt = ColumnLookup.indexOrThrow(cursor, "updatedAt");
                        int cUpdatedLocallyAt = ColumnLookup.indexOrThrow(cursor, "updatedLocallyAt");
                        int deletedAt = ColumnLookup.indexOrThrow(cursor, "deletedAt");
                        int remoteMentionedUserIds = ColumnLookup.indexOrThrow(cursor, "remoteMentionedUserIds");
                        // The string is mentionedUsersId, not mentionedUserIds as the local
                        // variable is spelled. Only the string has to match the result set, and
                        // likewise threadParticipantsIds below.
                        int mentionedUserIds = ColumnLookup.indexOrThrow(cursor, "mentionedUsersId");
                        int reactionCounts = ColumnLookup.indexOrThrow(cursor, "reactionCounts");
                        int reactionScores = ColumnLookup.indexOrThrow(cursor, "reactionScores");
                        int reactionGroups = ColumnLookup.indexOrThrow(cursor, "reactionGroups");
                        int parentId = ColumnLookup.indexOrThrow(cursor, "parentId");
                        int command = ColumnLookup.indexOrThrow(cursor, "command");
                        int shadow = ColumnLookup.indexOrThrow(cursor, "shadowed");
                        int i18Text = ColumnLookup.indexOrThrow(cursor, "i18n");
                        int showInChannel = ColumnLookup.indexOrThrow(cursor, "showInChannel");
                        int silent = ColumnLookup.indexOrThrow(cursor, "silent");
                        int extraData = ColumnLookup.indexOrThrow(cursor, "extraData");
                        int replyTo = ColumnLookup.indexOrThrow(cursor, "replyToId");
                        int pinned = ColumnLookup.indexOrThrow(cursor, "pinned");
                        int pinnedAt = ColumnLookup.indexOrThrow(cursor, "pinnedAt");
                        int pinExpires = ColumnLookup.indexOrThrow(cursor, "pinExpires");
                        int pinnedByUserId = ColumnLookup.indexOrThrow(cursor, "pinnedByUserId");
                        int threadParticipantIds = ColumnLookup.indexOrThrow(cursor, "threadParticipantsIds");
                        int skipPushNotification = ColumnLookup.indexOrThrow(cursor, "skipPushNotification");
                        int skipEnrichUrl = ColumnLookup.indexOrThrow(cursor, "skipEnrichUrl");
                        int moderationDetails = ColumnLookup.indexOrThrow(cursor, "moderationDetails");
                        int moderation = ColumnLookup.indexOrThrow(cursor, "moderation");
                        int messageTextUpdatedAt = ColumnLookup.indexOrThrow(cursor, "messageTextUpdatedAt");
                        int pollId = ColumnLookup.indexOrThrow(cursor, "pollId");
                        // The five channel_info columns carry a flattened channel record. They are
                        // read together further down and become a single ChannelInfo or null.
                        int channelInfoCid = ColumnLookup.indexOrThrow(cursor, "channel_infocid");
                        int channelInfoId = ColumnLookup.indexOrThrow(cursor, "channel_infoid");
                        int channelInfoType = ColumnLookup.indexOrThrow(cursor, "channel_infotype");
                        int channelInfoMemberCount = ColumnLookup.indexOrThrow(cursor, "channel_infomemberCount");
                        int channelInfoName = ColumnLookup.indexOrThrow(cursor, "channel_infoname");
                        // There is one map per relation, each keyed by message id. The same id
                        // ends up in all three maps, but each map gets its own new list, so the
                        // three relations never share a list object.
                        LookupMap reactionGroupsMap = new LookupMap(0);
                        LookupMap attachmentsMap = new LookupMap(0);
                        LookupMap messageStreamsMap = new LookupMap(0);
                        // register every message id so the related rows can be loaded in bulk
                        while (cursor.moveToNext()) {
                            // The id is read again for each map, and containsKey stops a repeated
                            // id from replacing the list already stored for it. For example, rows
                            // with ids a, b, a leave two keys in each map, not three.
                            String key = cursor.getString(cId);
                            if (!reactionGroupsMap.containsKey(key)) {
                                reactionGroupsMap.put(key, new ArrayList<>());
                            }
                            String key2 = cursor.getString(cId);
                            if (!attachmentsMap.containsKey(key2)) {
                                attachmentsMap.put(key2, new ArrayList<>());
                            }
                            String key3 = cursor.getString(cId);
                            if (!messageStreamsMap.containsKey(key3)) {
                                messageStreamsMap.put(key3, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row so the second moveToNext loop starts
                        // again from the top. Without it the cursor would still be past the last
                        // row, the loop would not run, and the method would return an empty list.
                        cursor.moveToPosition(-1);
                        // The maps go to the repository only after every id is known, so each
                        // relation is loaded once for the whole result rather than once per row.
                        // The second pass then attaches whatever list each map holds for the row's
                        // id after these calls.
                        repository.loadReactionGroups(reactionGroupsMap);
                        repository.loadRelatedRows(attachmentsMap);
                        repository.loadRelatedRows(messageStreamsMap);
                        // Sized to the row count, which includes rows whose id repeats. A query
                        // that matches nothing gives an empty list here, not null.
                        ArrayList<MessageWithRelations> _result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // These six columns are read without an isNull guard, unlike parentId
                            // or command further down. Each goes into the entity as whatever
                            // getString returns for it.
                            String _tmpId = cursor.getString(cId);
                            String _tmpCid = cursor.getString(idxCid);
                            String _tmpUserId = cursor.getString(userId);
                            String _tmpText = cursor.getString(cText);
                            String _tmpHtml = cursor.getString(cHtml);
                            String _tmpType = cursor.getString(cType);
                            // The stored int becomes a SyncStatus through SyncStatusConverter. The
                            // int-to-status mapping lives in that converter, not here.
                            SyncStatus _tmpSyncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(syncStatus));
                            int _tmpReplyCount = cursor.getInt(replyCount);
                            int _tmpDeletedReplyCount = cursor.getInt(deletedReplyCount);
                            // getLong returns a primitive and cannot itself report NULL, so the
                            // isNull test keeps a missing timestamp as a null Long.
                            // DateConverter.toDate therefore gets null for an absent date instead
                            // of a number.
                            Date _tmpCreatedAt = DateConverter.toDate(cursor.isNull(createdAt) ? null : Long.valueOf(cursor.getLong(createdAt)));
                            Date _tmpCreatedLocallyAt = DateConverter.toDate(cursor.isNull(createdLocallyAt) ? null : Long.valueOf(cursor.getLong(createdLocallyAt)));
                            Date _tmpUpdatedAt = DateConverter.toDate(cursor.isNull(updatedAt) ? null : Long.valueOf(cursor.getLong(updatedAt)));
                            Date _tmpUpdatedLocallyAt = DateConverter.toDate(cursor.isNull(cUpdatedLocallyAt) ? null : Long.valueOf(cursor.getLong(cUpdatedLocallyAt)));
                            Date _tmpDeletedAt = DateConverter.toDate(cursor.isNull(deletedAt) ? null : Long.valueOf(cursor.getLong(deletedAt)));
                            // A null from the list converter, whether the column was NULL or the
                            // conversion gave null, throws IllegalStateException. That stops the
                            // whole call, not just this row: no list is returned,
                            // setTransactionSuccessful is skipped, and the finally blocks close
                            // the cursor and end the transaction.
                            List _tmpRemoteMentionedUserIds = typeConverter.M0(cursor.isNull(remoteMentionedUserIds) ? null : cursor.getString(remoteMentionedUserIds));
                            if (_tmpRemoteMentionedUserIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            List _tmpMentionedUsersId = typeConverter.M0(cursor.isNull(mentionedUserIds) ? null : cursor.getString(mentionedUserIds));
                            if (_tmpMentionedUsersId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            // reactionCounts and reactionScores both go through toIntMap and both
                            // must come back non-null. A row that has one of them but not the
                            // other still fails on the missing one.
                            Map _tmpReactionCounts = typeConverter2.toIntMap(cursor.isNull(reactionCounts) ? null : cursor.getString(reactionCounts));
                            if (_tmpReactionCounts == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            Map _tmpReactionScores = typeConverter2.toIntMap(cursor.isNull(reactionScores) ? null : cursor.getString(reactionScores));
                            if (_tmpReactionScores == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            // The reaction-group converter is read from a repository field and
                            // cast on every row rather than held in a local like typeConverter2.
                            // Its result follows the same non-null rule as the maps above.
                            Map _tmpReactionGroups = ((MapConverter) repository.reactionGroupsConverter).toReactionGroups(cursor.isNull(reactionGroups) ? null : cursor.getString(reactionGroups));
                            if (_tmpReactionGroups == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                            }
                            String _tmpParentId = cursor.isNull(parentId) ? null : cursor.getString(parentId);
                            String _tmpCommand = cursor.isNull(command) ? null : cursor.getString(command);
                            // The flag is stored as an int, and any non-zero value counts as true.
                            // So 0 gives false, while 1 and 2 both give true.
                            boolean _tmpShadowed = cursor.getInt(shadow) != 0;
                            Map _tmpI18n = typeConverter2.toStringMap(cursor.isNull(i18Text) ? null : cursor.getString(i18Text));
                            if (_tmpI18n == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                            }
                            boolean _tmpShowInChannel = cursor.getInt(showInChannel) != 0;
                            boolean _tmpSilent = cursor.getInt(silent) != 0;
                            // extraData must decode to a non-null map. moderationDetails and
                            // moderation, further down, have no such check and may reach the
                            // entity as null.
                            Map _tmpExtraData = ((MapConverter) repository.extraDataConverter).toExtraData(cursor.isNull(extraData) ? null : cursor.getString(extraData));
                            if (_tmpExtraData == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                            }
                            String _tmpReplyTo = cursor.isNull(replyTo) ? null : cursor.getString(replyTo);
                            boolean _tmpPinned = cursor.getInt(pinned) != 0;
                            Date _tmpPinnedAt = DateConverter.toDate(cursor.isNull(pinnedAt) ? null : Long.valueOf(cursor.getLong(pinnedAt)));
                            Date _tmpPinExpires = DateConverter.toDate(cursor.isNull(pinExpires) ? null : Long.valueOf(cursor.getLong(pinExpires)));
                            String _tmpPinnedByUserId = cursor.isNull(pinnedByUserId) ? null : cursor.getString(pinnedByUserId);
                            List _tmpThreadParticipantIds = typeConverter.M0(cursor.isNull(threadParticipantIds) ? null : cursor.getString(threadParticipantIds));
                            if (_tmpThreadParticipantIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            boolean _tmpSkipPushNotification = cursor.getInt(skipPushNotification) != 0;
                            boolean _tmpSkipEnrichUrl = cursor.getInt(skipEnrichUrl) != 0;
                            ModerationDetailsEntity _tmpModerationDetails = ((MapConverter) repository.moderationDetailsConverter).toModerationDetails(cursor.isNull(moderationDetails) ? null : cursor.getString(moderationDetails));
                            ModerationEntity _tmpModeration = ((ModerationConverter) repository.moderationConverter).toModeration(cursor.isNull(moderation) ? null : cursor.getString(moderation));
                            Date _tmpMessageTextUpdatedAt = DateConverter.toDate(cursor.isNull(messageTextUpdatedAt) ? null : Long.valueOf(cursor.getLong(messageTextUpdatedAt)));
                            String _tmpPollId = cursor.isNull(pollId) ? null : cursor.getString(pollId);
                            ChannelInfo _tmpChannelInfo;
                            // ChannelInfo is null only when all five channel_info columns are
                            // NULL. If even one has a value, the record is built with the missing
                            // ones left null; a row with only channel_infocid set gives
                            // ChannelInfo(cid, null, null, null, null).
                            if (cursor.isNull(channelInfoCid) && cursor.isNull(channelInfoId) && cursor.isNull(channelInfoType) && cursor.isNull(channelInfoMemberCount) && cursor.isNull(channelInfoName)) {
                                _tmpChannelInfo = null;
                            } else {
                                String _tmpInfoCid = cursor.isNull(channelInfoCid) ? null : cursor.getString(channelInfoCid);
                                String _tmpInfoId = cursor.isNull(channelInfoId) ? null : cursor.getString(channelInfoId);
                                String _tmpInfoType = cursor.isNull(channelInfoType) ? null : cursor.getString(channelInfoType);
                                // Boxing into an Integer lets a NULL member count stay null;
                                // getInt alone would return a primitive value.
                                Integer _tmpMemberCount = cursor.isNull(channelInfoMemberCount) ? null : Integer.valueOf(cursor.getInt(channelInfoMemberCount));
                                String _tmpInfoName = cursor.isNull(channelInfoName) ? null : cursor.getString(channelInfoName);
                                _tmpChannelInfo = new ChannelInfo(_tmpInfoCid, _tmpInfoId, _tmpInfoType, _tmpMemberCount, _tmpInfoName);
                            }
                            // The argument order must match the MessageInnerEntity constructor exactly. Several
                            // neighbours share a type, such as the String ids and the Date fields,
                            // so a swap would still compile.
                            MessageInnerEntity _repoMessage = new MessageInnerEntity(_tmpId, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType, _tmpSyncStatus, _tmpReplyCount, _tmpDeletedReplyCount, _tmpCreatedAt, _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt, _tmpRemoteMentionedUserIds, _tmpMentionedUsersId, _tmpReactionCounts, _tmpReactionScores, _tmpReactionGroups, _tmpParentId, _tmpCommand, _tmpShadowed, _tmpI18n, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData, _tmpReplyTo, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId, _tmpThreadParticipantIds, _tmpSkipPushNotification, _tmpSkipEnrichUrl, _tmpModerationDetails, _tmpModeration, _tmpMessageTextUpdatedAt, _tmpPollId);
                            // The lookups use the row's id, which the first pass stored in every
                            // map, so each get finds that id's entry. Rows that share an id get
                            // the same list objects: with ids a, b, a, the first and third results
                            // hold the same three lists.
                            ArrayList reactionGroupsCollection = (ArrayList) reactionGroupsMap.get(cursor.getString(cId));
                            ArrayList attachmentsCollection = (ArrayList) attachmentsMap.get(cursor.getString(cId));
                            ArrayList messageStreamsCollection = (ArrayList) messageStreamsMap.get(cursor.getString(cId));
                            // Each row is added as it is read, so the result keeps the cursor's
                            // row order.
                            _result.add(new MessageWithRelations(_repoMessage, reactionGroupsCollection, attachmentsCollection, messageStreamsCollection));
                        }
                        // This is reached only if every row converted without throwing. It marks
                        // the transaction for the endTransaction call in the outer finally.
                        __db.setTransactionSuccessful();
                        // The list is fixed as the return value before the finally blocks run, so
                        // closing the cursor and ending the transaction do not change what the
                        // caller gets.
                        return _result;
                    } finally {
                        // The cursor is closed first, then the query is released, and both happen
                        // before the outer finally ends the transaction.
                        cursor.close();
                        query.release();
                    }
                } finally {
                    // Runs on every exit after beginTransaction, whether normal or by exception.
                    // When an exception skipped setTransactionSuccessful, the transaction ends
                    // without that mark.
                    __db.endTransaction();
                }
            }
            // Case 1 runs the same two passes and returns the same type as case 0. Nothing inside
            // the block depends on the case number, so which rows come back depends only on the
            // query given to the constructor.
            case 1: {
                Database __db = (ChatDatabase_Impl) repository.database;
                MapAdapters typeConverter2 = (MapAdapters) repository.mapConverter;
                E1_2 typeConverter = (E1_2) repository.listConverter;
                // The transaction opens before the main query, so the three bulk loads called
                // later run before it ends.
                __db.beginTransaction();
                try {
                    Cursor cursor = QueryHelper.query(__db, query, true);
                    try {
                        int cId = ColumnLookup.indexOrThrow(cursor, "id");
                        int idxCid = ColumnLookup.indexOrThrow(cursor, "cid");
                        int userId = ColumnLookup.indexOrThrow(cursor, "userId");
                        int cText = ColumnLookup.indexOrThrow(cursor, "text");
                        int cHtml = ColumnLookup.indexOrThrow(cursor, "html");
                        int cType = ColumnLookup.indexOrThrow(cursor, "type");
                        int syncStatus = ColumnLookup.indexOrThrow(cursor, "syncStatus");
                        int replyCount = ColumnLookup.indexOrThrow(cursor, "replyCount");
                        int deletedReplyCount = ColumnLookup.indexOrThrow(cursor, "deletedReplyCount");
                        int createdAt = ColumnLookup.indexOrThrow(cursor, "createdAt");
                        int createdLocallyAt = ColumnLookup.indexOrThrow(cursor, "createdLocallyAt");
                        int updatedAt = ColumnLookup.indexOrThrow(cursor, "updatedAt");
                        int cUpdatedLocallyAt = ColumnLookup.indexOrThrow(cursor, "updatedLocallyAt");
                        int deletedAt = ColumnLookup.indexOrThrow(cursor, "deletedAt");
                        // remoteMentionedUserIds, mentionedUsersId and threadParticipantsIds are
                        // the three columns handed to typeConverter through M0. Each result must
                        // be non-null.
                        int remoteMentionedUserIds = ColumnLookup.indexOrThrow(cursor, "remoteMentionedUserIds");
                        int mentionedUserIds = ColumnLookup.indexOrThrow(cursor, "mentionedUsersId");
                        int reactionCounts = ColumnLookup.indexOrThrow(cursor, "reactionCounts");
                        int reactionScores = ColumnLookup.indexOrThrow(cursor, "reactionScores");
                        int reactionGroups = ColumnLookup.indexOrThrow(cursor, "reactionGroups");
                        int parentId = ColumnLookup.indexOrThrow(cursor, "parentId");
                        int command = ColumnLookup.indexOrThrow(cursor, "command");
                        int shadow = ColumnLookup.indexOrThrow(cursor, "shadowed");
                        int i18Text = ColumnLookup.indexOrThrow(cursor, "i18n");
                        int showInChannel = ColumnLookup.indexOrThrow(cursor, "showInChannel");
                        int silent = ColumnLookup.indexOrThrow(cursor, "silent");
                        int extraData = ColumnLookup.indexOrThrow(cursor, "extraData");
                        int replyTo = ColumnLookup.indexOrThrow(cursor, "replyToId");
                        int pinned = ColumnLookup.indexOrThrow(cursor, "pinned");
                        int pinnedAt = ColumnLookup.indexOrThrow(cursor, "pinnedAt");
                        int pinExpires = ColumnLookup.indexOrThrow(cursor, "pinExpires");
                        int pinnedByUserId = ColumnLookup.indexOrThrow(cursor, "pinnedByUserId");
                        int threadParticipantIds = ColumnLookup.indexOrThrow(cursor, "threadParticipantsIds");
                        int skipPushNotification = ColumnLookup.indexOrThrow(cursor, "skipPushNotification");
                        int skipEnrichUrl = ColumnLookup.indexOrThrow(cursor, "skipEnrichUrl");
                        int moderationDetails = ColumnLookup.indexOrThrow(cursor, "moderationDetails");
                        int moderation = ColumnLookup.indexOrThrow(cursor, "moderation");
                        int messageTextUpdatedAt = ColumnLookup.indexOrThrow(cursor, "messageTextUpdatedAt");
                        int pollId = ColumnLookup.indexOrThrow(cursor, "pollId");
                        int channelInfoCid = ColumnLookup.indexOrThrow(cursor, "channel_infocid");
                        int channelInfoId = ColumnLookup.indexOrThrow(cursor, "channel_infoid");
                        int channelInfoType = ColumnLookup.indexOrThrow(cursor, "channel_infotype");
                        int channelInfoMemberCount = ColumnLookup.indexOrThrow(cursor, "channel_infomemberCount");
                        int channelInfoName = ColumnLookup.indexOrThrow(cursor, "channel_infoname");
                        // The maps are created fresh on every call, so ids and loaded lists never
                        // carry over from one run to the next.
                        LookupMap reactionGroupsMap = new LookupMap(0);
                        LookupMap attachmentsMap = new LookupMap(0);
                        LookupMap messageStreamsMap = new LookupMap(0);
                        // register every message id so the related rows can be loaded in bulk
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(cId);
                            if (!reactionGroupsMap.containsKey(key)) {
                                reactionGroupsMap.put(key, new ArrayList<>());
                            }
                            String key2 = cursor.getString(cId);
                            if (!attachmentsMap.containsKey(key2)) {
                                attachmentsMap.put(key2, new ArrayList<>());
                            }
                            String key3 = cursor.getString(cId);
                            if (!messageStreamsMap.containsKey(key3)) {
                                messageStreamsMap.put(key3, new ArrayList<>());
                            }
                        }
                        // This is the only rewind. The loaders below receive the maps, not the
                        // cursor, and the second loop starts from this position.
                        cursor.moveToPosition(-1);
                        repository.loadReactionGroups(reactionGroupsMap);
                        repository.loadRelatedRows(attachmentsMap);
                        repository.loadRelatedRows(messageStreamsMap);
                        // The count is taken after the rewind; rewinding does not change it. If
                        // there are no rows, both loops do nothing and an empty list is returned
                        // inside a successful transaction.
                        ArrayList<MessageWithRelations> _result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String _tmpId = cursor.getString(cId);
                            String _tmpCid = cursor.getString(idxCid);
                            String _tmpUserId = cursor.getString(userId);
                            String _tmpText = cursor.getString(cText);
                            String _tmpHtml = cursor.getString(cHtml);
                            String _tmpType = cursor.getString(cType);
                            SyncStatus _tmpSyncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(syncStatus));
                            int _tmpReplyCount = cursor.getInt(replyCount);
                            int _tmpDeletedReplyCount = cursor.getInt(deletedReplyCount);
                            Date _tmpCreatedAt = DateConverter.toDate(cursor.isNull(createdAt) ? null : Long.valueOf(cursor.getLong(createdAt)));
                            Date _tmpCreatedLocallyAt = DateConverter.toDate(cursor.isNull(createdLocallyAt) ? null : Long.valueOf(cursor.getLong(createdLocallyAt)));
                            Date _tmpUpdatedAt = DateConverter.toDate(cursor.isNull(updatedAt) ? null : Long.valueOf(cursor.getLong(updatedAt)));
                            Date _tmpUpdatedLocallyAt = DateConverter.toDate(cursor.isNull(cUpdatedLocallyAt) ? null : Long.valueOf(cursor.getLong(cUpdatedLocallyAt)));
                            Date _tmpDeletedAt = DateConverter.toDate(cursor.isNull(deletedAt) ? null : Long.valueOf(cursor.getLong(deletedAt)));
                            List _tmpRemoteMentionedUserIds = typeConverter.M0(cursor.isNull(remoteMentionedUserIds) ? null : cursor.getString(remoteMentionedUserIds));
                            if (_tmpRemoteMentionedUserIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            // A NULL mentionedUsersId column hands null to the converter. Whether
                            // that comes back as a list or as null decides between a valid row and
                            // an IllegalStateException for the whole call.
                            List _tmpMentionedUsersId = typeConverter.M0(cursor.isNull(mentionedUserIds) ? null : cursor.getString(mentionedUserIds));
                            if (_tmpMentionedUsersId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            Map _tmpReactionCounts = typeConverter2.toIntMap(cursor.isNull(reactionCounts) ? null : cursor.getString(reactionCounts));
                            if (_tmpReactionCounts == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            Map _tmpReactionScores = typeConverter2.toIntMap(cursor.isNull(reactionScores) ? null : cursor.getString(reactionScores));
                            if (_tmpReactionScores == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            Map _tmpReactionGroups = ((MapConverter) repository.reactionGroupsConverter).toReactionGroups(cursor.isNull(reactionGroups) ? null : cursor.getString(reactionGroups));
                            if (_tmpReactionGroups == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                            }
                            String _tmpParentId = cursor.isNull(parentId) ? null : cursor.getString(parentId);
                            String _tmpCommand = cursor.isNull(command) ? null : cursor.getString(command);
                            boolean _tmpShadowed = cursor.getInt(shadow) != 0;
                            // i18n goes through toStringMap, the string-to-string map converter,
                            // not toIntMap. It is held to the same non-null rule.
                            Map _tmpI18n = typeConverter2.toStringMap(cursor.isNull(i18Text) ? null : cursor.getString(i18Text));
                            if (_tmpI18n == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                            }
                            boolean _tmpShowInChannel = cursor.getInt(showInChannel) != 0;
                            boolean _tmpSilent = cursor.getInt(silent) != 0;
                            Map _tmpExtraData = ((MapConverter) repository.extraDataConverter).toExtraData(cursor.isNull(extraData) ? null : cursor.getString(extraData));
                            if (_tmpExtraData == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                            }
                            String _tmpReplyTo = cursor.isNull(replyTo) ? null : cursor.getString(replyTo);
                            boolean _tmpPinned = cursor.getInt(pinned) != 0;
                            Date _tmpPinnedAt = DateConverter.toDate(cursor.isNull(pinnedAt) ? null : Long.valueOf(cursor.getLong(pinnedAt)));
                            Date _tmpPinExpires = DateConverter.toDate(cursor.isNull(pinExpires) ? null : Long.valueOf(cursor.getLong(pinExpires)));
                            String _tmpPinnedByUserId = cursor.isNull(pinnedByUserId) ? null : cursor.getString(pinnedByUserId);
                            List _tmpThreadParticipantIds = typeConverter.M0(cursor.isNull(threadParticipantIds) ? null : cursor.getString(threadParticipantIds));
                            if (_tmpThreadParticipantIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            boolean _tmpSkipPushNotification = cursor.getInt(skipPushNotification) != 0;
                            boolean _tmpSkipEnrichUrl = cursor.getInt(skipEnrichUrl) != 0;
                            // moderationDetails and moderation go through two different converter
                            // fields of the repository. Both are passed on even when the column or
                            // the result is null.
                            ModerationDetailsEntity _tmpModerationDetails = ((MapConverter) repository.moderationDetailsConverter).toModerationDetails(cursor.isNull(moderationDetails) ? null : cursor.getString(moderationDetails));
                            ModerationEntity _tmpModeration = ((ModerationConverter) repository.moderationConverter).toModeration(cursor.isNull(moderation) ? null : cursor.getString(moderation));
                            Date _tmpMessageTextUpdatedAt = DateConverter.toDate(cursor.isNull(messageTextUpdatedAt) ? null : Long.valueOf(cursor.getLong(messageTextUpdatedAt)));
                            String _tmpPollId = cursor.isNull(pollId) ? null : cursor.getString(pollId);
                            ChannelInfo _tmpChannelInfo;
                            if (cursor.isNull(channelInfoCid) && cursor.isNull(channelInfoId) && cursor.isNull(channelInfoType) && cursor.isNull(channelInfoMemberCount) && cursor.isNull(channelInfoName)) {
                                _tmpChannelInfo = null;
                            } else {
                                String _tmpInfoCid = cursor.isNull(channelInfoCid) ? null : cursor.getString(channelInfoCid);
                                String _tmpInfoId = cursor.isNull(channelInfoId) ? null : cursor.getString(channelInfoId);
                                String _tmpInfoType = cursor.isNull(channelInfoType) ? null : cursor.getString(channelInfoType);
                                Integer _tmpMemberCount = cursor.isNull(channelInfoMemberCount) ? null : Integer.valueOf(cursor.getInt(channelInfoMemberCount));
                                String _tmpInfoName = cursor.isNull(channelInfoName) ? null : cursor.getString(channelInfoName);
                                _tmpChannelInfo = new ChannelInfo(_tmpInfoCid, _tmpInfoId, _tmpInfoType, _tmpMemberCount, _tmpInfoName);
                            }
                            // In this call _tmpChannelInfo sits between _tmpShowInChannel and
                            // _tmpSilent, not where the channel_info columns fall in the lookup
                            // order. Keep that position when adding or moving arguments.
                            MessageInnerEntity _repoMessage = new MessageInnerEntity(_tmpId, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType, _tmpSyncStatus, _tmpReplyCount, _tmpDeletedReplyCount, _tmpCreatedAt, _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt, _tmpRemoteMentionedUserIds, _tmpMentionedUsersId, _tmpReactionCounts, _tmpReactionScores, _tmpReactionGroups, _tmpParentId, _tmpCommand, _tmpShadowed, _tmpI18n, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData, _tmpReplyTo, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId, _tmpThreadParticipantIds, _tmpSkipPushNotification, _tmpSkipEnrichUrl, _tmpModerationDetails, _tmpModeration, _tmpMessageTextUpdatedAt, _tmpPollId);
                            ArrayList reactionGroupsCollection = (ArrayList) reactionGroupsMap.get(cursor.getString(cId));
                            ArrayList attachmentsCollection = (ArrayList) attachmentsMap.get(cursor.getString(cId));
                            ArrayList messageStreamsCollection = (ArrayList) messageStreamsMap.get(cursor.getString(cId));
                            _result.add(new MessageWithRelations(_repoMessage, reactionGroupsCollection, attachmentsCollection, messageStreamsCollection));
                        }
                        // This line runs only after the loop has consumed every row. An exception
                        // anywhere above it leaves the transaction unmarked.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    // Ends the transaction on every exit. When the query call itself throws, this
                    // is the only cleanup that runs, because the inner try was never entered.
                    __db.endTransaction();
                }
            }
            // Case 2 repeats every step of cases 0, 1 and 3 to 5. A change to how one message
            // column is read has to be made in each of these blocks, and in cases 6, 7 and the
            // default, or the branches will decode the same row differently.
            case 2: {
                Database __db = (ChatDatabase_Impl) repository.database;
                MapAdapters typeConverter2 = (MapAdapters) repository.mapConverter;
                // typeConverter is applied through M0 to the three id-list columns, and
                // typeConverter2 to the three map columns. The other converters are read from
                // repository fields where they are used.
                E1_2 typeConverter = (E1_2) repository.listConverter;
                __db.beginTransaction();
                try {
                    // If QueryHelper.query throws, the inner try is never entered and only the
                    // outer finally runs, ending the transaction without the success mark.
                    Cursor cursor = QueryHelper.query(__db, query, true);
                    try {
                        int cId = ColumnLookup.indexOrThrow(cursor, "id");
                        int idxCid = ColumnLookup.indexOrThrow(cursor, "cid");
                        int userId = ColumnLookup.indexOrThrow(cursor, "userId");
                        int cText = ColumnLookup.indexOrThrow(cursor, "text");
                        int cHtml = ColumnLookup.indexOrThrow(cursor, "html");
                        int cType = ColumnLookup.indexOrThrow(cursor, "type");
                        int syncStatus = ColumnLookup.indexOrThrow(cursor, "syncStatus");
                        int replyCount = ColumnLookup.indexOrThrow(cursor, "replyCount");
                        int deletedReplyCount = ColumnLookup.indexOrThrow(cursor, "deletedReplyCount");
                        int createdAt = ColumnLookup.indexOrThrow(cursor, "createdAt");
                        int createdLocallyAt = ColumnLookup.indexOrThrow(cursor, "createdLocallyAt");
                        int updatedAt = ColumnLookup.indexOrThrow(cursor, "updatedAt");
                        int cUpdatedLocallyAt = ColumnLookup.indexOrThrow(cursor, "updatedLocallyAt");
                        int deletedAt = ColumnLookup.indexOrThrow(cursor, "deletedAt");
                        int remoteMentionedUserIds = ColumnLookup.indexOrThrow(cursor, "remoteMentionedUserIds");
                        int mentionedUserIds = ColumnLookup.indexOrThrow(cursor, "mentionedUsersId");
                        int reactionCounts = ColumnLookup.indexOrThrow(cursor, "reactionCounts");
                        int reactionScores = ColumnLookup.indexOrThrow(cursor, "reactionScores");
                        int reactionGroups = ColumnLookup.indexOrThrow(cursor, "reactionGroups");
                        int parentId = ColumnLookup.indexOrThrow(cursor, "parentId");
                        int command = ColumnLookup.indexOrThrow(cursor, "command");
                        int shadow = ColumnLookup.indexOrThrow(cursor, "shadowed");
                        int i18Text = ColumnLookup.indexOrThrow(cursor, "i18n");
                        int showInChannel = ColumnLookup.indexOrThrow(cursor, "showInChannel");
                        int silent = ColumnLookup.indexOrThrow(cursor, "silent");
                        int extraData = ColumnLookup.indexOrThrow(cursor, "extraData");
                        int replyTo = ColumnLookup.indexOrThrow(cursor, "replyToId");
                        int pinned = ColumnLookup.indexOrThrow(cursor, "pinned");
                        int pinnedAt = ColumnLookup.indexOrThrow(cursor, "pinnedAt");
                        int pinExpires = ColumnLookup.indexOrThrow(cursor, "pinExpires");
                        int pinnedByUserId = ColumnLookup.indexOrThrow(cursor, "pinnedByUserId");
                        int threadParticipantIds = ColumnLookup.indexOrThrow(cursor, "threadParticipantsIds");
                        int skipPushNotification = ColumnLookup.indexOrThrow(cursor, "skipPushNotification");
                        int skipEnrichUrl = ColumnLookup.indexOrThrow(cursor, "skipEnrichUrl");
                        int moderationDetails = ColumnLookup.indexOrThrow(cursor, "moderationDetails");
                        int moderation = ColumnLookup.indexOrThrow(cursor, "moderation");
                        int messageTextUpdatedAt = ColumnLookup.indexOrThrow(cursor, "messageTextUpdatedAt");
                        int pollId = ColumnLookup.indexOrThrow(cursor, "pollId");
                        int channelInfoCid = ColumnLookup.indexOrThrow(cursor, "channel_infocid");
                        int channelInfoId = ColumnLookup.indexOrThrow(cursor, "channel_infoid");
                        int channelInfoType = ColumnLookup.indexOrThrow(cursor, "channel_infotype");
                        int channelInfoMemberCount = ColumnLookup.indexOrThrow(cursor, "channel_infomemberCount");
                        int channelInfoName = ColumnLookup.indexOrThrow(cursor, "channel_infoname");
                        LookupMap reactionGroupsMap = new LookupMap(0);
                        LookupMap attachmentsMap = new LookupMap(0);
                        // The third map receives the same ids as the first two. The second pass
                        // reads the list it holds for each row into the last MessageWithRelations
                        // argument.
                        LookupMap messageStreamsMap = new LookupMap(0);
                        // register every message id so the related rows can be loaded in bulk
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(cId);
                            if (!reactionGroupsMap.containsKey(key)) {
                                reactionGroupsMap.put(key, new ArrayList<>());
                            }
                            String key2 = cursor.getString(cId);
                            if (!attachmentsMap.containsKey(key2)) {
                                attachmentsMap.put(key2, new ArrayList<>());
                            }
                            String key3 = cursor.getString(cId);
                            if (!messageStreamsMap.containsKey(key3)) {
                                messageStreamsMap.put(key3, new ArrayList<>());
                            }
                        }
                        // After this rewind the cursor sits before the first row. The loaders
                        // called next must finish before the second pass reads any list out of the
                        // maps.
                        cursor.moveToPosition(-1);
                        repository.loadReactionGroups(reactionGroupsMap);
                        repository.loadRelatedRows(attachmentsMap);
                        repository.loadRelatedRows(messageStreamsMap);
                        ArrayList<MessageWithRelations> _result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String _tmpId = cursor.getString(cId);
                            String _tmpCid = cursor.getString(idxCid);
                            String _tmpUserId = cursor.getString(userId);
                            String _tmpText = cursor.getString(cText);
                            String _tmpHtml = cursor.getString(cHtml);
                            // type is read as a plain string, with no null guard and no converter.
                            String _tmpType = cursor.getString(cType);
                            SyncStatus _tmpSyncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(syncStatus));
                            int _tmpReplyCount = cursor.getInt(replyCount);
                            int _tmpDeletedReplyCount = cursor.getInt(deletedReplyCount);
                            Date _tmpCreatedAt = DateConverter.toDate(cursor.isNull(createdAt) ? null : Long.valueOf(cursor.getLong(createdAt)));
                            Date _tmpCreatedLocallyAt = DateConverter.toDate(cursor.isNull(createdLocallyAt) ? null : Long.valueOf(cursor.getLong(createdLocallyAt)));
                            Date _tmpUpdatedAt = DateConverter.toDate(cursor.isNull(updatedAt) ? null : Long.valueOf(cursor.getLong(updatedAt)));
                            Date _tmpUpdatedLocallyAt = DateConverter.toDate(cursor.isNull(cUpdatedLocallyAt) ? null : Long.valueOf(cursor.getLong(cUpdatedLocallyAt)));
                            Date _tmpDeletedAt = DateConverter.toDate(cursor.isNull(deletedAt) ? null : Long.valueOf(cursor.getLong(deletedAt)));
                            List _tmpRemoteMentionedUserIds = typeConverter.M0(cursor.isNull(remoteMentionedUserIds) ? null : cursor.getString(remoteMentionedUserIds));
                            if (_tmpRemoteMentionedUserIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            List _tmpMentionedUsersId = typeConverter.M0(cursor.isNull(mentionedUserIds) ? null : cursor.getString(mentionedUserIds));
                            if (_tmpMentionedUsersId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            Map _tmpReactionCounts = typeConverter2.toIntMap(cursor.isNull(reactionCounts) ? null : cursor.getString(reactionCounts));
                            if (_tmpReactionCounts == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            Map _tmpReactionScores = typeConverter2.toIntMap(cursor.isNull(reactionScores) ? null : cursor.getString(reactionScores));
                            if (_tmpReactionScores == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            Map _tmpReactionGroups = ((MapConverter) repository.reactionGroupsConverter).toReactionGroups(cursor.isNull(reactionGroups) ? null : cursor.getString(reactionGroups));
                            if (_tmpReactionGroups == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                            }
                            // parentId and command are nullable: a NULL column yields null here,
                            // and getString is never called on it.
                            String _tmpParentId = cursor.isNull(parentId) ? null : cursor.getString(parentId);
                            String _tmpCommand = cursor.isNull(command) ? null : cursor.getString(command);
                            boolean _tmpShadowed = cursor.getInt(shadow) != 0;
                            Map _tmpI18n = typeConverter2.toStringMap(cursor.isNull(i18Text) ? null : cursor.getString(i18Text));
                            if (_tmpI18n == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                            }
                            boolean _tmpShowInChannel = cursor.getInt(showInChannel) != 0;
                            boolean _tmpSilent = cursor.getInt(silent) != 0;
                            Map _tmpExtraData = ((MapConverter) repository.extraDataConverter).toExtraData(cursor.isNull(extraData) ? null : cursor.getString(extraData));
                            if (_tmpExtraData == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                            }
                            String _tmpReplyTo = cursor.isNull(replyTo) ? null : cursor.getString(replyTo);
                            // The pinned flag and the pin fields that follow are read
                            // independently. Nothing here checks them against each other, so
                            // pinned false can go into the entity alongside a pinnedAt date.
                            boolean _tmpPinned = cursor.getInt(pinned) != 0;
                            Date _tmpPinnedAt = DateConverter.toDate(cursor.isNull(pinnedAt) ? null : Long.valueOf(cursor.getLong(pinnedAt)));
                            Date _tmpPinExpires = DateConverter.toDate(cursor.isNull(pinExpires) ? null : Long.valueOf(cursor.getLong(pinExpires)));
                            String _tmpPinnedByUserId = cursor.isNull(pinnedByUserId) ? null : cursor.getString(pinnedByUserId);
                            List _tmpThreadParticipantIds = typeConverter.M0(cursor.isNull(threadParticipantIds) ? null : cursor.getString(threadParticipantIds));
                            if (_tmpThreadParticipantIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            boolean _tmpSkipPushNotification = cursor.getInt(skipPushNotification) != 0;
                            boolean _tmpSkipEnrichUrl = cursor.getInt(skipEnrichUrl) != 0;
                            ModerationDetailsEntity _tmpModerationDetails = ((MapConverter) repository.moderationDetailsConverter).toModerationDetails(cursor.isNull(moderationDetails) ? null : cursor.getString(moderationDetails));
                            ModerationEntity _tmpModeration = ((ModerationConverter) repository.moderationConverter).toModeration(cursor.isNull(moderation) ? null : cursor.getString(moderation));
                            Date _tmpMessageTextUpdatedAt = DateConverter.toDate(cursor.isNull(messageTextUpdatedAt) ? null : Long.valueOf(cursor.getLong(messageTextUpdatedAt)));
                            // pollId is nullable and is the last constructor argument.
                            String _tmpPollId = cursor.isNull(pollId) ? null : cursor.getString(pollId);
                            ChannelInfo _tmpChannelInfo;
                            if (cursor.isNull(channelInfoCid) && cursor.isNull(channelInfoId) && cursor.isNull(channelInfoType) && cursor.isNull(channelInfoMemberCount) && cursor.isNull(channelInfoName)) {
                                _tmpChannelInfo = null;
                            } else {
                                String _tmpInfoCid = cursor.isNull(channelInfoCid) ? null : cursor.getString(channelInfoCid);
                                String _tmpInfoId = cursor.isNull(channelInfoId) ? null : cursor.getString(channelInfoId);
                                String _tmpInfoType = cursor.isNull(channelInfoType) ? null : cursor.getString(channelInfoType);
                                Integer _tmpMemberCount = cursor.isNull(channelInfoMemberCount) ? null : Integer.valueOf(cursor.getInt(channelInfoMemberCount));
                                String _tmpInfoName = cursor.isNull(channelInfoName) ? null : cursor.getString(channelInfoName);
                                _tmpChannelInfo = new ChannelInfo(_tmpInfoCid, _tmpInfoId, _tmpInfoType, _tmpMemberCount, _tmpInfoName);
                            }
                            // MessageInnerEntity takes thirty-nine arguments here. Any column
                            // added to the query reaches the entity only if it is read above and
                            // passed in its slot in this call.
                            MessageInnerEntity _repoMessage = new MessageInnerEntity(_tmpId, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType, _tmpSyncStatus, _tmpReplyCount, _tmpDeletedReplyCount, _tmpCreatedAt, _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt, _tmpRemoteMentionedUserIds, _tmpMentionedUsersId, _tmpReactionCounts, _tmpReactionScores, _tmpReactionGroups, _tmpParentId, _tmpCommand, _tmpShadowed, _tmpI18n, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData, _tmpReplyTo, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId, _tmpThreadParticipantIds, _tmpSkipPushNotification, _tmpSkipEnrichUrl, _tmpModerationDetails, _tmpModeration, _tmpMessageTextUpdatedAt, _tmpPollId);
                            ArrayList reactionGroupsCollection = (ArrayList) reactionGroupsMap.get(cursor.getString(cId));
                            ArrayList attachmentsCollection = (ArrayList) attachmentsMap.get(cursor.getString(cId));
                            ArrayList messageStreamsCollection = (ArrayList) messageStreamsMap.get(cursor.getString(cId));
                            _result.add(new MessageWithRelations(_repoMessage, reactionGroupsCollection, attachmentsCollection, messageStreamsCollection));
                        }
                        // The success mark comes after the loop and before the return, so a fully
                        // converted result is the only outcome that ends the transaction with the
                        // mark set.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        cursor.close();
                        // The query is released here, once the cursor it produced has been closed.
                        query.release();
                    }
                } finally {
                    // The transaction ends after the inner finally has closed the cursor and
                    // released the query, whatever happened inside.
                    __db.endTransaction();
                }
            }
            // Case 3 follows the same steps as case 0, with the same result type and the same
            // transaction, and only its query differs.
            case 3: {
                Database __db = (ChatDatabase_Impl) repository.database;
                MapAdapters typeConverter2 = (MapAdapters) repository.mapConverter;
                E1_2 typeConverter = (E1_2) repository.listConverter;
                __db.beginTransaction();
                try {
                    Cursor cursor = QueryHelper.query(__db, query, true);
                    try {
                        int cId = ColumnLookup.indexOrThrow(cursor, "id");
                        int idxCid = ColumnLookup.indexOrThrow(cursor, "cid");
                        int userId = ColumnLookup.indexOrThrow(cursor, "userId");
                        int cText = ColumnLookup.indexOrThrow(cursor, "text");
                        int cHtml = ColumnLookup.indexOrThrow(cursor, "html");
                        int cType = ColumnLookup.indexOrThrow(cursor, "type");
                        int syncStatus = ColumnLookup.indexOrThrow(cursor, "syncStatus");
                        int replyCount = ColumnLookup.indexOrThrow(cursor, "replyCount");
                        int deletedReplyCount = ColumnLookup.indexOrThrow(cursor, "deletedReplyCount");
                        int createdAt = ColumnLookup.indexOrThrow(cursor, "createdAt");
                        int createdLocallyAt = ColumnLookup.indexOrThrow(cursor, "createdLocallyAt");
                        int updatedAt = ColumnLookup.indexOrThrow(cursor, "updatedAt");
                        int cUpdatedLocallyAt = ColumnLookup.indexOrThrow(cursor, "updatedLocallyAt");
                        int deletedAt = ColumnLookup.indexOrThrow(cursor, "deletedAt");
                        int remoteMentionedUserIds = ColumnLookup.indexOrThrow(cursor, "remoteMentionedUserIds");
                        int mentionedUserIds = ColumnLookup.indexOrThrow(cursor, "mentionedUsersId");
                        int reactionCounts = ColumnLookup.indexOrThrow(cursor, "reactionCounts");
                        int reactionScores = ColumnLookup.indexOrThrow(cursor, "reactionScores");
                        int reactionGroups = ColumnLookup.indexOrThrow(cursor, "reactionGroups");
                        int parentId = ColumnLookup.indexOrThrow(cursor, "parentId");
                        int command = ColumnLookup.indexOrThrow(cursor, "command");
                        int shadow = ColumnLookup.indexOrThrow(cursor, "shadowed");
                        int i18Text = ColumnLookup.indexOrThrow(cursor, "i18n");
                        int showInChannel = ColumnLookup.indexOrThrow(cursor, "showInChannel");
                        int silent = ColumnLookup.indexOrThrow(cursor, "silent");
                        int extraData = ColumnLookup.indexOrThrow(cursor, "extraData");
                        int replyTo = ColumnLookup.indexOrThrow(cursor, "replyToId");
                        int pinned = ColumnLookup.indexOrThrow(cursor, "pinned");
                        int pinnedAt = ColumnLookup.indexOrThrow(cursor, "pinnedAt");
                        int pinExpires = ColumnLookup.indexOrThrow(cursor, "pinExpires");
                        int pinnedByUserId = ColumnLookup.indexOrThrow(cursor, "pinnedByUserId");
                        int threadParticipantIds = ColumnLookup.indexOrThrow(cursor, "threadParticipantsIds");
                        int skipPushNotification = ColumnLookup.indexOrThrow(cursor, "skipPushNotification");
                        int skipEnrichUrl = ColumnLookup.indexOrThrow(cursor, "skipEnrichUrl");
                        int moderationDetails = ColumnLookup.indexOrThrow(cursor, "moderationDetails");
                        int moderation = ColumnLookup.indexOrThrow(cursor, "moderation");
                        int messageTextUpdatedAt = ColumnLookup.indexOrThrow(cursor, "messageTextUpdatedAt");
                        int pollId = ColumnLookup.indexOrThrow(cursor, "pollId");
                        int channelInfoCid = ColumnLookup.indexOrThrow(cursor, "channel_infocid");
                        int channelInfoId = ColumnLookup.indexOrThrow(cursor, "channel_infoid");
                        int channelInfoType = ColumnLookup.indexOrThrow(cursor, "channel_infotype");
                        int channelInfoMemberCount = ColumnLookup.indexOrThrow(cursor, "channel_infomemberCount");
                        int channelInfoName = ColumnLookup.indexOrThrow(cursor, "channel_infoname");
                        LookupMap reactionGroupsMap = new LookupMap(0);
                        LookupMap attachmentsMap = new LookupMap(0);
                        LookupMap messageStreamsMap = new LookupMap(0);
                        // register every message id so the related rows can be loaded in bulk
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(cId);
                            if (!reactionGroupsMap.containsKey(key)) {
                                reactionGroupsMap.put(key, new ArrayList<>());
                            }
                            String key2 = cursor.getString(cId);
                            if (!attachmentsMap.containsKey(key2)) {
                                attachmentsMap.put(key2, new ArrayList<>());
                            }
                            String key3 = cursor.getString(cId);
                            if (!messageStreamsMap.containsKey(key3)) {
                                messageStreamsMap.put(key3, new ArrayList<>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        // An exception from any of the three loaders escapes before the second
                        // pass. No partial list is returned and the transaction ends unmarked.
                        repository.loadReactionGroups(reactionGroupsMap);
                        repository.loadRelatedRows(attachmentsMap);
                        repository.loadRelatedRows(messageStreamsMap);
                        // The list is built only after the loaders have returned, so every
                        // MessageWithRelations added below already has its relation lists.
                        ArrayList<MessageWithRelations> _result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String _tmpId = cursor.getString(cId);
                            String _tmpCid = cursor.getString(idxCid);
                            String _tmpUserId = cursor.getString(userId);
                            String _tmpText = cursor.getString(cText);
                            String _tmpHtml = cursor.getString(cHtml);
                            String _tmpType = cursor.getString(cType);
                            SyncStatus _tmpSyncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(syncStatus));
                            // replyCount and deletedReplyCount have no isNull guard and go into
                            // the entity as plain ints.
                            int _tmpReplyCount = cursor.getInt(replyCount);
                            int _tmpDeletedReplyCount = cursor.getInt(deletedReplyCount);
                            Date _tmpCreatedAt = DateConverter.toDate(cursor.isNull(createdAt) ? null : Long.valueOf(cursor.getLong(createdAt)));
                            Date _tmpCreatedLocallyAt = DateConverter.toDate(cursor.isNull(createdLocallyAt) ? null : Long.valueOf(cursor.getLong(createdLocallyAt)));
                            Date _tmpUpdatedAt = DateConverter.toDate(cursor.isNull(updatedAt) ? null : Long.valueOf(cursor.getLong(updatedAt)));
                            Date _tmpUpdatedLocallyAt = DateConverter.toDate(cursor.isNull(cUpdatedLocallyAt) ? null : Long.valueOf(cursor.getLong(cUpdatedLocallyAt)));
                            Date _tmpDeletedAt = DateConverter.toDate(cursor.isNull(deletedAt) ? null : Long.valueOf(cursor.getLong(deletedAt)));
                            List _tmpRemoteMentionedUserIds = typeConverter.M0(cursor.isNull(remoteMentionedUserIds) ? null : cursor.getString(remoteMentionedUserIds));
                            if (_tmpRemoteMentionedUserIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            List _tmpMentionedUsersId = typeConverter.M0(cursor.isNull(mentionedUserIds) ? null : cursor.getString(mentionedUserIds));
                            if (_tmpMentionedUsersId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            // toIntMap is called once per map column on every row, and each call's
                            // result is checked on its own.
                            Map _tmpReactionCounts = typeConverter2.toIntMap(cursor.isNull(reactionCounts) ? null : cursor.getString(reactionCounts));
                            if (_tmpReactionCounts == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            Map _tmpReactionScores = typeConverter2.toIntMap(cursor.isNull(reactionScores) ? null : cursor.getString(reactionScores));
                            if (_tmpReactionScores == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            Map _tmpReactionGroups = ((MapConverter) repository.reactionGroupsConverter).toReactionGroups(cursor.isNull(reactionGroups) ? null : cursor.getString(reactionGroups));
                            if (_tmpReactionGroups == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                            }
                            String _tmpParentId = cursor.isNull(parentId) ? null : cursor.getString(parentId);
                            String _tmpCommand = cursor.isNull(command) ? null : cursor.getString(command);
                            boolean _tmpShadowed = cursor.getInt(shadow) != 0;
                            Map _tmpI18n = typeConverter2.toStringMap(cursor.isNull(i18Text) ? null : cursor.getString(i18Text));
                            if (_tmpI18n == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                            }
                            boolean _tmpShowInChannel = cursor.getInt(showInChannel) != 0;
                            boolean _tmpSilent = cursor.getInt(silent) != 0;
                            // The cast to MapConverter happens again on every row, as it does for
                            // the other repository converters.
                            Map _tmpExtraData = ((MapConverter) repository.extraDataConverter).toExtraData(cursor.isNull(extraData) ? null : cursor.getString(extraData));
                            if (_tmpExtraData == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                            }
                            String _tmpReplyTo = cursor.isNull(replyTo) ? null : cursor.getString(replyTo);
                            boolean _tmpPinned = cursor.getInt(pinned) != 0;
                            Date _tmpPinnedAt = DateConverter.toDate(cursor.isNull(pinnedAt) ? null : Long.valueOf(cursor.getLong(pinnedAt)));
                            Date _tmpPinExpires = DateConverter.toDate(cursor.isNull(pinExpires) ? null : Long.valueOf(cursor.getLong(pinExpires)));
                            String _tmpPinnedByUserId = cursor.isNull(pinnedByUserId) ? null : cursor.getString(pinnedByUserId);
                            List _tmpThreadParticipantIds = typeConverter.M0(cursor.isNull(threadParticipantIds) ? null : cursor.getString(threadParticipantIds));
                            if (_tmpThreadParticipantIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            boolean _tmpSkipPushNotification = cursor.getInt(skipPushNotification) != 0;
                            boolean _tmpSkipEnrichUrl = cursor.getInt(skipEnrichUrl) != 0;
                            ModerationDetailsEntity _tmpModerationDetails = ((MapConverter) repository.moderationDetailsConverter).toModerationDetails(cursor.isNull(moderationDetails) ? null : cursor.getString(moderationDetails));
                            ModerationEntity _tmpModeration = ((ModerationConverter) repository.moderationConverter).toModeration(cursor.isNull(moderation) ? null : cursor.getString(moderation));
                            Date _tmpMessageTextUpdatedAt = DateConverter.toDate(cursor.isNull(messageTextUpdatedAt) ? null : Long.valueOf(cursor.getLong(messageTextUpdatedAt)));
                            String _tmpPollId = cursor.isNull(pollId) ? null : cursor.getString(pollId);
                            ChannelInfo _tmpChannelInfo;
                            // All five columns must be NULL for the channel to be absent. A row
                            // whose only value is channel_infomemberCount still yields a
                            // ChannelInfo whose other four parts are null.
                            if (cursor.isNull(channelInfoCid) && cursor.isNull(channelInfoId) && cursor.isNull(channelInfoType) && cursor.isNull(channelInfoMemberCount) && cursor.isNull(channelInfoName)) {
                                _tmpChannelInfo = null;
                            } else {
                                String _tmpInfoCid = cursor.isNull(channelInfoCid) ? null : cursor.getString(channelInfoCid);
                                String _tmpInfoId = cursor.isNull(channelInfoId) ? null : cursor.getString(channelInfoId);
                                String _tmpInfoType = cursor.isNull(channelInfoType) ? null : cursor.getString(channelInfoType);
                                Integer _tmpMemberCount = cursor.isNull(channelInfoMemberCount) ? null : Integer.valueOf(cursor.getInt(channelInfoMemberCount));
                                String _tmpInfoName = cursor.isNull(channelInfoName) ? null : cursor.getString(channelInfoName);
                                _tmpChannelInfo = new ChannelInfo(_tmpInfoCid, _tmpInfoId, _tmpInfoType, _tmpMemberCount, _tmpInfoName);
                            }
                            MessageInnerEntity _repoMessage = new MessageInnerEntity(_tmpId, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType, _tmpSyncStatus, _tmpReplyCount, _tmpDeletedReplyCount, _tmpCreatedAt, _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt, _tmpRemoteMentionedUserIds, _tmpMentionedUsersId, _tmpReactionCounts, _tmpReactionScores, _tmpReactionGroups, _tmpParentId, _tmpCommand, _tmpShadowed, _tmpI18n, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData, _tmpReplyTo, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId, _tmpThreadParticipantIds, _tmpSkipPushNotification, _tmpSkipEnrichUrl, _tmpModerationDetails, _tmpModeration, _tmpMessageTextUpdatedAt, _tmpPollId);
                            ArrayList reactionGroupsCollection = (ArrayList) reactionGroupsMap.get(cursor.getString(cId));
                            ArrayList attachmentsCollection = (ArrayList) attachmentsMap.get(cursor.getString(cId));
                            ArrayList messageStreamsCollection = (ArrayList) messageStreamsMap.get(cursor.getString(cId));
                            // Each MessageWithRelations takes the entity first, then the
                            // reaction-group, attachment and message-stream lists, in the same
                            // order as the three maps were created.
                            _result.add(new MessageWithRelations(_repoMessage, reactionGroupsCollection, attachmentsCollection, messageStreamsCollection));
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        cursor.close();
                        // Releasing the query comes last in the inner finally, after the cursor
                        // that depends on it is closed.
                        query.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
            // Case 4 is the same transactional two-pass read as case 0, returning an ArrayList of
            // MessageWithRelations.
            case 4: {
                Database __db = (ChatDatabase_Impl) repository.database;
                MapAdapters typeConverter2 = (MapAdapters) repository.mapConverter;
                E1_2 typeConverter = (E1_2) repository.listConverter;
                __db.beginTransaction();
                try {
                    // The cursor is opened inside the transaction. Its rows, and the related rows
                    // the loaders fetch, are all read before endTransaction.
                    Cursor cursor = QueryHelper.query(__db, query, true);
                    try {
                        int cId = ColumnLookup.indexOrThrow(cursor, "id");
                        int idxCid = ColumnLookup.indexOrThrow(cursor, "cid");
                        int userId = ColumnLookup.indexOrThrow(cursor, "userId");
                        int cText = ColumnLookup.indexOrThrow(cursor, "text");
                        int cHtml = ColumnLookup.indexOrThrow(cursor, "html");
                        int cType = ColumnLookup.indexOrThrow(cursor, "type");
                        int syncStatus = ColumnLookup.indexOrThrow(cursor, "syncStatus");
                        int replyCount = ColumnLookup.indexOrThrow(cursor, "replyCount");
                        int deletedReplyCount = ColumnLookup.indexOrThrow(cursor, "deletedReplyCount");
                        int createdAt = ColumnLookup.indexOrThrow(cursor, "createdAt");
                        int createdLocallyAt = ColumnLookup.indexOrThrow(cursor, "createdLocallyAt");
                        int updatedAt = ColumnLookup.indexOrThrow(cursor, "updatedAt");
                        int cUpdatedLocallyAt = ColumnLookup.indexOrThrow(cursor, "updatedLocallyAt");
                        int deletedAt = ColumnLookup.indexOrThrow(cursor, "deletedAt");
                        int remoteMentionedUserIds = ColumnLookup.indexOrThrow(cursor, "remoteMentionedUserIds");
                        int mentionedUserIds = ColumnLookup.indexOrThrow(cursor, "mentionedUsersId");
                        int reactionCounts = ColumnLookup.indexOrThrow(cursor, "reactionCounts");
                        int reactionScores = ColumnLookup.indexOrThrow(cursor, "reactionScores");
                        int reactionGroups = ColumnLookup.indexOrThrow(cursor, "reactionGroups");
                        int parentId = ColumnLookup.indexOrThrow(cursor, "parentId");
                        int command = ColumnLookup.indexOrThrow(cursor, "command");
                        int shadow = ColumnLookup.indexOrThrow(cursor, "shadowed");
                        int i18Text = ColumnLookup.indexOrThrow(cursor, "i18n");
                        int showInChannel = ColumnLookup.indexOrThrow(cursor, "showInChannel");
                        int silent = ColumnLookup.indexOrThrow(cursor, "silent");
                        int extraData = ColumnLookup.indexOrThrow(cursor, "extraData");
                        int replyTo = ColumnLookup.indexOrThrow(cursor, "replyToId");
                        int pinned = ColumnLookup.indexOrThrow(cursor, "pinned");
                        int pinnedAt = ColumnLookup.indexOrThrow(cursor, "pinnedAt");
                        int pinExpires = ColumnLookup.indexOrThrow(cursor, "pinExpires");
                        int pinnedByUserId = ColumnLookup.indexOrThrow(cursor, "pinnedByUserId");
                        int threadParticipantIds = ColumnLookup.indexOrThrow(cursor, "threadParticipantsIds");
                        int skipPushNotification = ColumnLookup.indexOrThrow(cursor, "skipPushNotification");
                        int skipEnrichUrl = ColumnLookup.indexOrThrow(cursor, "skipEnrichUrl");
                        int moderationDetails = ColumnLookup.indexOrThrow(cursor, "moderationDetails");
                        int moderation = ColumnLookup.indexOrThrow(cursor, "moderation");
                        int messageTextUpdatedAt = ColumnLookup.indexOrThrow(cursor, "messageTextUpdatedAt");
                        int pollId = ColumnLookup.indexOrThrow(cursor, "pollId");
                        int channelInfoCid = ColumnLookup.indexOrThrow(cursor, "channel_infocid");
                        int channelInfoId = ColumnLookup.indexOrThrow(cursor, "channel_infoid");
                        int channelInfoType = ColumnLookup.indexOrThrow(cursor, "channel_infotype");
                        int channelInfoMemberCount = ColumnLookup.indexOrThrow(cursor, "channel_infomemberCount");
                        int channelInfoName = ColumnLookup.indexOrThrow(cursor, "channel_infoname");
                        // Each call creates its own maps, so two instances running at once do not
                        // share them.
                        LookupMap reactionGroupsMap = new LookupMap(0);
                        LookupMap attachmentsMap = new LookupMap(0);
                        LookupMap messageStreamsMap = new LookupMap(0);
                        // register every message id so the related rows can be loaded in bulk
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(cId);
                            if (!reactionGroupsMap.containsKey(key)) {
                                reactionGroupsMap.put(key, new ArrayList<>());
                            }
                            String key2 = cursor.getString(cId);
                            if (!attachmentsMap.containsKey(key2)) {
                                attachmentsMap.put(key2, new ArrayList<>());
                            }
                            String key3 = cursor.getString(cId);
                            if (!messageStreamsMap.containsKey(key3)) {
                                messageStreamsMap.put(key3, new ArrayList<>());
                            }
                        }
                        // Skipping this rewind would not throw; the second loop would just find no
                        // rows and the method would return an empty list as if the query had
                        // matched nothing.
                        cursor.moveToPosition(-1);
                        repository.loadReactionGroups(reactionGroupsMap);
                        repository.loadRelatedRows(attachmentsMap);
                        repository.loadRelatedRows(messageStreamsMap);
                        ArrayList<MessageWithRelations> _result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String _tmpId = cursor.getString(cId);
                            String _tmpCid = cursor.getString(idxCid);
                            String _tmpUserId = cursor.getString(userId);
                            String _tmpText = cursor.getString(cText);
                            String _tmpHtml = cursor.getString(cHtml);
                            String _tmpType = cursor.getString(cType);
                            // An unexpected int reaches SyncStatusConverter unchanged. How it is
                            // handled is up to that converter.
                            SyncStatus _tmpSyncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(syncStatus));
                            int _tmpReplyCount = cursor.getInt(replyCount);
                            int _tmpDeletedReplyCount = cursor.getInt(deletedReplyCount);
                            Date _tmpCreatedAt = DateConverter.toDate(cursor.isNull(createdAt) ? null : Long.valueOf(cursor.getLong(createdAt)));
                            Date _tmpCreatedLocallyAt = DateConverter.toDate(cursor.isNull(createdLocallyAt) ? null : Long.valueOf(cursor.getLong(createdLocallyAt)));
                            Date _tmpUpdatedAt = DateConverter.toDate(cursor.isNull(updatedAt) ? null : Long.valueOf(cursor.getLong(updatedAt)));
                            Date _tmpUpdatedLocallyAt = DateConverter.toDate(cursor.isNull(cUpdatedLocallyAt) ? null : Long.valueOf(cursor.getLong(cUpdatedLocallyAt)));
                            // deletedAt follows the same pattern as the other timestamps: null
                            // when the column is NULL, otherwise the stored long converted to a
                            // Date.
                            Date _tmpDeletedAt = DateConverter.toDate(cursor.isNull(deletedAt) ? null : Long.valueOf(cursor.getLong(deletedAt)));
                            List _tmpRemoteMentionedUserIds = typeConverter.M0(cursor.isNull(remoteMentionedUserIds) ? null : cursor.getString(remoteMentionedUserIds));
                            if (_tmpRemoteMentionedUserIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            List _tmpMentionedUsersId = typeConverter.M0(cursor.isNull(mentionedUserIds) ? null : cursor.getString(mentionedUserIds));
                            if (_tmpMentionedUsersId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            // A converter that returns null for a NULL column turns every such row
                            // into an IllegalStateException here. The whole list then fails, not
                            // just the row.
                            Map _tmpReactionCounts = typeConverter2.toIntMap(cursor.isNull(reactionCounts) ? null : cursor.getString(reactionCounts));
                            if (_tmpReactionCounts == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            Map _tmpReactionScores = typeConverter2.toIntMap(cursor.isNull(reactionScores) ? null : cursor.getString(reactionScores));
                            if (_tmpReactionScores == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            Map _tmpReactionGroups = ((MapConverter) repository.reactionGroupsConverter).toReactionGroups(cursor.isNull(reactionGroups) ? null : cursor.getString(reactionGroups));
                            if (_tmpReactionGroups == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                            }
                            String _tmpParentId = cursor.isNull(parentId) ? null : cursor.getString(parentId);
                            String _tmpCommand = cursor.isNull(command) ? null : cursor.getString(command);
                            boolean _tmpShadowed = cursor.getInt(shadow) != 0;
                            Map _tmpI18n = typeConverter2.toStringMap(cursor.isNull(i18Text) ? null : cursor.getString(i18Text));
                            if (_tmpI18n == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                            }
                            // showInChannel and silent are both read as int flags, so any non-zero
                            // value is true.
                            boolean _tmpShowInChannel = cursor.getInt(showInChannel) != 0;
                            boolean _tmpSilent = cursor.getInt(silent) != 0;
                            Map _tmpExtraData = ((MapConverter) repository.extraDataConverter).toExtraData(cursor.isNull(extraData) ? null : cursor.getString(extraData));
                            if (_tmpExtraData == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                            }
                            String _tmpReplyTo = cursor.isNull(replyTo) ? null : cursor.getString(replyTo);
                            boolean _tmpPinned = cursor.getInt(pinned) != 0;
                            Date _tmpPinnedAt = DateConverter.toDate(cursor.isNull(pinnedAt) ? null : Long.valueOf(cursor.getLong(pinnedAt)));
                            Date _tmpPinExpires = DateConverter.toDate(cursor.isNull(pinExpires) ? null : Long.valueOf(cursor.getLong(pinExpires)));
                            String _tmpPinnedByUserId = cursor.isNull(pinnedByUserId) ? null : cursor.getString(pinnedByUserId);
                            // The thread participant ids are the third column handed to
                            // typeConverter through M0, and the third that must not come back
                            // null.
                            List _tmpThreadParticipantIds = typeConverter.M0(cursor.isNull(threadParticipantIds) ? null : cursor.getString(threadParticipantIds));
                            if (_tmpThreadParticipantIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            boolean _tmpSkipPushNotification = cursor.getInt(skipPushNotification) != 0;
                            boolean _tmpSkipEnrichUrl = cursor.getInt(skipEnrichUrl) != 0;
                            ModerationDetailsEntity _tmpModerationDetails = ((MapConverter) repository.moderationDetailsConverter).toModerationDetails(cursor.isNull(moderationDetails) ? null : cursor.getString(moderationDetails));
                            ModerationEntity _tmpModeration = ((ModerationConverter) repository.moderationConverter).toModeration(cursor.isNull(moderation) ? null : cursor.getString(moderation));
                            Date _tmpMessageTextUpdatedAt = DateConverter.toDate(cursor.isNull(messageTextUpdatedAt) ? null : Long.valueOf(cursor.getLong(messageTextUpdatedAt)));
                            String _tmpPollId = cursor.isNull(pollId) ? null : cursor.getString(pollId);
                            ChannelInfo _tmpChannelInfo;
                            // The five isNull tests all read the current row, so the decision is
                            // made fresh for each row and never carries over from the row before.
                            if (cursor.isNull(channelInfoCid) && cursor.isNull(channelInfoId) && cursor.isNull(channelInfoType) && cursor.isNull(channelInfoMemberCount) && cursor.isNull(channelInfoName)) {
                                _tmpChannelInfo = null;
                            } else {
                                String _tmpInfoCid = cursor.isNull(channelInfoCid) ? null : cursor.getString(channelInfoCid);
                                String _tmpInfoId = cursor.isNull(channelInfoId) ? null : cursor.getString(channelInfoId);
                                String _tmpInfoType = cursor.isNull(channelInfoType) ? null : cursor.getString(channelInfoType);
                                Integer _tmpMemberCount = cursor.isNull(channelInfoMemberCount) ? null : Integer.valueOf(cursor.getInt(channelInfoMemberCount));
                                String _tmpInfoName = cursor.isNull(channelInfoName) ? null : cursor.getString(channelInfoName);
                                _tmpChannelInfo = new ChannelInfo(_tmpInfoCid, _tmpInfoId, _tmpInfoType, _tmpMemberCount, _tmpInfoName);
                            }
                            // The entity is built only after every non-null check on this row has
                            // passed, so no entity exists for a row that fails one.
                            MessageInnerEntity _repoMessage = new MessageInnerEntity(_tmpId, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType, _tmpSyncStatus, _tmpReplyCount, _tmpDeletedReplyCount, _tmpCreatedAt, _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt, _tmpRemoteMentionedUserIds, _tmpMentionedUsersId, _tmpReactionCounts, _tmpReactionScores, _tmpReactionGroups, _tmpParentId, _tmpCommand, _tmpShadowed, _tmpI18n, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData, _tmpReplyTo, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId, _tmpThreadParticipantIds, _tmpSkipPushNotification, _tmpSkipEnrichUrl, _tmpModerationDetails, _tmpModeration, _tmpMessageTextUpdatedAt, _tmpPollId);
                            ArrayList reactionGroupsCollection = (ArrayList) reactionGroupsMap.get(cursor.getString(cId));
                            ArrayList attachmentsCollection = (ArrayList) attachmentsMap.get(cursor.getString(cId));
                            // The stream list comes from the third map, keyed by the same id as
                            // the two lookups above it.
                            ArrayList messageStreamsCollection = (ArrayList) messageStreamsMap.get(cursor.getString(cId));
                            _result.add(new MessageWithRelations(_repoMessage, reactionGroupsCollection, attachmentsCollection, messageStreamsCollection));
                        }
                        // Marking the transaction here, after the last row, means any failing row
                        // leaves the whole transaction unmarked.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    // The transaction always ends here, after the cursor is closed and the query
                    // released.
                    __db.endTransaction();
                }
            }
            // Case 5 is once more the full transactional read of message rows. Its checks and its
            // result match case 0.
            case 5: {
                Database __db = (ChatDatabase_Impl) repository.database;
                MapAdapters typeConverter2 = (MapAdapters) repository.mapConverter;
                E1_2 typeConverter = (E1_2) repository.listConverter;
                __db.beginTransaction();
                try {
                    // The whole result set is read twice through this one cursor, first for the
                    // ids and then for the full rows, with the rewind between the passes.
                    Cursor cursor = QueryHelper.query(__db, query, true);
                    try {
                        int cId = ColumnLookup.indexOrThrow(cursor, "id");
                        int idxCid = ColumnLookup.indexOrThrow(cursor, "cid");
                        int userId = ColumnLookup.indexOrThrow(cursor, "userId");
                        int cText = ColumnLookup.indexOrThrow(cursor, "text");
                        int cHtml = ColumnLookup.indexOrThrow(cursor, "html");
                        int cType = ColumnLookup.indexOrThrow(cursor, "type");
                        int syncStatus = ColumnLookup.indexOrThrow(cursor, "syncStatus");
                        int replyCount = ColumnLookup.indexOrThrow(cursor, "replyCount");
                        int deletedReplyCount = ColumnLookup.indexOrThrow(cursor, "deletedReplyCount");
                        int createdAt = ColumnLookup.indexOrThrow(cursor, "createdAt");
                        int createdLocallyAt = ColumnLookup.indexOrThrow(cursor, "createdLocallyAt");
                        int updatedAt = ColumnLookup.indexOrThrow(cursor, "updatedAt");
                        int cUpdatedLocallyAt = ColumnLookup.indexOrThrow(cursor, "updatedLocallyAt");
                        int deletedAt = ColumnLookup.indexOrThrow(cursor, "deletedAt");
                        int remoteMentionedUserIds = ColumnLookup.indexOrThrow(cursor, "remoteMentionedUserIds");
                        int mentionedUserIds = ColumnLookup.indexOrThrow(cursor, "mentionedUsersId");
                        int reactionCounts = ColumnLookup.indexOrThrow(cursor, "reactionCounts");
                        int reactionScores = ColumnLookup.indexOrThrow(cursor, "reactionScores");
                        int reactionGroups = ColumnLookup.indexOrThrow(cursor, "reactionGroups");
                        int parentId = ColumnLookup.indexOrThrow(cursor, "parentId");
                        int command = ColumnLookup.indexOrThrow(cursor, "command");
                        int shadow = ColumnLookup.indexOrThrow(cursor, "shadowed");
                        int i18Text = ColumnLookup.indexOrThrow(cursor, "i18n");
                        int showInChannel = ColumnLookup.indexOrThrow(cursor, "showInChannel");
                        int silent = ColumnLookup.indexOrThrow(cursor, "silent");
                        int extraData = ColumnLookup.indexOrThrow(cursor, "extraData");
                        int replyTo = ColumnLookup.indexOrThrow(cursor, "replyToId");
                        int pinned = ColumnLookup.indexOrThrow(cursor, "pinned");
                        int pinnedAt = ColumnLookup.indexOrThrow(cursor, "pinnedAt");
                        int pinExpires = ColumnLookup.indexOrThrow(cursor, "pinExpires");
                        int pinnedByUserId = ColumnLookup.indexOrThrow(cursor, "pinnedByUserId");
                        int threadParticipantIds = ColumnLookup.indexOrThrow(cursor, "threadParticipantsIds");
                        int skipPushNotification = ColumnLookup.indexOrThrow(cursor, "skipPushNotification");
                        int skipEnrichUrl = ColumnLookup.indexOrThrow(cursor, "skipEnrichUrl");
                        int moderationDetails = ColumnLookup.indexOrThrow(cursor, "moderationDetails");
                        int moderation = ColumnLookup.indexOrThrow(cursor, "moderation");
                        int messageTextUpdatedAt = ColumnLookup.indexOrThrow(cursor, "messageTextUpdatedAt");
                        int pollId = ColumnLookup.indexOrThrow(cursor, "pollId");
                        int channelInfoCid = ColumnLookup.indexOrThrow(cursor, "channel_infocid");
                        int channelInfoId = ColumnLookup.indexOrThrow(cursor, "channel_infoid");
                        int channelInfoType = ColumnLookup.indexOrThrow(cursor, "channel_infotype");
                        int channelInfoMemberCount = ColumnLookup.indexOrThrow(cursor, "channel_infomemberCount");
                        int channelInfoName = ColumnLookup.indexOrThrow(cursor, "channel_infoname");
                        LookupMap reactionGroupsMap = new LookupMap(0);
                        LookupMap attachmentsMap = new LookupMap(0);
                        // The map's lists are filled only through loadRelatedRows. This method
                        // adds nothing to them itself.
                        LookupMap messageStreamsMap = new LookupMap(0);
                        // register every message id so the related rows can be loaded in bulk
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(cId);
                            if (!reactionGroupsMap.containsKey(key)) {
                                reactionGroupsMap.put(key, new ArrayList<>());
                            }
                            String key2 = cursor.getString(cId);
                            if (!attachmentsMap.containsKey(key2)) {
                                attachmentsMap.put(key2, new ArrayList<>());
                            }
                            String key3 = cursor.getString(cId);
                            if (!messageStreamsMap.containsKey(key3)) {
                                messageStreamsMap.put(key3, new ArrayList<>());
                            }
                        }
                        // The rewind must stay after the id loop and before the loaders, so that
                        // the loaders see every id and the row loop starts at the top.
                        cursor.moveToPosition(-1);
                        repository.loadReactionGroups(reactionGroupsMap);
                        repository.loadRelatedRows(attachmentsMap);
                        repository.loadRelatedRows(messageStreamsMap);
                        // Capacity matches the row count, so adding one entry per row never makes
                        // the list grow.
                        ArrayList<MessageWithRelations> _result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String _tmpId = cursor.getString(cId);
                            String _tmpCid = cursor.getString(idxCid);
                            String _tmpUserId = cursor.getString(userId);
                            String _tmpText = cursor.getString(cText);
                            String _tmpHtml = cursor.getString(cHtml);
                            String _tmpType = cursor.getString(cType);
                            SyncStatus _tmpSyncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(syncStatus));
                            int _tmpReplyCount = cursor.getInt(replyCount);
                            int _tmpDeletedReplyCount = cursor.getInt(deletedReplyCount);
                            Date _tmpCreatedAt = DateConverter.toDate(cursor.isNull(createdAt) ? null : Long.valueOf(cursor.getLong(createdAt)));
                            Date _tmpCreatedLocallyAt = DateConverter.toDate(cursor.isNull(createdLocallyAt) ? null : Long.valueOf(cursor.getLong(createdLocallyAt)));
                            Date _tmpUpdatedAt = DateConverter.toDate(cursor.isNull(updatedAt) ? null : Long.valueOf(cursor.getLong(updatedAt)));
                            Date _tmpUpdatedLocallyAt = DateConverter.toDate(cursor.isNull(cUpdatedLocallyAt) ? null : Long.valueOf(cursor.getLong(cUpdatedLocallyAt)));
                            // A NULL deletedAt column passes null to DateConverter.toDate instead
                            // of a number, keeping "never deleted" apart from any stored time.
                            Date _tmpDeletedAt = DateConverter.toDate(cursor.isNull(deletedAt) ? null : Long.valueOf(cursor.getLong(deletedAt)));
                            List _tmpRemoteMentionedUserIds = typeConverter.M0(cursor.isNull(remoteMentionedUserIds) ? null : cursor.getString(remoteMentionedUserIds));
                            if (_tmpRemoteMentionedUserIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            List _tmpMentionedUsersId = typeConverter.M0(cursor.isNull(mentionedUserIds) ? null : cursor.getString(mentionedUserIds));
                            if (_tmpMentionedUsersId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            Map _tmpReactionCounts = typeConverter2.toIntMap(cursor.isNull(reactionCounts) ? null : cursor.getString(reactionCounts));
                            if (_tmpReactionCounts == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            Map _tmpReactionScores = typeConverter2.toIntMap(cursor.isNull(reactionScores) ? null : cursor.getString(reactionScores));
                            if (_tmpReactionScores == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            Map _tmpReactionGroups = ((MapConverter) repository.reactionGroupsConverter).toReactionGroups(cursor.isNull(reactionGroups) ? null : cursor.getString(reactionGroups));
                            if (_tmpReactionGroups == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                            }
                            String _tmpParentId = cursor.isNull(parentId) ? null : cursor.getString(parentId);
                            String _tmpCommand = cursor.isNull(command) ? null : cursor.getString(command);
                            boolean _tmpShadowed = cursor.getInt(shadow) != 0;
                            // A NULL i18n column sends null to toStringMap. Only a non-null map
                            // lets the row continue.
                            Map _tmpI18n = typeConverter2.toStringMap(cursor.isNull(i18Text) ? null : cursor.getString(i18Text));
                            if (_tmpI18n == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                            }
                            boolean _tmpShowInChannel = cursor.getInt(showInChannel) != 0;
                            boolean _tmpSilent = cursor.getInt(silent) != 0;
                            Map _tmpExtraData = ((MapConverter) repository.extraDataConverter).toExtraData(cursor.isNull(extraData) ? null : cursor.getString(extraData));
                            if (_tmpExtraData == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                            }
                            String _tmpReplyTo = cursor.isNull(replyTo) ? null : cursor.getString(replyTo);
                            boolean _tmpPinned = cursor.getInt(pinned) != 0;
                            Date _tmpPinnedAt = DateConverter.toDate(cursor.isNull(pinnedAt) ? null : Long.valueOf(cursor.getLong(pinnedAt)));
                            Date _tmpPinExpires = DateConverter.toDate(cursor.isNull(pinExpires) ? null : Long.valueOf(cursor.getLong(pinExpires)));
                            String _tmpPinnedByUserId = cursor.isNull(pinnedByUserId) ? null : cursor.getString(pinnedByUserId);
                            List _tmpThreadParticipantIds = typeConverter.M0(cursor.isNull(threadParticipantIds) ? null : cursor.getString(threadParticipantIds));
                            if (_tmpThreadParticipantIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            boolean _tmpSkipPushNotification = cursor.getInt(skipPushNotification) != 0;
                            boolean _tmpSkipEnrichUrl = cursor.getInt(skipEnrichUrl) != 0;
                            // moderationDetails may be null here without stopping the row, unlike
                            // the map and list columns above.
                            ModerationDetailsEntity _tmpModerationDetails = ((MapConverter) repository.moderationDetailsConverter).toModerationDetails(cursor.isNull(moderationDetails) ? null : cursor.getString(moderationDetails));
                            ModerationEntity _tmpModeration = ((ModerationConverter) repository.moderationConverter).toModeration(cursor.isNull(moderation) ? null : cursor.getString(moderation));
                            Date _tmpMessageTextUpdatedAt = DateConverter.toDate(cursor.isNull(messageTextUpdatedAt) ? null : Long.valueOf(cursor.getLong(messageTextUpdatedAt)));
                            String _tmpPollId = cursor.isNull(pollId) ? null : cursor.getString(pollId);
                            ChannelInfo _tmpChannelInfo;
                            // The branch only chooses between null and a built ChannelInfo. Partly
                            // filled channel columns are passed on as they are, with null in the
                            // empty slots.
                            if (cursor.isNull(channelInfoCid) && cursor.isNull(channelInfoId) && cursor.isNull(channelInfoType) && cursor.isNull(channelInfoMemberCount) && cursor.isNull(channelInfoName)) {
                                _tmpChannelInfo = null;
                            } else {
                                String _tmpInfoCid = cursor.isNull(channelInfoCid) ? null : cursor.getString(channelInfoCid);
                                String _tmpInfoId = cursor.isNull(channelInfoId) ? null : cursor.getString(channelInfoId);
                                String _tmpInfoType = cursor.isNull(channelInfoType) ? null : cursor.getString(channelInfoType);
                                Integer _tmpMemberCount = cursor.isNull(channelInfoMemberCount) ? null : Integer.valueOf(cursor.getInt(channelInfoMemberCount));
                                String _tmpInfoName = cursor.isNull(channelInfoName) ? null : cursor.getString(channelInfoName);
                                _tmpChannelInfo = new ChannelInfo(_tmpInfoCid, _tmpInfoId, _tmpInfoType, _tmpMemberCount, _tmpInfoName);
                            }
                            // The argument list matches the one in case 0 exactly. Editing one
                            // copy without the others makes the branches build entities
                            // differently.
                            MessageInnerEntity _repoMessage = new MessageInnerEntity(_tmpId, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType, _tmpSyncStatus, _tmpReplyCount, _tmpDeletedReplyCount, _tmpCreatedAt, _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt, _tmpRemoteMentionedUserIds, _tmpMentionedUsersId, _tmpReactionCounts, _tmpReactionScores, _tmpReactionGroups, _tmpParentId, _tmpCommand, _tmpShadowed, _tmpI18n, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData, _tmpReplyTo, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId, _tmpThreadParticipantIds, _tmpSkipPushNotification, _tmpSkipEnrichUrl, _tmpModerationDetails, _tmpModeration, _tmpMessageTextUpdatedAt, _tmpPollId);
                            ArrayList reactionGroupsCollection = (ArrayList) reactionGroupsMap.get(cursor.getString(cId));
                            ArrayList attachmentsCollection = (ArrayList) attachmentsMap.get(cursor.getString(cId));
                            ArrayList messageStreamsCollection = (ArrayList) messageStreamsMap.get(cursor.getString(cId));
                            // The same map lists can appear in several results when ids repeat, so
                            // a change to one result's list shows up in every result that shares
                            // that id.
                            _result.add(new MessageWithRelations(_repoMessage, reactionGroupsCollection, attachmentsCollection, messageStreamsCollection));
                        }
                        // The mark is set here, after the loop. An exception thrown while rows are
                        // being converted skips it.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        cursor.close();
                        // The query is released only after the cursor has been closed.
                        query.release();
                    }
                } finally {
                    // The transaction ends on every path through this case once it has begun.
                    __db.endTransaction();
                }
            }
            // Case 6 reads and checks columns exactly as case 0 does, but returns at most one
            // MessageWithRelations.
            case 6: {
                Database __db = (ChatDatabase_Impl) repository.database;
                MapAdapters typeConverter2 = (MapAdapters) repository.mapConverter;
                E1_2 typeConverter = (E1_2) repository.listConverter;
                __db.beginTransaction();
                try {
                    // The whole cursor is still scanned in the first pass, so every row's id goes
                    // to the loaders even though only one row becomes the result.
                    Cursor cursor = QueryHelper.query(__db, query, true);
                    try {
                        int cId = ColumnLookup.indexOrThrow(cursor, "id");
                        int idxCid = ColumnLookup.indexOrThrow(cursor, "cid");
                        int userId = ColumnLookup.indexOrThrow(cursor, "userId");
                        int cText = ColumnLookup.indexOrThrow(cursor, "text");
                        int cHtml = ColumnLookup.indexOrThrow(cursor, "html");
                        int cType = ColumnLookup.indexOrThrow(cursor, "type");
                        int syncStatus = ColumnLookup.indexOrThrow(cursor, "syncStatus");
                        int replyCount = ColumnLookup.indexOrThrow(cursor, "replyCount");
                        int deletedReplyCount = ColumnLookup.indexOrThrow(cursor, "deletedReplyCount");
                        int createdAt = ColumnLookup.indexOrThrow(cursor, "createdAt");
                        int createdLocallyAt = ColumnLookup.indexOrThrow(cursor, "createdLocallyAt");
                        int updatedAt = ColumnLookup.indexOrThrow(cursor, "updatedAt");
                        int cUpdatedLocallyAt = ColumnLookup.indexOrThrow(cursor, "updatedLocallyAt");
                        int deletedAt = ColumnLookup.indexOrThrow(cursor, "deletedAt");
                        int remoteMentionedUserIds = ColumnLookup.indexOrThrow(cursor, "remoteMentionedUserIds");
                        int mentionedUserIds = ColumnLookup.indexOrThrow(cursor, "mentionedUsersId");
                        int reactionCounts = ColumnLookup.indexOrThrow(cursor, "reactionCounts");
                        int reactionScores = ColumnLookup.indexOrThrow(cursor, "reactionScores");
                        int reactionGroups = ColumnLookup.indexOrThrow(cursor, "reactionGroups");
                        int parentId = ColumnLookup.indexOrThrow(cursor, "parentId");
                        int command = ColumnLookup.indexOrThrow(cursor, "command");
                        int shadow = ColumnLookup.indexOrThrow(cursor, "shadowed");
                        int i18Text = ColumnLookup.indexOrThrow(cursor, "i18n");
                        int showInChannel = ColumnLookup.indexOrThrow(cursor, "showInChannel");
                        int silent = ColumnLookup.indexOrThrow(cursor, "silent");
                        int extraData = ColumnLookup.indexOrThrow(cursor, "extraData");
                        int replyTo = ColumnLookup.indexOrThrow(cursor, "replyToId");
                        int pinned = ColumnLookup.indexOrThrow(cursor, "pinned");
                        int pinnedAt = ColumnLookup.indexOrThrow(cursor, "pinnedAt");
                        int pinExpires = ColumnLookup.indexOrThrow(cursor, "pinExpires");
                        int pinnedByUserId = ColumnLookup.indexOrThrow(cursor, "pinnedByUserId");
                        int threadParticipantIds = ColumnLookup.indexOrThrow(cursor, "threadParticipantsIds");
                        int skipPushNotification = ColumnLookup.indexOrThrow(cursor, "skipPushNotification");
                        int skipEnrichUrl = ColumnLookup.indexOrThrow(cursor, "skipEnrichUrl");
                        int moderationDetails = ColumnLookup.indexOrThrow(cursor, "moderationDetails");
                        int moderation = ColumnLookup.indexOrThrow(cursor, "moderation");
                        int messageTextUpdatedAt = ColumnLookup.indexOrThrow(cursor, "messageTextUpdatedAt");
                        int pollId = ColumnLookup.indexOrThrow(cursor, "pollId");
                        int channelInfoCid = ColumnLookup.indexOrThrow(cursor, "channel_infocid");
                        int channelInfoId = ColumnLookup.indexOrThrow(cursor, "channel_infoid");
                        int channelInfoType = ColumnLookup.indexOrThrow(cursor, "channel_infotype");
                        int channelInfoMemberCount = ColumnLookup.indexOrThrow(cursor, "channel_infomemberCount");
                        int channelInfoName = ColumnLookup.indexOrThrow(cursor, "channel_infoname");
                        LookupMap reactionGroupsMap = new LookupMap(0);
                        LookupMap attachmentsMap = new LookupMap(0);
                        // As in the list branches, the first pass fills all three maps before any
                        // entity is built.
                        LookupMap messageStreamsMap = new LookupMap(0);
                        // register every message id so the related rows can be loaded in bulk
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(cId);
                            if (!reactionGroupsMap.containsKey(key)) {
                                reactionGroupsMap.put(key, new ArrayList<>());
                            }
                            String key2 = cursor.getString(cId);
                            if (!attachmentsMap.containsKey(key2)) {
                                attachmentsMap.put(key2, new ArrayList<>());
                            }
                            String key3 = cursor.getString(cId);
                            if (!messageStreamsMap.containsKey(key3)) {
                                messageStreamsMap.put(key3, new ArrayList<>());
                            }
                        }
                        // The rewind lets the first pass run from the start. moveToFirst below
                        // then positions the cursor on its own.
                        cursor.moveToPosition(-1);
                        repository.loadReactionGroups(reactionGroupsMap);
                        repository.loadRelatedRows(attachmentsMap);
                        // The loaders are called even when the cursor is empty; in that case all
                        // three maps are empty.
                        repository.loadRelatedRows(messageStreamsMap);
                        // Stays null when the cursor has no rows. Callers of this branch must
                        // handle null, where the other branches would give an empty list.
                        MessageWithRelations _result = null;
                        // moveToFirst jumps to the first row, and only that row is converted. Any
                        // later rows were used only for their ids in the first pass.
                        if (cursor.moveToFirst()) {
                            String _tmpId = cursor.getString(cId);
                            String _tmpCid = cursor.getString(idxCid);
                            String _tmpUserId = cursor.getString(userId);
                            String _tmpText = cursor.getString(cText);
                            String _tmpHtml = cursor.getString(cHtml);
                            String _tmpType = cursor.getString(cType);
                            SyncStatus _tmpSyncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(syncStatus));
                            int _tmpReplyCount = cursor.getInt(replyCount);
                            int _tmpDeletedReplyCount = cursor.getInt(deletedReplyCount);
                            Date _tmpCreatedAt = DateConverter.toDate(cursor.isNull(createdAt) ? null : Long.valueOf(cursor.getLong(createdAt)));
                            Date _tmpCreatedLocallyAt = DateConverter.toDate(cursor.isNull(createdLocallyAt) ? null : Long.valueOf(cursor.getLong(createdLocallyAt)));
                            Date _tmpUpdatedAt = DateConverter.toDate(cursor.isNull(updatedAt) ? null : Long.valueOf(cursor.getLong(updatedAt)));
                            Date _tmpUpdatedLocallyAt = DateConverter.toDate(cursor.isNull(cUpdatedLocallyAt) ? null : Long.valueOf(cursor.getLong(cUpdatedLocallyAt)));
                            Date _tmpDeletedAt = DateConverter.toDate(cursor.isNull(deletedAt) ? null : Long.valueOf(cursor.getLong(deletedAt)));
                            List _tmpRemoteMentionedUserIds = typeConverter.M0(cursor.isNull(remoteMentionedUserIds) ? null : cursor.getString(remoteMentionedUserIds));
                            // The same non-null rule as in the list branches: a failing first row
                            // throws instead of returning null.
                            if (_tmpRemoteMentionedUserIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            List _tmpMentionedUsersId = typeConverter.M0(cursor.isNull(mentionedUserIds) ? null : cursor.getString(mentionedUserIds));
                            if (_tmpMentionedUsersId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            Map _tmpReactionCounts = typeConverter2.toIntMap(cursor.isNull(reactionCounts) ? null : cursor.getString(reactionCounts));
                            if (_tmpReactionCounts == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            Map _tmpReactionScores = typeConverter2.toIntMap(cursor.isNull(reactionScores) ? null : cursor.getString(reactionScores));
                            if (_tmpReactionScores == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            Map _tmpReactionGroups = ((MapConverter) repository.reactionGroupsConverter).toReactionGroups(cursor.isNull(reactionGroups) ? null : cursor.getString(reactionGroups));
                            if (_tmpReactionGroups == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                            }
                            String _tmpParentId = cursor.isNull(parentId) ? null : cursor.getString(parentId);
                            String _tmpCommand = cursor.isNull(command) ? null : cursor.getString(command);
                            boolean _tmpShadowed = cursor.getInt(shadow) != 0;
                            Map _tmpI18n = typeConverter2.toStringMap(cursor.isNull(i18Text) ? null : cursor.getString(i18Text));
                            if (_tmpI18n == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                            }
                            boolean _tmpShowInChannel = cursor.getInt(showInChannel) != 0;
                            boolean _tmpSilent = cursor.getInt(silent) != 0;
                            Map _tmpExtraData = ((MapConverter) repository.extraDataConverter).toExtraData(cursor.isNull(extraData) ? null : cursor.getString(extraData));
                            if (_tmpExtraData == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                            }
                            String _tmpReplyTo = cursor.isNull(replyTo) ? null : cursor.getString(replyTo);
                            boolean _tmpPinned = cursor.getInt(pinned) != 0;
                            Date _tmpPinnedAt = DateConverter.toDate(cursor.isNull(pinnedAt) ? null : Long.valueOf(cursor.getLong(pinnedAt)));
                            Date _tmpPinExpires = DateConverter.toDate(cursor.isNull(pinExpires) ? null : Long.valueOf(cursor.getLong(pinExpires)));
                            String _tmpPinnedByUserId = cursor.isNull(pinnedByUserId) ? null : cursor.getString(pinnedByUserId);
                            List _tmpThreadParticipantIds = typeConverter.M0(cursor.isNull(threadParticipantIds) ? null : cursor.getString(threadParticipantIds));
                            if (_tmpThreadParticipantIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            boolean _tmpSkipPushNotification = cursor.getInt(skipPushNotification) != 0;
                            boolean _tmpSkipEnrichUrl = cursor.getInt(skipEnrichUrl) != 0;
                            ModerationDetailsEntity _tmpModerationDetails = ((MapConverter) repository.moderationDetailsConverter).toModerationDetails(cursor.isNull(moderationDetails) ? null : cursor.getString(moderationDetails));
                            ModerationEntity _tmpModeration = ((ModerationConverter) repository.moderationConverter).toModeration(cursor.isNull(moderation) ? null : cursor.getString(moderation));
                            Date _tmpMessageTextUpdatedAt = DateConverter.toDate(cursor.isNull(messageTextUpdatedAt) ? null : Long.valueOf(cursor.getLong(messageTextUpdatedAt)));
                            String _tmpPollId = cursor.isNull(pollId) ? null : cursor.getString(pollId);
                            // Starts as null and is replaced only when the condition below finds a
                            // channel column with a value.
                            ChannelInfo _tmpChannelInfo = null;
                            // An OR of non-null tests, which is the same rule as the other
                            // branches' AND of isNull tests: one non-null channel_info column is
                            // enough to build a ChannelInfo.
                            if (!cursor.isNull(channelInfoCid) || !cursor.isNull(channelInfoId) || !cursor.isNull(channelInfoType) || !cursor.isNull(channelInfoMemberCount) || !cursor.isNull(channelInfoName)) {
                                String _tmpInfoCid = cursor.isNull(channelInfoCid) ? null : cursor.getString(channelInfoCid);
                                String _tmpInfoId = cursor.isNull(channelInfoId) ? null : cursor.getString(channelInfoId);
                                String _tmpInfoType = cursor.isNull(channelInfoType) ? null : cursor.getString(channelInfoType);
                                Integer _tmpMemberCount = cursor.isNull(channelInfoMemberCount) ? null : Integer.valueOf(cursor.getInt(channelInfoMemberCount));
                                String _tmpInfoName = cursor.isNull(channelInfoName) ? null : cursor.getString(channelInfoName);
                                _tmpChannelInfo = new ChannelInfo(_tmpInfoCid, _tmpInfoId, _tmpInfoType, _tmpMemberCount, _tmpInfoName);
                            }
                            MessageInnerEntity _repoMessage = new MessageInnerEntity(_tmpId, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType, _tmpSyncStatus, _tmpReplyCount, _tmpDeletedReplyCount, _tmpCreatedAt, _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt, _tmpRemoteMentionedUserIds, _tmpMentionedUsersId, _tmpReactionCounts, _tmpReactionScores, _tmpReactionGroups, _tmpParentId, _tmpCommand, _tmpShadowed, _tmpI18n, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData, _tmpReplyTo, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId, _tmpThreadParticipantIds, _tmpSkipPushNotification, _tmpSkipEnrichUrl, _tmpModerationDetails, _tmpModeration, _tmpMessageTextUpdatedAt, _tmpPollId);
                            ArrayList reactionGroupsCollection = (ArrayList) reactionGroupsMap.get(cursor.getString(cId));
                            ArrayList attachmentsCollection = (ArrayList) attachmentsMap.get(cursor.getString(cId));
                            ArrayList messageStreamsCollection = (ArrayList) messageStreamsMap.get(cursor.getString(cId));
                            // Assigned, not added: this branch yields one MessageWithRelations
                            // rather than a list.
                            _result = new MessageWithRelations(_repoMessage, reactionGroupsCollection, attachmentsCollection, messageStreamsCollection);
                        }
                        // Reached with the result either null or the single built row. Both
                        // outcomes mark the transaction.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        cursor.close();
                        // The query is released even when the result is null.
                        query.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
            // Case 7 builds the same list of MessageWithRelations as case 0 within a transaction.
            case 7: {
                // Here the converters are cast before the database, the reverse of the other
                // transactional cases. All three casts still happen before beginTransaction, so a
                // failing cast leaves no transaction open.
                MapAdapters typeConverter2 = (MapAdapters) repository.mapConverter;
                E1_2 typeConverter = (E1_2) repository.listConverter;
                Database __db = (ChatDatabase_Impl) repository.database;
                // From here on, the ordering and cleanup match case 0: query, two passes, mark,
                // then close, release and end.
                __db.beginTransaction();
                try {
                    Cursor cursor = QueryHelper.query(__db, query, true);
                    try {
                        int cId = ColumnLookup.indexOrThrow(cursor, "id");
                        int idxCid = ColumnLookup.indexOrThrow(cursor, "cid");
                        int userId = ColumnLookup.indexOrThrow(cursor, "userId");
                        int cText = ColumnLookup.indexOrThrow(cursor, "text");
                        int cHtml = ColumnLookup.indexOrThrow(cursor, "html");
                        int cType = ColumnLookup.indexOrThrow(cursor, "type");
                        int syncStatus = ColumnLookup.indexOrThrow(cursor, "syncStatus");
                        int replyCount = ColumnLookup.indexOrThrow(cursor, "replyCount");
                        int deletedReplyCount = ColumnLookup.indexOrThrow(cursor, "deletedReplyCount");
                        int createdAt = ColumnLookup.indexOrThrow(cursor, "createdAt");
                        int createdLocallyAt = ColumnLookup.indexOrThrow(cursor, "createdLocallyAt");
                        int updatedAt = ColumnLookup.indexOrThrow(cursor, "updatedAt");
                        int cUpdatedLocallyAt = ColumnLookup.indexOrThrow(cursor, "updatedLocallyAt");
                        int deletedAt = ColumnLookup.indexOrThrow(cursor, "deletedAt");
                        int remoteMentionedUserIds = ColumnLookup.indexOrThrow(cursor, "remoteMentionedUserIds");
                        int mentionedUserIds = ColumnLookup.indexOrThrow(cursor, "mentionedUsersId");
                        int reactionCounts = ColumnLookup.indexOrThrow(cursor, "reactionCounts");
                        int reactionScores = ColumnLookup.indexOrThrow(cursor, "reactionScores");
                        int reactionGroups = ColumnLookup.indexOrThrow(cursor, "reactionGroups");
                        int parentId = ColumnLookup.indexOrThrow(cursor, "parentId");
                        int command = ColumnLookup.indexOrThrow(cursor, "command");
                        int shadow = ColumnLookup.indexOrThrow(cursor, "shadowed");
                        int i18Text = ColumnLookup.indexOrThrow(cursor, "i18n");
                        int showInChannel = ColumnLookup.indexOrThrow(cursor, "showInChannel");
                        int silent = ColumnLookup.indexOrThrow(cursor, "silent");
                        int extraData = ColumnLookup.indexOrThrow(cursor, "extraData");
                        int replyTo = ColumnLookup.indexOrThrow(cursor, "replyToId");
                        int pinned = ColumnLookup.indexOrThrow(cursor, "pinned");
                        int pinnedAt = ColumnLookup.indexOrThrow(cursor, "pinnedAt");
                        int pinExpires = ColumnLookup.indexOrThrow(cursor, "pinExpires");
                        int pinnedByUserId = ColumnLookup.indexOrThrow(cursor, "pinnedByUserId");
                        int threadParticipantIds = ColumnLookup.indexOrThrow(cursor, "threadParticipantsIds");
                        int skipPushNotification = ColumnLookup.indexOrThrow(cursor, "skipPushNotification");
                        int skipEnrichUrl = ColumnLookup.indexOrThrow(cursor, "skipEnrichUrl");
                        int moderationDetails = ColumnLookup.indexOrThrow(cursor, "moderationDetails");
                        int moderation = ColumnLookup.indexOrThrow(cursor, "moderation");
                        int messageTextUpdatedAt = ColumnLookup.indexOrThrow(cursor, "messageTextUpdatedAt");
                        int pollId = ColumnLookup.indexOrThrow(cursor, "pollId");
                        int channelInfoCid = ColumnLookup.indexOrThrow(cursor, "channel_infocid");
                        int channelInfoId = ColumnLookup.indexOrThrow(cursor, "channel_infoid");
                        int channelInfoType = ColumnLookup.indexOrThrow(cursor, "channel_infotype");
                        int channelInfoMemberCount = ColumnLookup.indexOrThrow(cursor, "channel_infomemberCount");
                        int channelInfoName = ColumnLookup.indexOrThrow(cursor, "channel_infoname");
                        LookupMap reactionGroupsMap = new LookupMap(0);
                        LookupMap attachmentsMap = new LookupMap(0);
                        // The three maps are filled by the same id loop as in the other cases.
                        LookupMap messageStreamsMap = new LookupMap(0);
                        // register every message id so the related rows can be loaded in bulk
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(cId);
                            if (!reactionGroupsMap.containsKey(key)) {
                                reactionGroupsMap.put(key, new ArrayList<>());
                            }
                            String key2 = cursor.getString(cId);
                            if (!attachmentsMap.containsKey(key2)) {
                                attachmentsMap.put(key2, new ArrayList<>());
                            }
                            String key3 = cursor.getString(cId);
                            if (!messageStreamsMap.containsKey(key3)) {
                                messageStreamsMap.put(key3, new ArrayList<>());
                            }
                        }
                        // Rewinding between the passes is what lets the single cursor serve both
                        // loops.
                        cursor.moveToPosition(-1);
                        repository.loadReactionGroups(reactionGroupsMap);
                        repository.loadRelatedRows(attachmentsMap);
                        // This is the last of the three bulk loads. All of them finish before the
                        // second pass reads any list.
                        repository.loadRelatedRows(messageStreamsMap);
                        ArrayList<MessageWithRelations> _result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String _tmpId = cursor.getString(cId);
                            String _tmpCid = cursor.getString(idxCid);
                            String _tmpUserId = cursor.getString(userId);
                            String _tmpText = cursor.getString(cText);
                            String _tmpHtml = cursor.getString(cHtml);
                            String _tmpType = cursor.getString(cType);
                            SyncStatus _tmpSyncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(syncStatus));
                            int _tmpReplyCount = cursor.getInt(replyCount);
                            int _tmpDeletedReplyCount = cursor.getInt(deletedReplyCount);
                            Date _tmpCreatedAt = DateConverter.toDate(cursor.isNull(createdAt) ? null : Long.valueOf(cursor.getLong(createdAt)));
                            Date _tmpCreatedLocallyAt = DateConverter.toDate(cursor.isNull(createdLocallyAt) ? null : Long.valueOf(cursor.getLong(createdLocallyAt)));
                            Date _tmpUpdatedAt = DateConverter.toDate(cursor.isNull(updatedAt) ? null : Long.valueOf(cursor.getLong(updatedAt)));
                            Date _tmpUpdatedLocallyAt = DateConverter.toDate(cursor.isNull(cUpdatedLocallyAt) ? null : Long.valueOf(cursor.getLong(cUpdatedLocallyAt)));
                            Date _tmpDeletedAt = DateConverter.toDate(cursor.isNull(deletedAt) ? null : Long.valueOf(cursor.getLong(deletedAt)));
                            // A null list here, as in every branch, aborts the call before any
                            // entity is built for this row.
                            List _tmpRemoteMentionedUserIds = typeConverter.M0(cursor.isNull(remoteMentionedUserIds) ? null : cursor.getString(remoteMentionedUserIds));
                            if (_tmpRemoteMentionedUserIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            List _tmpMentionedUsersId = typeConverter.M0(cursor.isNull(mentionedUserIds) ? null : cursor.getString(mentionedUserIds));
                            if (_tmpMentionedUsersId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            Map _tmpReactionCounts = typeConverter2.toIntMap(cursor.isNull(reactionCounts) ? null : cursor.getString(reactionCounts));
                            if (_tmpReactionCounts == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            Map _tmpReactionScores = typeConverter2.toIntMap(cursor.isNull(reactionScores) ? null : cursor.getString(reactionScores));
                            if (_tmpReactionScores == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                            Map _tmpReactionGroups = ((MapConverter) repository.reactionGroupsConverter).toReactionGroups(cursor.isNull(reactionGroups) ? null : cursor.getString(reactionGroups));
                            if (_tmpReactionGroups == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                            }
                            String _tmpParentId = cursor.isNull(parentId) ? null : cursor.getString(parentId);
                            String _tmpCommand = cursor.isNull(command) ? null : cursor.getString(command);
                            boolean _tmpShadowed = cursor.getInt(shadow) != 0;
                            Map _tmpI18n = typeConverter2.toStringMap(cursor.isNull(i18Text) ? null : cursor.getString(i18Text));
                            if (_tmpI18n == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                            }
                            boolean _tmpShowInChannel = cursor.getInt(showInChannel) != 0;
                            boolean _tmpSilent = cursor.getInt(silent) != 0;
                            Map _tmpExtraData = ((MapConverter) repository.extraDataConverter).toExtraData(cursor.isNull(extraData) ? null : cursor.getString(extraData));
                            if (_tmpExtraData == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                            }
                            String _tmpReplyTo = cursor.isNull(replyTo) ? null : cursor.getString(replyTo);
                            boolean _tmpPinned = cursor.getInt(pinned) != 0;
                            Date _tmpPinnedAt = DateConverter.toDate(cursor.isNull(pinnedAt) ? null : Long.valueOf(cursor.getLong(pinnedAt)));
                            Date _tmpPinExpires = DateConverter.toDate(cursor.isNull(pinExpires) ? null : Long.valueOf(cursor.getLong(pinExpires)));
                            String _tmpPinnedByUserId = cursor.isNull(pinnedByUserId) ? null : cursor.getString(pinnedByUserId);
                            List _tmpThreadParticipantIds = typeConverter.M0(cursor.isNull(threadParticipantIds) ? null : cursor.getString(threadParticipantIds));
                            if (_tmpThreadParticipantIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            boolean _tmpSkipPushNotification = cursor.getInt(skipPushNotification) != 0;
                            boolean _tmpSkipEnrichUrl = cursor.getInt(skipEnrichUrl) != 0;
                            ModerationDetailsEntity _tmpModerationDetails = ((MapConverter) repository.moderationDetailsConverter).toModerationDetails(cursor.isNull(moderationDetails) ? null : cursor.getString(moderationDetails));
                            ModerationEntity _tmpModeration = ((ModerationConverter) repository.moderationConverter).toModeration(cursor.isNull(moderation) ? null : cursor.getString(moderation));
                            Date _tmpMessageTextUpdatedAt = DateConverter.toDate(cursor.isNull(messageTextUpdatedAt) ? null : Long.valueOf(cursor.getLong(messageTextUpdatedAt)));
                            String _tmpPollId = cursor.isNull(pollId) ? null : cursor.getString(pollId);
                            ChannelInfo _tmpChannelInfo;
                            // A row needs all five channel_info columns NULL for _tmpChannelInfo
                            // to be null.
                            if (cursor.isNull(channelInfoCid) && cursor.isNull(channelInfoId) && cursor.isNull(channelInfoType) && cursor.isNull(channelInfoMemberCount) && cursor.isNull(channelInfoName)) {
                                _tmpChannelInfo = null;
                            } else {
                                String _tmpInfoCid = cursor.isNull(channelInfoCid) ? null : cursor.getString(channelInfoCid);
                                String _tmpInfoId = cursor.isNull(channelInfoId) ? null : cursor.getString(channelInfoId);
                                String _tmpInfoType = cursor.isNull(channelInfoType) ? null : cursor.getString(channelInfoType);
                                Integer _tmpMemberCount = cursor.isNull(channelInfoMemberCount) ? null : Integer.valueOf(cursor.getInt(channelInfoMemberCount));
                                String _tmpInfoName = cursor.isNull(channelInfoName) ? null : cursor.getString(channelInfoName);
                                _tmpChannelInfo = new ChannelInfo(_tmpInfoCid, _tmpInfoId, _tmpInfoType, _tmpMemberCount, _tmpInfoName);
                            }
                            MessageInnerEntity _repoMessage = new MessageInnerEntity(_tmpId, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType, _tmpSyncStatus, _tmpReplyCount, _tmpDeletedReplyCount, _tmpCreatedAt, _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt, _tmpRemoteMentionedUserIds, _tmpMentionedUsersId, _tmpReactionCounts, _tmpReactionScores, _tmpReactionGroups, _tmpParentId, _tmpCommand, _tmpShadowed, _tmpI18n, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData, _tmpReplyTo, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId, _tmpThreadParticipantIds, _tmpSkipPushNotification, _tmpSkipEnrichUrl, _tmpModerationDetails, _tmpModeration, _tmpMessageTextUpdatedAt, _tmpPollId);
                            ArrayList reactionGroupsCollection = (ArrayList) reactionGroupsMap.get(cursor.getString(cId));
                            ArrayList attachmentsCollection = (ArrayList) attachmentsMap.get(cursor.getString(cId));
                            ArrayList messageStreamsCollection = (ArrayList) messageStreamsMap.get(cursor.getString(cId));
                            // Every row of the cursor adds exactly one entry, duplicates of an id
                            // included.
                            _result.add(new MessageWithRelations(_repoMessage, reactionGroupsCollection, attachmentsCollection, messageStreamsCollection));
                        }
                        // The success mark follows the full second pass, as in the other
                        // transactional cases.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    // Ends the transaction in every outcome of this case, after the cursor and
                    // query are handled.
                    __db.endTransaction();
                }
            }
            // Case 8 reads one column rather than message rows. It opens no transaction, looks up
            // no columns by name and loads no related rows.
            case 8: {
                ChatDatabase_Impl __db = (ChatDatabase_Impl) repository.database;
                // Passes false where the message branches pass true. No transaction is opened in
                // this branch, and the query runs before the try, so if it throws there is no
                // cursor to close.
                Cursor cursor = QueryHelper.query(__db, query, false);
                // Declared outside the try so it can be returned after the finally has closed the
                // cursor.
                ArrayList<String> _result;
                try {
                    // The list is sized to the row count, so an empty result set yields an empty
                    // list.
                    _result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Reads column 0 by position, so the query must put the wanted value
                        // first. Each row adds one entry, duplicates included, in cursor order.
                        _result.add(cursor.getString(0));
                    }
                } finally {
                    // Closes the cursor, then releases the query, on both normal exit and
                    // exception.
                    cursor.close();
                    query.release();
                }
                // Returned after the finally block. The list of Strings no longer depends on the
                // cursor or the query.
                return _result;
            }
            // The default catches every switchId not listed above. It builds the same list of
            // MessageWithRelations as case 0 but opens no transaction, so the main query and the
            // three bulk loads run with no transaction from this code.
            default: {
                ChatDatabase_Impl __db = (ChatDatabase_Impl) repository.database;
                MapAdapters typeConverter2 = (MapAdapters) repository.mapConverter;
                E1_2 typeConverter = (E1_2) repository.listConverter;
                // The query runs before the try, so an exception from it leaves no cursor to close
                // and the query unreleased by this branch.
                Cursor cursor = QueryHelper.query(__db, query, true);
                // Declared before the try so the finally can run before it is returned. It is
                // assigned only when the loaders have returned, and any earlier exception
                // propagates instead of returning a value.
                ArrayList<MessageWithRelations> _result;
                try {
                    int cId = ColumnLookup.indexOrThrow(cursor, "id");
                    int idxCid = ColumnLookup.indexOrThrow(cursor, "cid");
                    int userId = ColumnLookup.indexOrThrow(cursor, "userId");
                    int cText = ColumnLookup.indexOrThrow(cursor, "text");
                    int cHtml = ColumnLookup.indexOrThrow(cursor, "html");
                    int cType = ColumnLookup.indexOrThrow(cursor, "type");
                    int syncStatus = ColumnLookup.indexOrThrow(cursor, "syncStatus");
                    int replyCount = ColumnLookup.indexOrThrow(cursor, "replyCount");
                    int deletedReplyCount = ColumnLookup.indexOrThrow(cursor, "deletedReplyCount");
                    int createdAt = ColumnLookup.indexOrThrow(cursor, "createdAt");
                    int createdLocallyAt = ColumnLookup.indexOrThrow(cursor, "createdLocallyAt");
                    int updatedAt = ColumnLookup.indexOrThrow(cursor, "updatedAt");
                    int cUpdatedLocallyAt = ColumnLookup.indexOrThrow(cursor, "updatedLocallyAt");
                    int deletedAt = ColumnLookup.indexOrThrow(cursor, "deletedAt");
                    int remoteMentionedUserIds = ColumnLookup.indexOrThrow(cursor, "remoteMentionedUserIds");
                    int mentionedUserIds = ColumnLookup.indexOrThrow(cursor, "mentionedUsersId");
                    int reactionCounts = ColumnLookup.indexOrThrow(cursor, "reactionCounts");
                    int reactionScores = ColumnLookup.indexOrThrow(cursor, "reactionScores");
                    int reactionGroups = ColumnLookup.indexOrThrow(cursor, "reactionGroups");
                    int parentId = ColumnLookup.indexOrThrow(cursor, "parentId");
                    int command = ColumnLookup.indexOrThrow(cursor, "command");
                    int shadow = ColumnLookup.indexOrThrow(cursor, "shadowed");
                    int i18Text = ColumnLookup.indexOrThrow(cursor, "i18n");
                    int showInChannel = ColumnLookup.indexOrThrow(cursor, "showInChannel");
                    int silent = ColumnLookup.indexOrThrow(cursor, "silent");
                    int extraData = ColumnLookup.indexOrThrow(cursor, "extraData");
                    int replyTo = ColumnLookup.indexOrThrow(cursor, "replyToId");
                    int pinned = ColumnLookup.indexOrThrow(cursor, "pinned");
                    int pinnedAt = ColumnLookup.indexOrThrow(cursor, "pinnedAt");
                    int pinExpires = ColumnLookup.indexOrThrow(cursor, "pinExpires");
                    int pinnedByUserId = ColumnLookup.indexOrThrow(cursor, "pinnedByUserId");
                    int threadParticipantIds = ColumnLookup.indexOrThrow(cursor, "threadParticipantsIds");
                    int skipPushNotification = ColumnLookup.indexOrThrow(cursor, "skipPushNotification");
                    int skipEnrichUrl = ColumnLookup.indexOrThrow(cursor, "skipEnrichUrl");
                    int moderationDetails = ColumnLookup.indexOrThrow(cursor, "moderationDetails");
                    int moderation = ColumnLookup.indexOrThrow(cursor, "moderation");
                    int messageTextUpdatedAt = ColumnLookup.indexOrThrow(cursor, "messageTextUpdatedAt");
                    int pollId = ColumnLookup.indexOrThrow(cursor, "pollId");
                    int channelInfoCid = ColumnLookup.indexOrThrow(cursor, "channel_infocid");
                    int channelInfoId = ColumnLookup.indexOrThrow(cursor, "channel_infoid");
                    int channelInfoType = ColumnLookup.indexOrThrow(cursor, "channel_infotype");
                    int channelInfoMemberCount = ColumnLookup.indexOrThrow(cursor, "channel_infomemberCount");
                    int channelInfoName = ColumnLookup.indexOrThrow(cursor, "channel_infoname");
                    LookupMap reactionGroupsMap = new LookupMap(0);
                    LookupMap attachmentsMap = new LookupMap(0);
                    // Three empty maps, one per relation, which the first loop fills with the ids
                    // read from the cursor.
                    LookupMap messageStreamsMap = new LookupMap(0);
                    // register every message id so the related rows can be loaded in bulk
                    while (cursor.moveToNext()) {
                        String key = cursor.getString(cId);
                        if (!reactionGroupsMap.containsKey(key)) {
                            reactionGroupsMap.put(key, new ArrayList<>());
                        }
                        String key2 = cursor.getString(cId);
                        if (!attachmentsMap.containsKey(key2)) {
                            attachmentsMap.put(key2, new ArrayList<>());
                        }
                        String key3 = cursor.getString(cId);
                        if (!messageStreamsMap.containsKey(key3)) {
                            messageStreamsMap.put(key3, new ArrayList<>());
                        }
                    }
                    // Rewinds for the second pass. With no transaction here, the rows read next
                    // are the ones this same cursor already holds.
                    cursor.moveToPosition(-1);
                    // The loaders run right after the rewind and before any row is built, as in
                    // the transactional cases.
                    repository.loadReactionGroups(reactionGroupsMap);
                    repository.loadRelatedRows(attachmentsMap);
                    repository.loadRelatedRows(messageStreamsMap);
                    // Assigned here, after the loaders have returned.
                    _result = new ArrayList<>(cursor.getCount());
                    // Builds one MessageWithRelations per row, with the same column handling as
                    // case 0.
                    while (cursor.moveToNext()) {
                        String _tmpId = cursor.getString(cId);
                        String _tmpCid = cursor.getString(idxCid);
                        String _tmpUserId = cursor.getString(userId);
                        String _tmpText = cursor.getString(cText);
                        String _tmpHtml = cursor.getString(cHtml);
                        String _tmpType = cursor.getString(cType);
                        SyncStatus _tmpSyncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(syncStatus));
                        int _tmpReplyCount = cursor.getInt(replyCount);
                        int _tmpDeletedReplyCount = cursor.getInt(deletedReplyCount);
                        Date _tmpCreatedAt = DateConverter.toDate(cursor.isNull(createdAt) ? null : Long.valueOf(cursor.getLong(createdAt)));
                        Date _tmpCreatedLocallyAt = DateConverter.toDate(cursor.isNull(createdLocallyAt) ? null : Long.valueOf(cursor.getLong(createdLocallyAt)));
                        Date _tmpUpdatedAt = DateConverter.toDate(cursor.isNull(updatedAt) ? null : Long.valueOf(cursor.getLong(updatedAt)));
                        Date _tmpUpdatedLocallyAt = DateConverter.toDate(cursor.isNull(cUpdatedLocallyAt) ? null : Long.valueOf(cursor.getLong(cUpdatedLocallyAt)));
                        Date _tmpDeletedAt = DateConverter.toDate(cursor.isNull(deletedAt) ? null : Long.valueOf(cursor.getLong(deletedAt)));
                        // A null list still throws here, and since no transaction is open there is
                        // nothing to mark or end. Only the cursor and the query are cleaned up.
                        List _tmpRemoteMentionedUserIds = typeConverter.M0(cursor.isNull(remoteMentionedUserIds) ? null : cursor.getString(remoteMentionedUserIds));
                        if (_tmpRemoteMentionedUserIds == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        List _tmpMentionedUsersId = typeConverter.M0(cursor.isNull(mentionedUserIds) ? null : cursor.getString(mentionedUserIds));
                        if (_tmpMentionedUsersId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        Map _tmpReactionCounts = typeConverter2.toIntMap(cursor.isNull(reactionCounts) ? null : cursor.getString(reactionCounts));
                        if (_tmpReactionCounts == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                        }
                        Map _tmpReactionScores = typeConverter2.toIntMap(cursor.isNull(reactionScores) ? null : cursor.getString(reactionScores));
                        if (_tmpReactionScores == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                        }
                        Map _tmpReactionGroups = ((MapConverter) repository.reactionGroupsConverter).toReactionGroups(cursor.isNull(reactionGroups) ? null : cursor.getString(reactionGroups));
                        if (_tmpReactionGroups == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                        }
                        String _tmpParentId = cursor.isNull(parentId) ? null : cursor.getString(parentId);
                        String _tmpCommand = cursor.isNull(command) ? null : cursor.getString(command);
                        boolean _tmpShadowed = cursor.getInt(shadow) != 0;
                        Map _tmpI18n = typeConverter2.toStringMap(cursor.isNull(i18Text) ? null : cursor.getString(i18Text));
                        if (_tmpI18n == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                        }
                        boolean _tmpShowInChannel = cursor.getInt(showInChannel) != 0;
                        boolean _tmpSilent = cursor.getInt(silent) != 0;
                        Map _tmpExtraData = ((MapConverter) repository.extraDataConverter).toExtraData(cursor.isNull(extraData) ? null : cursor.getString(extraData));
                        if (_tmpExtraData == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                        }
                        String _tmpReplyTo = cursor.isNull(replyTo) ? null : cursor.getString(replyTo);
                        boolean _tmpPinned = cursor.getInt(pinned) != 0;
                        Date _tmpPinnedAt = DateConverter.toDate(cursor.isNull(pinnedAt) ? null : Long.valueOf(cursor.getLong(pinnedAt)));
                        Date _tmpPinExpires = DateConverter.toDate(cursor.isNull(pinExpires) ? null : Long.valueOf(cursor.getLong(pinExpires)));
                        String _tmpPinnedByUserId = cursor.isNull(pinnedByUserId) ? null : cursor.getString(pinnedByUserId);
                        List _tmpThreadParticipantIds = typeConverter.M0(cursor.isNull(threadParticipantIds) ? null : cursor.getString(threadParticipantIds));
                        if (_tmpThreadParticipantIds == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        boolean _tmpSkipPushNotification = cursor.getInt(skipPushNotification) != 0;
                        boolean _tmpSkipEnrichUrl = cursor.getInt(skipEnrichUrl) != 0;
                        ModerationDetailsEntity _tmpModerationDetails = ((MapConverter) repository.moderationDetailsConverter).toModerationDetails(cursor.isNull(moderationDetails) ? null : cursor.getString(moderationDetails));
                        ModerationEntity _tmpModeration = ((ModerationConverter) repository.moderationConverter).toModeration(cursor.isNull(moderation) ? null : cursor.getString(moderation));
                        Date _tmpMessageTextUpdatedAt = DateConverter.toDate(cursor.isNull(messageTextUpdatedAt) ? null : Long.valueOf(cursor.getLong(messageTextUpdatedAt)));
                        String _tmpPollId = cursor.isNull(pollId) ? null : cursor.getString(pollId);
                        ChannelInfo _tmpChannelInfo;
                        // The channel is null only when all five channel_info columns are NULL. If
                        // any one is set, ChannelInfo is built with nulls for the empty parts.
                        if (cursor.isNull(channelInfoCid) && cursor.isNull(channelInfoId) && cursor.isNull(channelInfoType) && cursor.isNull(channelInfoMemberCount) && cursor.isNull(channelInfoName)) {
                            _tmpChannelInfo = null;
                        } else {
                            String _tmpInfoCid = cursor.isNull(channelInfoCid) ? null : cursor.getString(channelInfoCid);
                            String _tmpInfoId = cursor.isNull(channelInfoId) ? null : cursor.getString(channelInfoId);
                            String _tmpInfoType = cursor.isNull(channelInfoType) ? null : cursor.getString(channelInfoType);
                            Integer _tmpMemberCount = cursor.isNull(channelInfoMemberCount) ? null : Integer.valueOf(cursor.getInt(channelInfoMemberCount));
                            String _tmpInfoName = cursor.isNull(channelInfoName) ? null : cursor.getString(channelInfoName);
                            _tmpChannelInfo = new ChannelInfo(_tmpInfoCid, _tmpInfoId, _tmpInfoType, _tmpMemberCount, _tmpInfoName);
                        }
                        // The argument order here must match the MessageInnerEntity calls in the
                        // other branches, including _tmpChannelInfo between _tmpShowInChannel and
                        // _tmpSilent.
                        MessageInnerEntity _repoMessage = new MessageInnerEntity(_tmpId, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType, _tmpSyncStatus, _tmpReplyCount, _tmpDeletedReplyCount, _tmpCreatedAt, _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt, _tmpRemoteMentionedUserIds, _tmpMentionedUsersId, _tmpReactionCounts, _tmpReactionScores, _tmpReactionGroups, _tmpParentId, _tmpCommand, _tmpShadowed, _tmpI18n, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData, _tmpReplyTo, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId, _tmpThreadParticipantIds, _tmpSkipPushNotification, _tmpSkipEnrichUrl, _tmpModerationDetails, _tmpModeration, _tmpMessageTextUpdatedAt, _tmpPollId);
                        ArrayList reactionGroupsCollection = (ArrayList) reactionGroupsMap.get(cursor.getString(cId));
                        ArrayList attachmentsCollection = (ArrayList) attachmentsMap.get(cursor.getString(cId));
                        ArrayList messageStreamsCollection = (ArrayList) messageStreamsMap.get(cursor.getString(cId));
                        // Rows that share an id share their relation lists, exactly as in case 0.
                        _result.add(new MessageWithRelations(_repoMessage, reactionGroupsCollection, attachmentsCollection, messageStreamsCollection));
                    }
                } finally {
                    // The cursor is closed and the query released whether the loops completed or a
                    // check threw.
                    cursor.close();
                    query.release();
                }
                // Reached only when the try body completed, so _result is always assigned here. An
                // empty cursor yields an empty list.
                return _result;
            }
        }
    }
}
