package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's Device model (the SDK is not served): a push device registered
 * with the chat server, handed to NotificationHandler.onDeviceRegistered. None of its fields are
 * read yet.
 */
class Device
