package app.animation

/** Stands in for a bundled animation's state under its renamed name: [currentValue] is its value now. */
interface ValueHolder {
    fun currentValue(): Any?
}
