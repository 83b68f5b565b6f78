package connection

/**
 * Plain stand-in for a bundled library's connection settings under its renamed name; the callers
 * show only that it has a [defaultValue].
 */
class ConnectionConfig {
    companion object {
        /** The settings used when none are given. */
        @JvmField
        val defaultValue = ConnectionConfig()
    }
}
