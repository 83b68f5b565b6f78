package Q

/*
 * Plain stand-ins for the camera view's texture-view implementation under its obfuscated names:
 * s_2 the implementation, whose [s_2.j] holds the pending surface release, and r_2 the surface
 * callback that reaches it through [r_2.X].
 */

/** The texture-view implementation; [j] is the pending surface release, null once handled. */
class s_2 {
    @JvmField
    var j: Any? = null
}

/** The surface callback of the texture-view implementation [X]. */
class r_2(@JvmField val X: s_2)
