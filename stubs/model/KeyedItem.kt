package model

/** Plain stand-in for a list item under its renamed name: the [id] that tells items apart. */
open class KeyedItem(val id: String)
