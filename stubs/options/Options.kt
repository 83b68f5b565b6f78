package options

/**
 * Stands in for a bundled library's options holder under its shrunk name; the settings parser
 * takes one in a constructor and keeps nothing of it.
 */
class Options
