package io.getstream.android.video.generated.models

/**
 * Stands in for Stream Video's `VideoEvent` (io.getstream.android.video.generated.models): an
 * event a call's socket sends or receives.
 */
interface VideoEvent
