/*
 * Keeps a map from String keys to h0_2 stores; d() calls a() on every store and then empties the
 * map. toString prints the identity hash followed by the keys in insertion order, as kept by the
 * LinkedHashMap.
 */
package navigation

import D2.b0_2
import D2.h0_2
import java.util.LinkedHashMap

class NavControllerViewModel : b0_2() {
    @JvmField
    val viewModelStores = LinkedHashMap<String, h0_2>()

    override fun d() {
        for (viewModelStore in viewModelStores.values) {
            viewModelStore.a()
        }
        viewModelStores.clear()
    }

    override fun toString(): String {
        val sb = StringBuilder("NavControllerViewModel{")
        sb.append(Integer.toHexString(System.identityHashCode(this)))
        sb.append("} ViewModelStores (")
        val iterator = viewModelStores.keys.iterator()
        while (iterator.hasNext()) {
            sb.append(iterator.next())
            // Separator goes only between keys, e.g. keys a and b give "(a, b)".
            if (iterator.hasNext()) {
                sb.append(", ")
            }
        }
        sb.append(')')
        return sb.toString()
    }

    companion object {
        @JvmField
        val FACTORY = J2.b_2(1)
    }
}
