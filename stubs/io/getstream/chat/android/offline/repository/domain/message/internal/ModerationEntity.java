/*
 * Stands in for Stream Chat's stored moderation result of a message (the moderation JSON column
 * of stream_chat_message): the action taken and the text it was taken on.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal;

/** A plain Java holder, so that the message DAO's Moshi adapter reads and writes its fields. */
public final class ModerationEntity {
    /**
     * Mutable and compared by identity, unlike the SDK's data class.
     */
    public String action;
    public String originalText;

    public ModerationEntity() {
    }

    public ModerationEntity(String action, String originalText) {
        this.action = action;
        this.originalText = originalText;
    }
}
