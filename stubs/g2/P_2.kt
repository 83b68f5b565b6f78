package g2

import java.util.WeakHashMap

/** androidx.core's ViewCompat state under its shrunk name: [a] is its per-view map, which callers read and leave unused. */
object P_2 {
    @JvmField
    val a: WeakHashMap<Any, Any> = WeakHashMap()
}
