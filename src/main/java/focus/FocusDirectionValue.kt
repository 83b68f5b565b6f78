/*
 * Holds a focus direction code and compares two codes by plain integer equality.
 */
package focus

/**
 * A focus move direction as Compose numbers it: 1 next, 2 previous, 3 left, 4 right, 5 up,
 * 6 down, 7 enter, 8 exit.
 */
class FocusDirectionValue(val value: Int) {
    companion object {
        /** True when both codes name the same direction. */
        fun same(first: Int, second: Int): Boolean = first == second
    }
}
