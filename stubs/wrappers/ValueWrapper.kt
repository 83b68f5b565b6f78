package wrappers

/** Stands in for a bundled library's value box under its renamed name: it holds one [value]. */
class ValueWrapper(val value: Any?)
