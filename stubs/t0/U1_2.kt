package t0

/** Plain stand-in for a node that shows whether it is pressed, under its obfuscated name: [r0]. */
class U1_2 {
    @JvmField
    var r0: Boolean = false
}
