package app.chat.format

/**
 * Stands in for Stream Chat Compose's timestamp format type under its renamed name: the same
 * kinds as the timestamp's [timestamp.TimestampType].
 */
typealias DateFormatType = timestamp.TimestampType
