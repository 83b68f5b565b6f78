/*
 * Stands in for Stream Chat's stored moderation details of a message (the moderationDetails JSON
 * column of stream_chat_message): the text as sent, what moderation did and why.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal;

/** A plain Java holder, so that the message DAO's Moshi adapter reads and writes its fields. */
public final class ModerationDetailsEntity {
    /**
     * Mutable and compared by identity, unlike the SDK's data class.
     */
    public String originalText;
    public String action;
    public String errorMsg;

    public ModerationDetailsEntity() {
    }

    public ModerationDetailsEntity(String originalText, String action, String errorMsg) {
        this.originalText = originalText;
        this.action = action;
        this.errorMsg = errorMsg;
    }
}
