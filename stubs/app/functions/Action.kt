/* Stands in for a bundled library's no-argument function type under its renamed name. */
package app.functions

/** A function of no arguments. */
interface Action : () -> Any?
