package J0

/** A plain stand-in, under its obfuscated name, for a layout node's holder of its layer block [p0]. */
class s_2 {
    @JvmField
    var p0: Any? = null
}
