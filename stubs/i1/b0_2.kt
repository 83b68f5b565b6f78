package i1

import io.getstream.video.android.core.call.state.FlipCamera

/**
 * Stands in for a bundled library's shrunk lambda class, as the flip-camera button makes it (kind
 * 4): a click that hands Stream Video's [FlipCamera] action to the button's [callback].
 */
class b0_2(@JvmField val kind: Int, private val callback: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(FlipCamera)
    }
}
