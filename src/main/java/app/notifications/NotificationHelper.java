/*
 * Declares a final class with no members.
 */
package app.notifications;

public final class NotificationHelper {
}
