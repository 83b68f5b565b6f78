package j

/** Stands in for appcompat's panel feature state under its obfuscated name: feature id [a] and its menu [h]. */
class u_2(@JvmField val a: Int) {
    /** The panel's menu, once it has one. */
    @JvmField
    var h: o.l? = null
}
