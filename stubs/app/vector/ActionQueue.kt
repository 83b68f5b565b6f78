/* Stands in for Compose runtime's MutableVector (an array-backed list) under its renamed name. */
package app.vector

/** A growable list over [content], whose first [size] slots hold the elements. */
class ActionQueue(initial: Array<out Any?>) {
    var content: Array<Any?> = arrayOf(*initial)
        private set

    var size: Int = 0
        private set

    fun isNotEmpty(): Boolean = size != 0

    fun add(element: Any?) {
        if (size == content.size) {
            content = content.copyOf(size * 2 + 1)
        }
        content[size++] = element
    }

    fun removeAt(index: Int): Any? {
        val element = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element
    }
}
