package ff

/**
 * The call screens' dimensions under their obfuscated name, read through [k.b]: [a] is the base
 * size in dp of a participant tile in the call grid. Nothing in the tree provides other values,
 * so this default is what the screens read.
 */
class b_2(@JvmField val a: Float = 120f)
