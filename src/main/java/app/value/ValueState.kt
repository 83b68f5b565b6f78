package app.value

/**
 * The base of the small value holders that the screens keep in state (such as a text value), so
 * that one state slot can hold any of them.
 */
abstract class ValueState
