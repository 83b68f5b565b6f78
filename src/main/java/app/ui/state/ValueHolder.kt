package app.ui.state

/**
 * Holds the source a screen's picker reads its values from; StateValueAction looks an index up in
 * it.
 */
class ValueHolder(val source: Any?)
