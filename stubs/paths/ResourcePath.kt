package paths

/** Plain stand-in for a bundled library's resource path under its renamed name: its file name. */
class ResourcePath(private val name: String) {
    fun fileName(): String = name
}
