package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's PushMessage model (the SDK is not served): a chat push as it
 * arrived, handed to NotificationHandler.onPushReceived. None of its fields are read yet.
 */
class PushMessage
