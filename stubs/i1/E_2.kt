package i1

import androidx.compose.ui.Modifier

/** A plain stand-in for a layout node of Compose's internals under its obfuscated name: [Z] sets its modifier. */
class E_2 {
    var modifier: Modifier = Modifier
        private set

    fun Z(modifier: Modifier) {
        this.modifier = modifier
    }

    /** The node's layout delegates: [LayoutDelegates.s] the measure pass delegate. */
    @JvmField
    val z0 = LayoutDelegates()

    /** The node's modifier chain: [NodeChain.d] its outer coordinator. */
    @JvmField
    val y0 = NodeChain()

    class LayoutDelegates {
        @JvmField
        var s: MeasurePass? = MeasurePass()

        /** The node's measure pass delegate. */
        @JvmField
        val r: MeasurePass = MeasurePass()
    }

    class NodeChain {
        @JvmField
        var d: c0_2 = c0_2()
    }

    /**
     * A node's measure pass: [i0] its previous place order, [j0] its place order, [k0] its usage
     * (2 placed in the layout block, 3 not used), [t0] its alignment lines; [s0] marks it unplaced.
     */
    class MeasurePass {
        @JvmField var i0: Int = Int.MAX_VALUE
        @JvmField var j0: Int = Int.MAX_VALUE
        @JvmField var k0: Int = 0
        @JvmField val t0 = AlignmentLines()
        @JvmField var placed: Boolean = true

        /** The node's z-index, which orders it among its siblings when drawn. */
        @JvmField var B0: Float = 0f

        fun s0() {
            placed = false
        }
    }

    /** Alignment-line state: [d] used in this pass, [e] used in the previous one. */
    class AlignmentLines {
        @JvmField var d: Boolean = false
        @JvmField var e: Boolean = false
    }

    /** The node's density. */
    var density: androidx.compose.ui.unit.Density? = null
        private set

    /** Sets the node's density. */
    fun W(value: androidx.compose.ui.unit.Density) {
        density = value
    }

    /** The node's place order, as its measure pass delegate holds it. */
    fun t(): Int = z0.r.j0
}
