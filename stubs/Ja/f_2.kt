// Stands in for Moshi's internal type Util (com.squareup.moshi.internal.Util) under its obfuscated name.
package Ja

import com.squareup.moshi.internal.Util
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/** Moshi's reflective type helpers under their shrunk names; each hands on to Moshi's Util. */
object f_2 {
    /** The empty type array ([Util.EMPTY_TYPE_ARRAY]), the lower bounds of an `extends` wildcard. */
    @JvmField
    val b: Array<Type> = Util.EMPTY_TYPE_ARRAY

    /**
     * [toResolve] with its type variables resolved against [context] ([Util.resolve]); Moshi
     * keeps its own set of visited variables, so [visited] is not read.
     */
    @JvmStatic
    fun i(context: Type, contextRawType: Class<*>, toResolve: Type, visited: MutableCollection<TypeVariable<*>>): Type =
        Util.resolve(context, contextRawType, toResolve)

    /** The generic form of [supertype] as [rawType] extends it ([Util.getGenericSupertype]). */
    @JvmStatic
    fun d(context: Type, rawType: Class<*>, supertype: Class<*>): Type =
        Util.getGenericSupertype(context, rawType, supertype)
}
