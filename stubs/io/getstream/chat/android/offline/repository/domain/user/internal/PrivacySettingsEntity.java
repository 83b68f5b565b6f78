/*
 * Stands in for Stream Chat's stored privacy settings of a user (the privacySettings JSON column of
 * stream_chat_user): the typing-indicator and read-receipt settings, each null when not set.
 */
package io.getstream.chat.android.offline.repository.domain.user.internal;

/** A plain Java holder, so that the user DAO's Moshi adapter reads and writes its fields. */
public final class PrivacySettingsEntity {
    /**
     * Mutable and compared by identity, unlike the SDK's data class.
     */
    public TypingIndicatorsEntity typingIndicators;
    public ReadReceiptsEntity readReceipts;

    public PrivacySettingsEntity() {
    }

    public PrivacySettingsEntity(TypingIndicatorsEntity typingIndicators, ReadReceiptsEntity readReceipts) {
        this.typingIndicators = typingIndicators;
        this.readReceipts = readReceipts;
    }
}
