package M9

/**
 * Stands in for MoEngage's RTT (real-time trigger) module loader under its shrunk name. The module
 * is a separate artifact that this app does not bundle, so nothing is loaded and [a] stays 0.
 */
object a_2 {
    @JvmField
    var a: Int = 0
}
