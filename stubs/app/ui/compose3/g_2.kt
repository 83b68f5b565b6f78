package app.ui.compose3

/**
 * Stands in for the MoEngage SDK logger's companion under its obfuscated name: the process-wide
 * logger that prints through B7.f_2.
 */
object g_2
