/*
 * Fills SQLite insert statements for two chat-database tables, picked by the class id fixed at
 * construction: 0 writes reply-message rows into stream_chat_reply_message, any other id writes
 * attachment rows into reply_attachment_inner_entity. c returns the INSERT OR REPLACE text for
 * that table and o binds one entity's fields to its numbered placeholders in the column-list
 * order. Dates, lists, maps and nested objects become numbers or JSON strings through converters
 * read from the ApiClient given to the constructor, so those must already be set on it.
 * ReplyInsertCallable hands lists of entities to these adapters.
 */
package app.support;

import time.DateConverter;
import com.google.android.gms.internal.measurement.E1_2;
import com.squareup.moshi.JsonAdapter;

import app.channel.ChannelInfo;
import attachment.AttachmentEntity;
import attachment.UploadStateEntity;
import converter.MapConverter;
import converter.SyncStatusConverter;
import json.MapAdapters;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl;
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity;

public final class ReplyInsertionAdapter extends W2.j_2 {
    /**
     * Fixed at construction and read by both c and o, so one instance always serves a single
     * table.
     */
    public final int $r8$classId;
    /**
     * o reads its converters from this client on each call rather than caching them.
     */
    public final ApiClient this$0;

    public ReplyInsertionAdapter(ApiClient apiClient, ChatDatabase_Impl chatDatabase_Impl, int i) {
        super(chatDatabase_Impl, 0);
        this.$r8$classId = i;
        this.this$0 = apiClient;
    }

    @Override
    public final String c() {
        // INSERT OR REPLACE makes SQLite delete a row that clashes on a primary or unique key and
        // insert the new one, so writing the same entity twice leaves one row with the latest
        // values, as long as the table declares such a key.
        switch (this.$r8$classId) {
            case 0:
                // 36 columns: o binds positions 1 to 36 in exactly this order, the last five being
                // ChannelInfo's fields stored flat with a channel_info prefix, so adding or moving
                // a column here needs the same change in o.
                return "INSERT OR REPLACE INTO `stream_chat_reply_message` (`id`,`cid`,`userId`,`text`,`html`,`type`,`syncStatus`,`replyCount`,`deletedReplyCount`,`createdAt`,`createdLocallyAt`,`updatedAt`,`updatedLocallyAt`,`deletedAt`,`remoteMentionedUserIds`,`mentionedUsersId`,`parentId`,`command`,`shadowed`,`i18n`,`showInChannel`,`silent`,`extraData`,`pinned`,`pinnedAt`,`pinExpires`,`pinnedByUserId`,`threadParticipantsIds`,`moderationDetails`,`messageTextUpdatedAt`,`pollId`,`channel_infocid`,`channel_infoid`,`channel_infotype`,`channel_infomemberCount`,`channel_infoname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // 23 columns, bound by the default branch of o as positions 1 to 23; statusCode
                // and errorMessage come from the nested upload state.
                return "INSERT OR REPLACE INTO `reply_attachment_inner_entity` (`id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`name`,`fallback`,`uploadFilePath`,`originalHeight`,`originalWidth`,`extraData`,`statusCode`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void o(c3.i_2 sqliteInsertStatement, Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ReplyMessageInnerEntity replyMessageRecord = (ReplyMessageInnerEntity) obj;
                // id, cid, userId, text, html and type go straight to p without a null check,
                // unlike the optional columns further down.
                sqliteInsertStatement.p(1, replyMessageRecord.id);
                sqliteInsertStatement.p(2, replyMessageRecord.cid);
                sqliteInsertStatement.p(3, replyMessageRecord.userId);
                sqliteInsertStatement.p(4, replyMessageRecord.text);
                sqliteInsertStatement.p(5, replyMessageRecord.html);
                sqliteInsertStatement.p(6, replyMessageRecord.type);
                ApiClient apiClient = this.this$0;
                Object obj2 = apiClient.cache;
                // syncStatus is stored as the integer from SyncStatusConverter.syncStatusToInt,
                // and the two reply counts go in as plain numbers.
                sqliteInsertStatement.P(7, SyncStatusConverter.syncStatusToInt(replyMessageRecord.syncStatus));
                sqliteInsertStatement.P(8, replyMessageRecord.replyCount);
                sqliteInsertStatement.P(9, replyMessageRecord.deletedReplyCount);
                // Dates are stored as the Long that DateConverter.dateToTimestamp returns, and
                // when that is null the position goes to z; for example a createdAt converting to
                // 1000 leads to P(10, 1000). The same pattern repeats for positions 11 to 14, 25,
                // 26 and 30.
                Long epochMillis = DateConverter.dateToTimestamp(replyMessageRecord.createdAt);
                if (epochMillis == null) {
                    sqliteInsertStatement.z(10);
                } else {
                    sqliteInsertStatement.P(10, epochMillis.longValue());
                }
                Long epochMillis2 = DateConverter.dateToTimestamp(replyMessageRecord.createdLocallyAt);
                if (epochMillis2 == null) {
                    sqliteInsertStatement.z(11);
                } else {
                    sqliteInsertStatement.P(11, epochMillis2.longValue());
                }
                Long epochMillis3 = DateConverter.dateToTimestamp(replyMessageRecord.updatedAt);
                if (epochMillis3 == null) {
                    sqliteInsertStatement.z(12);
                } else {
                    sqliteInsertStatement.P(12, epochMillis3.longValue());
                }
                Long epochMillis4 = DateConverter.dateToTimestamp(replyMessageRecord.updatedLocallyAt);
                if (epochMillis4 == null) {
                    sqliteInsertStatement.z(13);
                } else {
                    sqliteInsertStatement.P(13, epochMillis4.longValue());
                }
                Long epochMillis5 = DateConverter.dateToTimestamp(replyMessageRecord.deletedAt);
                if (epochMillis5 == null) {
                    sqliteInsertStatement.z(14);
                } else {
                    sqliteInsertStatement.P(14, epochMillis5.longValue());
                }
                // The JsonAdapter in moshi.Y turns remoteMentionedUserIds into a JSON string; a
                // null result from toJson sends position 15 to z.
                E1_2 moshi = (E1_2) apiClient.moshi;
                String saveToJson = ((JsonAdapter) moshi.Y).toJson(replyMessageRecord.remoteMentionedUserIds);
                if (saveToJson == null) {
                    sqliteInsertStatement.z(15);
                } else {
                    sqliteInsertStatement.p(15, saveToJson);
                }
                // The same adapter is kept in jsonAdapter and reused for mentionedUsersId here and
                // threadParticipantsIds at position 28, so all three id lists share one JSON form.
                JsonAdapter jsonAdapter = (JsonAdapter) moshi.Y;
                String saveToJson2 = jsonAdapter.toJson(replyMessageRecord.mentionedUsersId);
                if (saveToJson2 == null) {
                    sqliteInsertStatement.z(16);
                } else {
                    sqliteInsertStatement.p(16, saveToJson2);
                }
                // parentId and command are optional strings: present values go to p, absent ones
                // to z.
                String str = replyMessageRecord.parentId;
                if (str == null) {
                    sqliteInsertStatement.z(17);
                } else {
                    sqliteInsertStatement.p(17, str);
                }
                String str2 = replyMessageRecord.command;
                if (str2 == null) {
                    sqliteInsertStatement.z(18);
                } else {
                    sqliteInsertStatement.p(18, str2);
                }
                // Booleans are stored as 1 or 0; shadowed true gives P(19, 1), and showInChannel,
                // silent and pinned follow the same rule at 21, 22 and 24.
                sqliteInsertStatement.P(19, replyMessageRecord.shadowed ? 1L : 0L);
                // i18n is written as JSON by the string-map adapter on campaignStore, with a null
                // string sent to z(20).
                String json = ((MapAdapters) apiClient.campaignStore).stringMapAdapter.toJson(replyMessageRecord.i18n);
                if (json == null) {
                    sqliteInsertStatement.z(20);
                } else {
                    sqliteInsertStatement.p(20, json);
                }
                sqliteInsertStatement.P(21, replyMessageRecord.showInChannel ? 1L : 0L);
                sqliteInsertStatement.P(22, replyMessageRecord.silent ? 1L : 0L);
                // extraData becomes a string through MapConverter.mapToString on the client's
                // mapConverter; the attachment branch uses the same converter for its own
                // extraData at position 21.
                String json2 = ((MapConverter) apiClient.mapConverter).mapToString(replyMessageRecord.extraData);
                if (json2 == null) {
                    sqliteInsertStatement.z(23);
                } else {
                    sqliteInsertStatement.p(23, json2);
                }
                sqliteInsertStatement.P(24, replyMessageRecord.pinned ? 1L : 0L);
                Long epochMillis6 = DateConverter.dateToTimestamp(replyMessageRecord.pinnedAt);
                if (epochMillis6 == null) {
                    sqliteInsertStatement.z(25);
                } else {
                    sqliteInsertStatement.P(25, epochMillis6.longValue());
                }
                Long epochMillis7 = DateConverter.dateToTimestamp(replyMessageRecord.pinExpires);
                if (epochMillis7 == null) {
                    sqliteInsertStatement.z(26);
                } else {
                    sqliteInsertStatement.P(26, epochMillis7.longValue());
                }
                String str3 = replyMessageRecord.pinnedByUserId;
                if (str3 == null) {
                    sqliteInsertStatement.z(27);
                } else {
                    sqliteInsertStatement.p(27, str3);
                }
                String saveToJson3 = jsonAdapter.toJson(replyMessageRecord.threadParticipantsIds);
                if (saveToJson3 == null) {
                    sqliteInsertStatement.z(28);
                } else {
                    sqliteInsertStatement.p(28, saveToJson3);
                }
                // moderationDetails is serialized only when present; a null entity skips the
                // adapter entirely and ends at z(29).
                ModerationDetailsEntity moderationDetailsEntity = replyMessageRecord.moderationDetails;
                MapConverter moderationConverter = (MapConverter) apiClient.moderationConverter;
                String saveToJson4;
                if (moderationDetailsEntity != null) {
                    saveToJson4 = moderationConverter.adapter.toJson(moderationDetailsEntity);
                } else {
                    saveToJson4 = null;
                }
                if (saveToJson4 == null) {
                    sqliteInsertStatement.z(29);
                } else {
                    sqliteInsertStatement.p(29, saveToJson4);
                }
                Long epochMillis8 = DateConverter.dateToTimestamp(replyMessageRecord.messageTextUpdatedAt);
                if (epochMillis8 == null) {
                    sqliteInsertStatement.z(30);
                } else {
                    sqliteInsertStatement.P(30, epochMillis8.longValue());
                }
                String str4 = replyMessageRecord.pollId;
                if (str4 == null) {
                    sqliteInsertStatement.z(31);
                } else {
                    sqliteInsertStatement.p(31, str4);
                }
                // The embedded ChannelInfo fills positions 32 to 36. When it exists each field is
                // checked on its own, so a channel with a cid but no name stores the cid and sends
                // 36 to z; when it is null all five go to z below.
                ChannelInfo replyQuote = replyMessageRecord.channelInfo;
                if (replyQuote != null) {
                    String str5 = replyQuote.cid;
                    if (str5 == null) {
                        sqliteInsertStatement.z(32);
                    } else {
                        sqliteInsertStatement.p(32, str5);
                    }
                    String str6 = replyQuote.id;
                    if (str6 == null) {
                        sqliteInsertStatement.z(33);
                    } else {
                        sqliteInsertStatement.p(33, str6);
                    }
                    String str7 = replyQuote.type;
                    if (str7 == null) {
                        sqliteInsertStatement.z(34);
                    } else {
                        sqliteInsertStatement.p(34, str7);
                    }
                    // memberCount is an Integer, unboxed only after the null check.
                    Integer num = replyQuote.memberCount;
                    if (num == null) {
                        sqliteInsertStatement.z(35);
                    } else {
                        sqliteInsertStatement.P(35, num.intValue());
                    }
                    String str8 = replyQuote.name;
                    if (str8 == null) {
                        sqliteInsertStatement.z(36);
                        // Returning from both branches keeps execution out of the all-null block
                        // that follows, which must run only when channelInfo is absent.
                        return;
                    } else {
                        sqliteInsertStatement.p(36, str8);
                        return;
                    }
                }
                // Reached only with a null channelInfo, so none of its five columns gets a value
                // from p or P.
                sqliteInsertStatement.z(32);
                sqliteInsertStatement.z(33);
                sqliteInsertStatement.z(34);
                sqliteInsertStatement.z(35);
                sqliteInsertStatement.z(36);
                return;
            default:
                // Attachment branch: id and messageId go to p unchecked, and every other text
                // field uses the same null-to-z pattern as the message branch.
                AttachmentEntity replyAttachmentEntity = (AttachmentEntity) obj;
                sqliteInsertStatement.p(1, replyAttachmentEntity.id);
                sqliteInsertStatement.p(2, replyAttachmentEntity.messageId);
                String str9 = replyAttachmentEntity.authorName;
                if (str9 == null) {
                    sqliteInsertStatement.z(3);
                } else {
                    sqliteInsertStatement.p(3, str9);
                }
                String str10 = replyAttachmentEntity.titleLink;
                if (str10 == null) {
                    sqliteInsertStatement.z(4);
                } else {
                    sqliteInsertStatement.p(4, str10);
                }
                String str11 = replyAttachmentEntity.authorLink;
                if (str11 == null) {
                    sqliteInsertStatement.z(5);
                } else {
                    sqliteInsertStatement.p(5, str11);
                }
                String str12 = replyAttachmentEntity.thumbUrl;
                if (str12 == null) {
                    sqliteInsertStatement.z(6);
                } else {
                    sqliteInsertStatement.p(6, str12);
                }
                String str13 = replyAttachmentEntity.imageUrl;
                if (str13 == null) {
                    sqliteInsertStatement.z(7);
                } else {
                    sqliteInsertStatement.p(7, str13);
                }
                String str14 = replyAttachmentEntity.assetUrl;
                if (str14 == null) {
                    sqliteInsertStatement.z(8);
                } else {
                    sqliteInsertStatement.p(8, str14);
                }
                String str15 = replyAttachmentEntity.ogUrl;
                if (str15 == null) {
                    sqliteInsertStatement.z(9);
                } else {
                    sqliteInsertStatement.p(9, str15);
                }
                String str16 = replyAttachmentEntity.mimeType;
                if (str16 == null) {
                    sqliteInsertStatement.z(10);
                } else {
                    sqliteInsertStatement.p(10, str16);
                }
                // fileSize is bound directly as a number with no null branch.
                sqliteInsertStatement.P(11, replyAttachmentEntity.fileSize);
                String str17 = replyAttachmentEntity.title;
                if (str17 == null) {
                    sqliteInsertStatement.z(12);
                } else {
                    sqliteInsertStatement.p(12, str17);
                }
                String str18 = replyAttachmentEntity.text;
                if (str18 == null) {
                    sqliteInsertStatement.z(13);
                } else {
                    sqliteInsertStatement.p(13, str18);
                }
                String str19 = replyAttachmentEntity.type;
                if (str19 == null) {
                    sqliteInsertStatement.z(14);
                } else {
                    sqliteInsertStatement.p(14, str19);
                }
                String str20 = replyAttachmentEntity.image;
                if (str20 == null) {
                    sqliteInsertStatement.z(15);
                } else {
                    sqliteInsertStatement.p(15, str20);
                }
                String str21 = replyAttachmentEntity.name;
                if (str21 == null) {
                    sqliteInsertStatement.z(16);
                } else {
                    sqliteInsertStatement.p(16, str21);
                }
                String str22 = replyAttachmentEntity.fallback;
                if (str22 == null) {
                    sqliteInsertStatement.z(17);
                } else {
                    sqliteInsertStatement.p(17, str22);
                }
                String str23 = replyAttachmentEntity.uploadFilePath;
                if (str23 == null) {
                    sqliteInsertStatement.z(18);
                } else {
                    sqliteInsertStatement.p(18, str23);
                }
                // originalHeight and originalWidth are Integers, unboxed for P only when non-null;
                // a null leads to z(19) or z(20).
                Integer num2 = replyAttachmentEntity.originalHeight;
                if (num2 == null) {
                    sqliteInsertStatement.z(19);
                } else {
                    sqliteInsertStatement.P(19, num2.intValue());
                }
                Integer num3 = replyAttachmentEntity.originalWidth;
                if (num3 == null) {
                    sqliteInsertStatement.z(20);
                } else {
                    sqliteInsertStatement.P(20, num3.intValue());
                }
                String json3 = ((MapConverter) this.this$0.mapConverter).mapToString(replyAttachmentEntity.extraData);
                if (json3 == null) {
                    sqliteInsertStatement.z(21);
                } else {
                    sqliteInsertStatement.p(21, json3);
                }
                // uploadState supplies positions 22 and 23. When it is present statusCode is
                // always bound and errorMessage may still go to z; when it is null both go to z.
                // For example a state with code 2 and no message gives P(22, 2) then z(23).
                UploadStateEntity attachmentStatus = replyAttachmentEntity.uploadState;
                if (attachmentStatus != null) {
                    sqliteInsertStatement.P(22, attachmentStatus.statusCode);
                    String str24 = attachmentStatus.errorMessage;
                    if (str24 == null) {
                        sqliteInsertStatement.z(23);
                        // Each branch returns so the two-z block below runs only for a missing
                        // uploadState.
                        return;
                    } else {
                        sqliteInsertStatement.p(23, str24);
                        return;
                    }
                }
                sqliteInsertStatement.z(22);
                sqliteInsertStatement.z(23);
                return;
        }
    }
}
