/*
 * Stands in for the default fallback of Firebase's JSON data encoder builder, under its renamed
 * name: a value of a type with no registered encoder can't be encoded.
 */
package util

import com.google.firebase.encoders.EncodingException
import encoding.TypeEncoder

object FallbackEncoder {
    /** Fails for every value: its type has no encoder. */
    @JvmField
    val DEFAULT: TypeEncoder = TypeEncoder { value, _ ->
        throw EncodingException("Couldn't find encoder for type " + value!!.javaClass.canonicalName)
    }
}
