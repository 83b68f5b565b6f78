package video.events

/** One value that a call's event carries ([value]); the mappers read 0 for a missing one. */
class EventPayload(val value: Any?)
