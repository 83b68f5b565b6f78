/*
 * Holds the push notification settings as one value, with equality, hashing and text built from
 * all five fields. The constructor reads the two flags and the list choice from a bit mask and
 * fills both suppliers itself, so callers cannot pass them in.
 */
package chat.notification;

import app.chat.compose2.MessageSupplier;

import app.di.AlwaysTrueSupplier;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import util.ComposeRecompose;

public final class NotificationConfig {
    public final boolean ignorePushMessagesWhenUserOnline;
    public final List pushDeviceGenerators;
    public final boolean pushNotificationsEnabled;
    public final Function0 requestPermissionOnAppLaunch;
    public final Function0 shouldShowNotificationOnPush;

    // i is a bit mask: bits 1 and 2 switch the flags on, bit 4 takes an empty list, bit 16 a new supplier for requestPermissionOnAppLaunch
    public NotificationConfig(int i, List list) {
        Function0 alwaysTrue = AlwaysTrueSupplier.ALWAYS_TRUE;
        // With bit 4 set the list argument is ignored, e.g. i = 5 gives pushNotificationsEnabled
        // true, ignorePushMessagesWhenUserOnline false and an empty list whatever list was given.
        List emptyList = (i & 4) != 0 ? EmptyList.INSTANCE : list;
        // shouldShowNotificationOnPush always gets a new MessageSupplier(16);
        // requestPermissionOnAppLaunch gets one too only when bit 16 is set, and otherwise the
        // shared ALWAYS_TRUE.
        Function0 messageSupplier = new MessageSupplier(16);
        Function0 function02 = (i & 16) != 0 ? new MessageSupplier(16) : alwaysTrue;
        boolean z = (i & 1) != 0;
        boolean z2 = (i & 2) != 0;
        this.pushNotificationsEnabled = z;
        this.ignorePushMessagesWhenUserOnline = z2;
        this.pushDeviceGenerators = emptyList;
        this.shouldShowNotificationOnPush = messageSupplier;
        this.requestPermissionOnAppLaunch = function02;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationConfig)) {
            return false;
        }
        NotificationConfig notificationConfig = (NotificationConfig) obj;
        // All five fields must match; the two suppliers are compared with their own equals.
        if (this.pushNotificationsEnabled == notificationConfig.pushNotificationsEnabled && this.ignorePushMessagesWhenUserOnline == notificationConfig.ignorePushMessagesWhenUserOnline && this.pushDeviceGenerators.equals(notificationConfig.pushDeviceGenerators) && this.shouldShowNotificationOnPush.equals(notificationConfig.shouldShowNotificationOnPush) && this.requestPermissionOnAppLaunch.equals(notificationConfig.requestPermissionOnAppLaunch)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the pushNotificationsEnabled hash times 31, mixes in
        // ignorePushMessagesWhenUserOnline and then the list, adds the two suppliers with a
        // multiply by 31 between steps, and finally adds the hash of a constant false that matches
        // autoTranslationEnabled in toString.
        return Boolean.hashCode(false) + ((this.requestPermissionOnAppLaunch.hashCode() + ((this.shouldShowNotificationOnPush.hashCode() + ComposeRecompose.mixList(this.pushDeviceGenerators, ComposeRecompose.mixBoolean(Boolean.hashCode(this.pushNotificationsEnabled) * 31, 31, this.ignorePushMessagesWhenUserOnline), 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // autoTranslationEnabled has no field behind it and always prints as false.
        return "NotificationConfig(pushNotificationsEnabled=" + this.pushNotificationsEnabled + ", ignorePushMessagesWhenUserOnline=" + this.ignorePushMessagesWhenUserOnline + ", pushDeviceGenerators=" + this.pushDeviceGenerators + ", shouldShowNotificationOnPush=" + this.shouldShowNotificationOnPush + ", requestPermissionOnAppLaunch=" + this.requestPermissionOnAppLaunch + ", autoTranslationEnabled=false)";
    }
}
