package D0

/**
 * Stands in for the bundled immutable collections' delta counter under its obfuscated name: [a]
 * counts the keys that a merge of two maps found in both.
 */
class a_2 {
    @JvmField
    var a: Int = 0
}
