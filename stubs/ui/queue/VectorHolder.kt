package ui.queue

/** The scroll request queue under its renamed name: the [vector] of pending requests. */
class VectorHolder(val vector: Any)
