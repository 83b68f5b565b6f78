package i1

import androidx.compose.ui.graphics.Canvas

/*
 * Plain stand-ins for Compose's layout internals under their obfuscated names, with the members
 * that bundled placement code uses: c0_2 a node coordinator, J_2 a measure pass delegate, M_2 the
 * owner of the nodes being placed, s_2 a placement scope.
 */

/** A node coordinator: [P0] its lookahead delegate, when it has one; [L0] draws it. */
open class c0_2 {
    @JvmField
    var lookahead: Lookahead? = null

    /**
     * L0 below draws nothing in this stub, while Compose's node coordinator draws its node's
     * content.
     */
    fun P0(): Lookahead? = lookahead

    /** Draws the node onto [canvas], in [layer] when one is given. */
    open fun L0(canvas: Canvas, layer: Any?) {}

    /** A lookahead delegate: [j0] whether it places for alignment lines. */
    class Lookahead {
        @JvmField
        var j0: Boolean = false
    }
}

/**
 * A measure pass delegate: [A0] its node's layout state ([Layout.a] the node, [Layout.j] the next
 * place order); [k] gives the outer coordinator, whose [Outer.N0] is its lookahead delegate.
 */
class J_2(@JvmField val A0: Layout) {
    private val outer = Outer()

    fun k(): Outer = outer

    class Layout(@JvmField val a: Node) {
        @JvmField
        var j: Int = 0
    }

    class Outer {
        @JvmField
        var N0: c0_2.Lookahead? = null
    }
}

/** A layout node seen from its parent: [v] its children, a vector of E_2. */
class Node(@JvmField val children: y0.d_2) {
    fun v(): y0.d_2 = children
}

/** The owner of the nodes being placed: [a] gives them through [Nodes.n]. */
class M_2(@JvmField val a: Nodes) {
    class Nodes(private val list: y0.a_2) {
        fun n(): Any = list
    }
}

/** A placement scope: [A0] its placement block, which [Placement.b] runs. */
class s_2(private val block: () -> Unit) {
    fun A0(): Placement = Placement(block)

    class Placement(private val block: () -> Unit) {
        fun b() = block()
    }
}
