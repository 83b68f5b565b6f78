package sj

/**
 * java.time's ZoneId under its shrunk name.
 */
typealias q_2 = java.time.ZoneId
