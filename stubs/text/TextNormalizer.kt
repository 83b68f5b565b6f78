/*
 * Stands in for a renamed, kind-switched text normalizer of the chat UI. No file shows what its
 * kinds change, so it gives the text as it is.
 */
package text

/** The normalizer of kind [kind]. */
class TextNormalizer(@JvmField val kind: Int) {
    /** [text], normalized. */
    fun normalize(text: String): String = text
}
