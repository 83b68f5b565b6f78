/*
 * Single-argument function reference that switches on switchId: 0 casts the argument to Modifier2
 * and passes it to X.q, and any other value sends it to X.c; the result is always Unit.
 */
package app.ui.touch

class ForwardingFunctionAdapter(
    arity: Int,
    owner: Any?,
    jClass: Class<*>,
    name: String,
    signature: String,
    flag: Int,
    val switchId: Int
) : kotlin.jvm.internal.a_2(
    arity,
    flag,
    jClass,
    owner,
    name,
    signature
), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (switchId) {
            0 -> (X as zi.l<Modifier2>).q(
                p1 as Modifier2
            )

            else -> (X as y0.d_2).c(p1 as o1.k)
        }
        return Unit
    }
}
