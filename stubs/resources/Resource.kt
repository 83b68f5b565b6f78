package resources

/** Stands in for a bundled library's resource that a session closes once it ends. */
fun interface Resource {
    fun close()
}
