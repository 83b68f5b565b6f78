/*
 * Stands in for Stream Chat's stored read-receipt setting, part of a user's stored
 * PrivacySettingsEntity.
 */
package io.getstream.chat.android.offline.repository.domain.user.internal;

/** Whether the user sends read receipts. */
public final class ReadReceiptsEntity {
    /**
     * Compared by identity, unlike the SDK's data class.
     */
    public boolean enabled;

    public ReadReceiptsEntity() {
    }

    public ReadReceiptsEntity(boolean enabled) {
        this.enabled = enabled;
    }
}
