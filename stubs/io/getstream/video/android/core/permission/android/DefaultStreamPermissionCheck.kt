package io.getstream.video.android.core.permission.android

/**
 * Stands in for Stream Video's default check of the Android permissions a call needs (the SDK is
 * not served). The app only hands it to the builder; no call is placed through this client, so
 * nothing asks it yet.
 */
class DefaultStreamPermissionCheck
