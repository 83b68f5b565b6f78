package Ri

/**
 * Stands in for a bundled coroutine element type under its obfuscated name: a value that may wrap
 * another of its kind (see `Ti.b0_2`).
 */
interface f_2
