package w0

/** A plain stand-in, under its obfuscated name, for a holder of an int value that [i] reads. */
class Y_2(private val value: Int) {
    fun i(): Int = value
}
