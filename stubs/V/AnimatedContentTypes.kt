package V

import androidx.compose.runtime.State

/*
 * Plain stand-ins, under their obfuscated names, for AnimatedContent's pieces as its size
 * transform uses them.
 */

/**
 * A holder of the measured content size [c], which [i] reads; as a content transform it also
 * carries its enter transition [a] and its exit transition [b].
 */
class u_2(@JvmField val c: Size) {
    /** The enter transition; none unless set. */
    @JvmField
    var a: Any? = null

    /** The exit transition; none unless set. */
    @JvmField
    var b: G_2 = G_2.b

    /** A size that [i] reads. */
    class Size(private val value: Int) {
        fun i(): Int = value
    }
}

/** The sizes of the animated contents by state: [d] looks one up with [Sizes.e]. */
class m_2 {
    class Sizes {
        private val byState = mutableMapOf<Any?, State<*>>()

        fun put(state: Any?, size: State<*>) {
            byState[state] = size
        }

        fun e(state: Any?): State<*>? = byState[state]
    }

    @JvmField
    val d = Sizes()
}

/** The size transform [a]: given the start and target sizes, the animation spec or null. */
class S_2(@JvmField val a: (Any?, Any?) -> Any?)

/** The content's scope: [Y] holds the size transform in use. */
class l(@JvmField val Y: State<S_2?>)
