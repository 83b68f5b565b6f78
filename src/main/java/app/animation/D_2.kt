package app.animation

/** A timestamped entry: [a] is the time it sorts by. */
class D_2(@JvmField val a: Long) : m7.h0_2
