package reports

/**
 * One key/value detail attached to an SDK log entry; log writers append each as "{ key: value} "
 * after the message.
 */
data class LogData(val key: String, val value: String)
