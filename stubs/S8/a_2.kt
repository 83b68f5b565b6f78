package S8

/** Stands in for the MoEngage SDK's card manager under its obfuscated name: [a] is its state, 0 as no card module is loaded. */
object a_2 {
    @JvmField
    var a: Int = 0
}
