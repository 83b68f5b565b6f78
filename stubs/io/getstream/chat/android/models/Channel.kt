package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's Channel model (the SDK is not served): a chat channel, handed to
 * NotificationHandler.onMessageReceived. None of its fields are read yet.
 */
class Channel
