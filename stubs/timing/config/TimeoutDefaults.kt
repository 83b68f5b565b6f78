package timing.config

/** Plain stand-in for the default length, in minutes, of the expiry that TaggedHolder's kind 27 holds. */
object TimeoutDefaults {
    @JvmField
    val duration: Long = 30L
}
