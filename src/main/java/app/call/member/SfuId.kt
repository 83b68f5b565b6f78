package app.call.member

import io.getstream.log.IsLoggableValidator
import io.getstream.log.Priority

/** A participant's id on the call's media server (SFU): its session there. */
data class SfuId(val sessionId: String)

/** What the call's events are, as the call's state mappers read them. */
interface CallEvent

/** The call's event that this client has joined the call [callCid]. */
class JoinedEvent(val callCid: String) : CallEvent

/** Whether [priority] is logged under [tag]: [IsLoggableValidator.isLoggable], as the mappers call it. */
fun IsLoggableValidator.isEnabled(priority: Priority, tag: String): Boolean = isLoggable(priority, tag)
