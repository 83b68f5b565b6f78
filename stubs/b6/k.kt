package b6

/**
 * Plain stand-in for a bundled callback interface under its obfuscated name, with the members its
 * implementers override: [a] the listener key they were made for, [g] asked to take another key,
 * [d] a cancellation and [q0] a failure.
 */
interface k {
    fun a(): L5.k

    fun g(k: L5.k)

    fun d()

    fun q0(error: Exception)
}
