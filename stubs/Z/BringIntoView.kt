/*
 * In this stub J0 gives null unless a subclass overrides it, so no focused child is kept in view;
 * Compose reports the focused child's bounds while there is one.
 */
package Z

/*
 * Plain stand-ins for Compose's content-in-view logic under its obfuscated names: k the scrolling
 * container's node, h_2 one bring-into-view request, d_2 its animation, k1 the offset holder.
 */

/**
 * The scrolling container's node: [s0] its pending requests (in [Requests.X]), [w0] its packed
 * viewport size, [v0] whether the focused child must be kept in view.
 */
open class k {
    @JvmField
    val s0 = Requests()

    @JvmField
    var w0: Long = 0L

    @JvmField
    var v0: Boolean = false

    /** The bounds of the focused child, when there is one. */
    open fun J0(): P0.d_2? = null

    /** Whether [bounds] lies fully within a viewport of packed [size]. */
    fun K0(bounds: P0.d_2, size: Long): Boolean {
        val width = (size ushr 32).toInt().toFloat()
        val height = size.toInt().toFloat()
        return bounds.a >= 0f && bounds.b >= 0f && bounds.c <= width && bounds.d <= height
    }

    /** The pending requests, newest last. */
    class Requests {
        @JvmField
        val X = y0.d_2(arrayOfNulls(16))
    }

    companion object {
        /** The scroll offset that [animation] still has to cover for [node]; none is pending here. */
        @JvmStatic
        fun I0(node: k, animation: d_2): Long = 0L
    }
}

/** One request: [a] gives the bounds to bring into view, [b] is resumed once they are in view. */
class h_2(@JvmField val a: () -> P0.d_2?, @JvmField val b: Resumable)

/** What a request resumes: [k] resumes it with a value. */
interface Resumable {
    fun k(value: Any?)
}

/** The scroll animation a container runs. */
class d_2

/** The holder of the offset a scroll step computed: [e]. */
class k1 {
    @JvmField
    var e: Long = 0L
}
