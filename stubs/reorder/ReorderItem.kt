package reorder

/**
 * Stands in for the reorderable list's item scope under the renamed name the decompiled drag
 * handle reads: the list's [state] and the [key] of the item the handle belongs to.
 */
class ReorderItem(val state: ReorderState, val key: Any?)
