package io.getstream.chat.android.compose.ui.components

/**
 * Stands in for Stream Chat Compose's `DateFormatType`, which no registry serves: how a
 * [Timestamp] renders its date.
 */
enum class DateFormatType {
    /** The time of day only. */
    TIME,
}
