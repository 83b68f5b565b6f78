package C

/*
 * The camera library's camera state and image reader under obfuscated names: e_2 a state ([a] its
 * type, [b] its error or null), c_2 an image reader as its holders keep it.
 */

/** A camera state: [a] the state's type, [b] its error, null when there is none. */
class e_2(@JvmField val a: Int, @JvmField val b: Any?)

/** An image reader as its holders keep it. */
interface c_2
