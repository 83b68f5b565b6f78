package sj

/**
 * java.time's OffsetDateTime under its shrunk name: the member timestamps of a call.
 */
typealias k = java.time.OffsetDateTime
