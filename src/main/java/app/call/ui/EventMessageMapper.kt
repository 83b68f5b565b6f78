/*
 * Rebuilds an event so that the message it carries is bound to the event's own cid. Each matched
 * event type goes through copy with only the message replaced. Types that carry no message fall
 * through unchanged.
 */
package app.call.ui

// Returns a copy of message-carrying events whose message is bound to the event's cid; other events are returned as is.
internal fun Ab.n_2.withResolvedMessage(): Ab.n_2 =
    when (this) {
        is Ab.L_2 -> {
            // The cid here is read from the same event being copied, and copy keeps every other
            // field as it was.
            this.copy(message = this.message.withCid(cid))
        }
        is Ab.I_2 -> {
            this.copy(message = this.message.withCid(cid))
        }
        is Ab.K_2 -> {
            this.copy(message = this.message.withCid(cid))
        }
        is Ab.e0_2 -> {
            this.copy(message = this.message.withCid(cid))
        }
        is Ab.f0_2 -> {
            this.copy(message = this.message.withCid(cid))
        }
        is Ab.d0_2 -> {
            this.copy(message = this.message.withCid(cid))
        }
        is Ab.j_2 -> {
            // For this type and the next two the message may be null, and the safe call leaves a
            // null message null.
            this.copy(message = this.message?.withCid(cid))
        }
        is Ab.h_2 -> {
            this.copy(message = this.message?.withCid(cid))
        }
        is Ab.i_2 -> {
            this.copy(message = this.message?.withCid(cid))
        }
        is Ab.W_2 -> {
            this.copy(message = this.message.withCid(cid))
        }
        else -> this
    }
