package M1

/*
 * Plain stand-ins for ConstraintLayout's solver widgets under their obfuscated names, with the
 * fields and calls that the bundled measurer uses: d_2 one widget, e_2 the container.
 */

/**
 * One widget: [p0] its horizontal and vertical dimension behaviours (3 is match-constraint),
 * [t] its match-constraint defaults, [W] its dimension ratio, [E] whether it has a baseline.
 */
open class d_2 {
    @JvmField
    val p0 = IntArray(2)

    @JvmField
    val t = IntArray(2)

    @JvmField
    var W: Float = 0f

    @JvmField
    var E: Boolean = false

    private var width = 0
    private var height = 0
    private var baseline = 0

    /** The width. */
    fun q(): Int = width

    /** The height. */
    fun k(): Int = height

    /** Sets the width. */
    fun O(value: Int) {
        // ConstraintLayout lifts a width below the minimum to the minimum; this stub does not.
        width = value
    }

    /** Sets the height. */
    fun L(value: Int) {
        height = value
    }

    /** Sets the baseline distance. */
    fun I(value: Int) {
        // ConstraintLayout also sets the baseline flag for a distance above 0; E is untouched
        // here.
        baseline = value
    }
}

/**
 * The container widget: [q0] its children, [b0] and [c0] its minimum width and height, [t0] the
 * optimisation pass, and [s0] the dependency graph whose [Graph.b] marks it dirty.
 */
open class e_2 : d_2() {
    @JvmField
    val q0 = ArrayList<d_2>()

    @JvmField
    var b0: Int = 0

    @JvmField
    var c0: Int = 0

    @JvmField
    var t0: Int = 0

    @JvmField
    val s0 = Graph()

    /** Runs the solver over [q0] again; the stand-in only keeps the sizes already set. */
    fun U() {}

    /** The dependency graph; [b] is true when it must be rebuilt. */
    class Graph {
        @JvmField
        var b: Boolean = false
    }
}
