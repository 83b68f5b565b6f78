package C

/** A plain stand-in, under its obfuscated name, for a view's measured size: [h0] wide, [i0] high. */
class b0_2 {
    @JvmField
    var h0: Int = 0

    @JvmField
    var i0: Int = 0
}
