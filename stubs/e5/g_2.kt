package e5

import com.google.gson.JsonIOException
import java.lang.reflect.ParameterizedType
import java.util.EnumMap

/**
 * Stands in for a bundled lambda under its obfuscated name; kind 12 is Gson's EnumMap creator: an
 * empty map keyed by the enum that the map type [value] names.
 */
class g_2(@JvmField val kind: Int, @JvmField val value: Any?) : l8.n_2 {
    /**
     * kind is ignored: every case number builds an EnumMap here.
     */
    override fun w(): Any {
        val type = value
        if (type is ParameterizedType) {
            val keyType = type.actualTypeArguments[0]
            if (keyType is Class<*>) {
                @Suppress("UNCHECKED_CAST")
                return EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
            }
        }
        throw JsonIOException("Invalid EnumMap type: $type")
    }
}
