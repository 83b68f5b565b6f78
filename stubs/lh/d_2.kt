package lh

/**
 * Stands in for a bundled delegate type under its obfuscated name: what an unwrapped element
 * delegates to.
 */
class d_2
