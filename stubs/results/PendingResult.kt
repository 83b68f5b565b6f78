package results

/** Stands in for a bundled library's computed result under its renamed name: [value], waiting to be handed on. */
class PendingResult(val value: Any?)
