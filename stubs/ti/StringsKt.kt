package ti

/** Kotlin's text functions under their compiled holder's name, as the decompiled lambdas call them. */
object StringsKt {
    /** The first index from [startIndex] of any of [chars] in [text], or -1. */
    @JvmStatic
    fun indexOfAny(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)
}
