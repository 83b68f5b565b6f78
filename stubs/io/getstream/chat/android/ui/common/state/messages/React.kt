// Stands in for Stream Chat UI common's React message action (the SDK is not served).
package io.getstream.chat.android.ui.common.state.messages

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction

/** The action of reacting to [message] with [reaction], as the message options menu asks for it. */
data class React(val reaction: Reaction, val message: Message)
