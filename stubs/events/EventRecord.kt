package events

/**
 * Stands in for a bundled library's event record under its shrunk name; the settings parser takes
 * one in a constructor and keeps nothing of it.
 */
class EventRecord
