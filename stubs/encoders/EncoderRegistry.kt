/*
 * Stands in for Firebase's encoder config (EncoderConfig) under its renamed name, without its type
 * parameter: where encoders are registered by type.
 */
package encoders

import encoding.TypeEncoder

interface EncoderRegistry {
    /** Encodes values of [type] with [encoder] from now on; gives this registry back. */
    fun registerEncoder(type: Class<*>, encoder: TypeEncoder): EncoderRegistry
}
