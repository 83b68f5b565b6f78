package N2

/*
 * Navigation pieces under the obfuscated names that bundled navigation code uses: I_2 the options
 * of a navigation, x_2 a deep link with its argument names ([x_2.b] in the path, [x_2.f] per query
 * parameter, [x_2.i] in the fragment), u_2 one query parameter's argument names in [u_2.b].
 */

typealias I_2 = androidx.navigation.NavOptions

class x_2(
    @JvmField val b: List<String>,
    @JvmField val f: Lazy<Map<String, u_2>>,
    @JvmField val i: Lazy<List<Any?>>,
)

class u_2(@JvmField val b: List<String>)
