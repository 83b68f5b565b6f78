package w0

/**
 * Plain stand-in for the Compose runtime's value holder (internal there) under its obfuscated
 * name: what a composition-local map keeps as the value of each local.
 */
interface Q0_2
