package t1

/**
 * Compose text's segment finder under its obfuscated name: [a] and [f] the preceding segment
 * start and end, [e] and [c] the following ones; -1 where there is none.
 */
interface e_2 {
    fun a(offset: Int): Int

    fun c(offset: Int): Int

    fun e(offset: Int): Int

    fun f(offset: Int): Int
}
