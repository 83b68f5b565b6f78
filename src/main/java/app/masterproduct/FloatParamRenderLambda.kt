package app.masterproduct

import app.call.ui2.I_2

/**
 * Recomposition callback that calls [I_2.f] again with the captured arguments.
 */
class FloatParamRenderLambda(
    @JvmField val elevation: Float,
    @JvmField val shape: J0.l,
    @JvmField val enabled: Boolean,
    i: Int,
) : (w0.o_2, Int) -> Unit {

    /**
     * Same pattern as the shape callback: the captured values are replayed and the incoming
     * changed mask is dropped.
     */
    override fun invoke(composer: w0.o_2, changed: Int) {
        I_2.f(elevation, shape, enabled, composer, w0.d_2.g0(1))
    }
}
