package app.masterproduct

import app.call.ui2.I_2

/**
 * Recomposition callback that calls [I_2.e] again with the captured arguments.
 */
class ShapeRenderLambda(
    @JvmField val modifier: J0.o_2,
    @JvmField val sizeX: Float,
    @JvmField val sizeY: Float,
    @JvmField val clip: Boolean,
    i: Int,
    @JvmField val flags: Int,
) : (w0.o_2, Int) -> Unit {

    /**
     * The incoming changed mask is ignored and 1 is passed through g0, so the call is replayed
     * with the captured arguments only.
     */
    override fun invoke(composer: w0.o_2, changed: Int) {
        I_2.e(modifier, sizeX, sizeY, clip, composer, w0.d_2.g0(1), flags)
    }
}
