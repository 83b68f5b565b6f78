package g2

/**
 * Stands in for a bundled library's listener of int-coded events under its shrunk name (the
 * library is not known).
 */
interface u_2 {
    fun a(i: Int)

    fun e(i: Int, i1: Int, i2: Int, z: Boolean)

    fun j(i: Int, i1: Int, i2: Int, i3: Int)
}
