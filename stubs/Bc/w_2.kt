package Bc

/**
 * Stands in for a merged lambda class under its obfuscated name: kind 15 is the data of a link
 * preview's image, the captured image address [value] itself.
 */
class w_2(private val value: Any?, private val kind: Int) : fh.a_2 {
    override fun invoke(): Any? = value
}
