package Sg

/**
 * Stands in for Kotlin's Deprecated under its shrunk name, as the generated messages use it on
 * their unused builder method without a message: it marks the member and does nothing else.
 */
annotation class Deprecated
