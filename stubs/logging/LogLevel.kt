package logging

/** Stream log's priority under its renamed name: the served io.getstream.log.Priority. */
typealias LogLevel = io.getstream.log.Priority
