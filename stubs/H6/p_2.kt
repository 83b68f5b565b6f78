package H6

/**
 * Stands in for Play services' DynamiteModule.VersionPolicy.SelectionResult under its shrunk
 * name: the local version [a], the remote version [b] and the choice [c] (-1 local, 1 remote,
 * 0 none).
 */
class p_2 {
    @JvmField
    var a: Int = 0

    @JvmField
    var b: Int = 0

    @JvmField
    var c: Int = 0
}
