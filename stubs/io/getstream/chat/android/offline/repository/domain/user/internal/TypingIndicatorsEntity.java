/*
 * Stands in for Stream Chat's stored typing-indicator setting, part of a user's stored
 * PrivacySettingsEntity.
 */
package io.getstream.chat.android.offline.repository.domain.user.internal;

/** Whether the user sends typing indicators. */
public final class TypingIndicatorsEntity {
    /**
     * Compared by identity, unlike the SDK's data class.
     */
    public boolean enabled;

    public TypingIndicatorsEntity() {
    }

    public TypingIndicatorsEntity(boolean enabled) {
        this.enabled = enabled;
    }
}
