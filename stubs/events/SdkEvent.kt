package events

import eventdispatch.EventType
import properties.EventAttributes

/**
 * Stands in for the analytics SDK's SDK event under its renamed name: what happened ([type]),
 * whether it came from the user, and its [attributes].
 */
class SdkEvent(val type: EventType, val isInteractive: Boolean, val attributes: EventAttributes)
