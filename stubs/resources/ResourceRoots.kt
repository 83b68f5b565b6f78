package resources

/** Plain stand-in for a bundled library's resource roots under their renamed name. */
object ResourceRoots {
    /** The root the resource paths are read from. */
    @JvmField
    val root: String = "/"
}
