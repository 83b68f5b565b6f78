package Ae

import Ai.i_2
import E1.a_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands in for a bundled flow operator's collector under its obfuscated name: it takes each value
 * of the upstream flow and hands what the operator [variant] makes of it on to [downstream].
 * Variant 4 is Coil's constraints-to-size step: packed constraints ([a_2]) become a Coil size,
 * a bounded side in pixels and an unbounded one undefined; zero constraints give no size yet, so
 * nothing is emitted for them.
 */
class Y_2(private val downstream: i_2, private val variant: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            4 -> {
                val packed = (value as a_2).a
                if (a_2.l(packed)) return
                val width = if (a_2.e(packed)) H3.a_2(a_2.i(packed)) else H3.b_2.a
                val height = if (a_2.d(packed)) H3.a_2(a_2.h(packed)) else H3.b_2.a
                downstream.emit(coil.size.Size(width, height))
            }
            else -> throw UnsupportedOperationException("flow operator variant $variant")
        }
    }
}
