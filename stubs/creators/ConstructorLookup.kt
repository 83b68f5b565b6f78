/* Gson's ConstructorConstructor under the renamed name a merged Gson holder builds it by. */
package creators

import com.google.gson.InstanceCreator
import com.google.gson.ReflectionAccessFilter
import com.google.gson.internal.ConstructorConstructor
import java.lang.reflect.Type

/**
 * Finds how to make an instance of a type: the [instanceCreators] first, then constructors as the
 * [filters] allow. [flags] is kept as given; the JDK's Unsafe may be used, as in Gson's default.
 */
@Suppress("UNCHECKED_CAST")
class ConstructorLookup(instanceCreators: Map<*, *>, val flags: Int, filters: List<*>) {
    /** The real Gson lookup the factories are handed. */
    @JvmField
    val real = ConstructorConstructor(
        instanceCreators as Map<Type, InstanceCreator<*>>,
        true,
        filters as List<ReflectionAccessFilter>
    )

    override fun toString(): String = real.toString()
}
