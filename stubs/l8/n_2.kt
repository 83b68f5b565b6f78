package l8

import com.google.gson.internal.ObjectConstructor

/**
 * Stands in for Gson's ObjectConstructor under its shrunk name: w makes a new instance, and
 * Gson's construct hands on to it.
 */
interface n_2 : ObjectConstructor<Any> {
    fun w(): Any

    override fun construct(): Any = w()
}
