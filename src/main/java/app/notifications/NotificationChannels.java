/*
 * Static helpers for Android notification channels, audio focus requests and autofill. Two fixed
 * channel ids are each read from a NotificationManager or created new, one at importance 4 and the
 * other at importance 3. createChannel uses importance 2 with any id.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;

import android.view.View;

public abstract class NotificationChannels {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // The platform returns null when no channel with this id has been created.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static NotificationChannel createChannel(String id, String name) {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW.
        return new NotificationChannel(id, name, 2);
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
        // 4 is AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE.
        return new AudioFocusRequest.Builder(4);
    }

    public static AudioFocusRequest.Builder disableDelayedFocusGain(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(false);
    }

    public static void makeImportantForAutofill(View view) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        view.setImportantForAutofill(1);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT, and createFallbackChannelWithId
        // uses the same level with an id given by the caller.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static NotificationChannel createFallbackChannelWithId(String id, String name) {
        return new NotificationChannel(id, name, 3);
    }
}
