package base

/**
 * Plain stand-in for the bundled value that a list item's indicator slot draws from; nothing in
 * the tree shows its fields, so it carries none.
 */
class IndicatorValue
