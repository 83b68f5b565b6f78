/*
 * ASCII-only case helpers, a key-code mapping, and a blocking read of a future that has already
 * finished.
 */
package app.call.ui

import java.util.concurrent.ExecutionException

/**
 * Only A–Z is changed, so the result does not depend on locale. For example, "ÄB" becomes "Äb".
 */
fun String.toAsciiLowerCase(): String {
    val result = StringBuilder(length)
    for (c in this) {
        result.append(if (c in 'A'..'Z') c.lowercaseChar() else c)
    }

    return result.toString()
}

fun isUpperAt(index: Int, key: String): Boolean {
    return key[index] in 'A'..'Z'
}

fun String.capitalize(): String {
    if (isEmpty()) return this
    return if (this[0] in 'a'..'z') {
        this[0].uppercaseChar() + substring(1)
    } else {
        this
    }
}

/**
 * For example, 3 maps to 4, 14 to 15 and 16 to 17, while 15 and any negative code map to 0.
 */
fun shiftCode(keyCode: Int): Int {
    return when (keyCode) {
        in 0..14 -> keyCode + 1
        16 -> 17
        else -> 0
    }
}

@Throws(ExecutionException::class)
fun getUninterruptibly(future: W6.d_2<*>) {
    // Precondition: the caller must pass a future that is already done.
    kotlin.check(future.isDone) { "Future was expected to be done: %s".format(future) }
    // Keep waiting through interruptions and restore the interrupt flag afterwards.
    var interrupted = false
    try {
        while (true) {
            try {
                future.get()
                return
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}
