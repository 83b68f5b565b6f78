package scatter

/**
 * Stands in for androidx.collection's ScatterSet under its renamed name, as the merged dispatch
 * lambda (app.core.lambdas.DispatchLambda, kind 28) scans it: [elements] in slots, and [metadata]
 * with one byte per slot (below 128 when the slot is full), eight to a word.
 */
class SlotSet(val elements: Array<Any?>, val metadata: LongArray)
