package T

/**
 * Stands in for androidx.collection's MutableObjectList under its obfuscated name, as the
 * interaction trackers use it: [a] (the function) adds, [c] removes, [a] (the array) holds the
 * items and [b] counts them.
 */
class y_2 {
    @JvmField
    var a: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var b: Int = 0

    fun a(item: Any?) {
        if (b == a.size) a = a.copyOf(b * 2)
        a[b++] = item
    }

    fun c(item: Any?): Boolean {
        val index = (0 until b).firstOrNull { a[it] == item } ?: return false
        System.arraycopy(a, index + 1, a, index, b - index - 1)
        a[--b] = null
        return true
    }
}
