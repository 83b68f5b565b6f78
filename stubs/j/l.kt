/*
 * w ignores kind and always calls target's no-argument constructor, wrapping its failures.
 */
package j

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * Stands in for a bundled lambda under its obfuscated name; kind 5 is Gson's no-argument
 * constructor creator: a new instance through [target], a constructor made accessible.
 */
class l(@JvmField val kind: Int, @JvmField val target: Any?) : l8.n_2 {
    override fun w(): Any {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + o8.c_2.b(constructor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '" + o8.c_2.b(constructor) + "' with no args", e.cause)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }
}
