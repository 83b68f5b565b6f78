package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's AppSettings model (the SDK is not served): the chat application's
 * settings as the server returns them. No member of it is read here.
 */
class AppSettings
