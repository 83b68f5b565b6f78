package l8

import com.google.gson.JsonIOException
import com.google.gson.ReflectionAccessFilter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet

/** Stands in for Gson's EnumSet creator under its obfuscated name: an empty set of the element enum of [type]. */
class e_2(private val type: Type) : n_2 {
    override fun w(): Any {
        if (type is ParameterizedType) {
            val elementType = type.actualTypeArguments[0]
            if (elementType is Class<*>) {
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf<Nothing>(elementType as Class<Nothing>)
            }
        }
        throw JsonIOException("Invalid EnumSet type: $type")
    }
}

/**
 * Stands in for Gson's reflection filter helper under its obfuscated name: [e] gives the verdict
 * of the filters; the decompiled caller passes only the filter list and ignores the verdict, so no
 * filter applies and access is allowed.
 */
object d_2 {
    /**
     * Always gives ALLOW and ignores the filters, where Gson returns the first verdict that is not
     * INDECISIVE.
     */
    @JvmStatic
    fun e(filters: List<*>): ReflectionAccessFilter.FilterResult = ReflectionAccessFilter.FilterResult.ALLOW
}
