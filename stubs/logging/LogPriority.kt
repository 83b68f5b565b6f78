package logging

/** Stream log's priority under the renamed name that the permission helpers import. */
typealias LogPriority = io.getstream.log.Priority
