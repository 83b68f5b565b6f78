package z7

import java.io.OutputStream

/**
 * Plain stand-in for Firebase encoders' data encoder context under its obfuscated name: where the
 * encoders write ([stream]), the encoders by type, the value encoders by type and the fallback.
 */
class e_2(
    @JvmField val stream: OutputStream,
    @JvmField val encoders: Map<Class<*>, w7.c_2>,
    @JvmField val valueEncoders: Map<Class<*>, Any?>,
    @JvmField val fallback: y7.a_2,
)
