package push

/**
 * A chat user's push notification settings as the chat service reports a change of them to a
 * chat.notification.NotificationListener; nothing in the app reads them.
 */
class NotificationSettings
