/*
 * Stands in for CameraX's handler-scheduled future (HandlerScheduledFuture) under its renamed name:
 * the reference to the completer that settles it.
 */
package scheduling

import concurrent.Completer
import java.util.concurrent.atomic.AtomicReference

/** A task scheduled on a handler; [completerReference] settles its future. */
class ScheduledHandlerFuture {
    @JvmField
    val completerReference = AtomicReference<Completer?>()
}
