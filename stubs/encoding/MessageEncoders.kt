package encoding

import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import messaging.MessageWrapper
import java.io.OutputStream

/**
 * Stands in for Firebase Messaging's proto encoder holder under its renamed name: [encoder]
 * writes a messaging client event in its proto form for the transport.
 */
object MessageEncoders {
    /** The encoder of wrapped messaging client events. */
    @JvmField
    val encoder = MessageEncoder()

    /**
     * Writes a [MessageWrapper] through firebase-messaging's own proto encoder, as the served
     * MessagingClientEventExtension that the wrapper stands for.
     */
    class MessageEncoder {
        /** Writes [message] in its proto form to [output]. */
        fun encode(message: MessageWrapper, output: OutputStream) {
            MessagingClientEventExtension.newBuilder()
                .setMessagingClientEvent(message.payload)
                .build()
                .writeTo(output)
        }
    }
}
