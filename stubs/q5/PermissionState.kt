package q5

/*
 * Stand in for a bundled permissions library's permission state under its obfuscated names (its
 * real package is not served): f_2 is one permission's state, h_2 its status.
 */

/** One permission's state: [b] its status, [d] asks the user for it. */
interface f_2 {
    fun b(): h_2

    fun d()
}

/** A permission's status: [a] granted, [b] denied. */
enum class h_2 {
    a,
    b,
}
