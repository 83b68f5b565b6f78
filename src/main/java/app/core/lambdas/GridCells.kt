package app.core.lambdas

/**
 * A grid with a fixed number of columns: [count] columns share the width equally.
 */
class FixedCells(val count: Int)

/**
 * The columns of a grid as measured: [sizes] holds each column's width and [positions] each
 * column's start offset, in pixels.
 */
class GridSlots(val sizes: IntArray, val positions: IntArray)
