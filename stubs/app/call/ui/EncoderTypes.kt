package app.call.ui

import java.io.OutputStream

/*
 * Plain stand-ins for Firebase's protobuf encoding types under their obfuscated names: L4_2 the
 * message that the protobuf encoder writes, P_2 its fallback encoder, and Q_2 the protobuf encoder
 * context that the encoders write into.
 */

/** The message the messaging client encodes. */
class L4_2

/** The fallback encoder of the protobuf encoder. */
interface P_2 : w7.a_2

/** The protobuf encoder context: [stream], the encoders and value encoders by type, and the [fallback]. */
class Q_2(
    @JvmField val stream: OutputStream,
    @JvmField val encoders: Map<Class<*>, w7.c_2>,
    @JvmField val valueEncoders: Map<Class<*>, Any?>,
    @JvmField val fallback: P_2,
)
