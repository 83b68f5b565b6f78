/*
 * Wraps one value as a no-argument function, labelled by an integer tag.
 */
package factory

/**
 * Supplies a fixed [value] on each call; [tag] tells which of a handler's inputs it stands for.
 */
class TaggedProvider(val tag: Int, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}
