package tables

/**
 * Plain stand-in for a bundled library's cached float table under its renamed name: one table,
 * made on first use by its caller and shared afterwards.
 */
object FloatTableCache {
    @JvmStatic
    var table: FloatArray? = null
}
