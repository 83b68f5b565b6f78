package p7

/**
 * Stands in for the crash reporter's report store under its obfuscated name: [f] is the length of
 * an event file name's sortable prefix ("event" and a 10-digit counter).
 */
object a_2 {
    @JvmField
    val f: Int = "event".length + 10
}
